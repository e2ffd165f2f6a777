package in.org.bravonia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.FragmentExamResultBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Report card tab: marks obtained out of total marks in all exams and their percentage; or, made
 * by newWeeklyReport, the exams attended in the server's first and last seven days.
 */
public class ExamResultFragment extends Fragment {

    private static final String ARG_WEEKLY = "weekly";
    private static final String ARG_OBTAINED = "obtained";
    private static final String ARG_TOTAL = "total";
    private static final String ARG_PERCENTAGE = "percentage";
    private static final String ARG_FIRST_WEEK = "firstWeek";
    private static final String ARG_LAST_WEEK = "lastWeek";

    public static ExamResultFragment newInstance(double obtainedMarks, double totalMarks, float percentage) {
        Bundle args = new Bundle();
        args.putDouble(ARG_OBTAINED, obtainedMarks);
        args.putDouble(ARG_TOTAL, totalMarks);
        args.putFloat(ARG_PERCENTAGE, percentage);
        ExamResultFragment fragment = new ExamResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ExamResultFragment newWeeklyReport(String firstWeekExams, String lastWeekExams) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_WEEKLY, true);
        args.putString(ARG_FIRST_WEEK, firstWeekExams);
        args.putString(ARG_LAST_WEEK, lastWeekExams);
        ExamResultFragment fragment = new ExamResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (args.getBoolean(ARG_WEEKLY)) {
            return inflateWeeklyReport(inflater, container, R.string.weekly_exams_attended,
                    args.getString(ARG_FIRST_WEEK), args.getString(ARG_LAST_WEEK));
        }

        FragmentExamResultBinding binding = FragmentExamResultBinding.inflate(inflater, container, false);
        binding.releasedDays.setVisibility(View.GONE);
        binding.txtThisWeek.setVisibility(View.GONE);
        binding.currentWeek.setVisibility(View.GONE);
        binding.txtLastWeek.setVisibility(View.GONE);
        binding.lastWeekMinutes.setVisibility(View.GONE);
        float percentage = args.getFloat(ARG_PERCENTAGE);
        // No marks at all give 0/0, which the report card passes on as NaN.
        if (Float.isNaN(percentage) || Float.isInfinite(percentage)) {
            percentage = 0;
        }
        binding.headingTxt.setText(R.string.exam);
        binding.daysattended.setText(getString(R.string.report_marks_obtained, formatMarks(args.getDouble(ARG_OBTAINED))));
        binding.totaldays.setText(getString(R.string.report_total_marks, formatMarks(args.getDouble(ARG_TOTAL))));
        binding.percentage.setText(getString(R.string.report_percentage, String.format(Locale.US, "%.1f", percentage)));
        binding.percentage.setTextColor(Utils.getSyllabusColor((int) percentage, requireContext()));
        return binding.getRoot();
    }

    /**
     * The weekly card that all three report card tabs share: a heading and the figures of the
     * server's first and last seven days (0 when missing).
     */
    static View inflateWeeklyReport(LayoutInflater inflater, ViewGroup container, int headingRes,
                                    String firstWeek, String lastWeek) {
        FragmentExamResultBinding binding = FragmentExamResultBinding.inflate(inflater, container, false);
        binding.pielayout.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.daysattended.setVisibility(View.GONE);
        binding.releasedDays.setVisibility(View.GONE);
        binding.totaldays.setVisibility(View.GONE);
        binding.headingTxt.setText(headingRes);
        binding.txtThisWeek.setText(R.string.first_seven_days);
        binding.currentWeek.setText(firstWeek == null || firstWeek.isEmpty() ? "0" : firstWeek);
        binding.txtLastWeek.setText(R.string.last_seven_days);
        binding.lastWeekMinutes.setText(lastWeek == null || lastWeek.isEmpty() ? "0" : lastWeek);
        return binding.getRoot();
    }

    private static String formatMarks(double marks) {
        // Whole marks print without a fraction ("45"), others with up to two decimals ("45.5").
        if (marks == Math.rint(marks)) {
            return String.valueOf((long) marks);
        }
        return String.format(Locale.US, "%.2f", marks).replaceAll("0+$", "");
    }
}
