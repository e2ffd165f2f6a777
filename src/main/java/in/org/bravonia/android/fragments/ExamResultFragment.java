/*
 * Exam tab of the report card, built on ReportCardTabFragment. newInstance stores the obtained
 * marks, the total marks and the percentage, and createTotalsView shows them in the exam layout.
 * newWeeklyReport makes the shared weekly card instead, with the heading from weeklyHeading. The
 * same layout serves both cards, so the totals view hides the weekly rows.
 */
package in.org.bravonia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.FragmentExamResultBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Report card tab: marks obtained out of total marks in all exams and their percentage; or, made
 * by newWeeklyReport, the exams attended in the server's first and last seven days.
 */
public class ExamResultFragment extends ReportCardTabFragment {

    private static final String ARG_OBTAINED = "obtained";
    private static final String ARG_TOTAL = "total";
    private static final String ARG_PERCENTAGE = "percentage";

    /**
     * Marks are doubles so half marks can be shown; the percentage comes from the caller and is
     * not computed from the marks.
     */
    public static ExamResultFragment newInstance(double obtainedMarks, double totalMarks, float percentage) {
        Bundle args = new Bundle();
        args.putDouble(ARG_OBTAINED, obtainedMarks);
        args.putDouble(ARG_TOTAL, totalMarks);
        args.putFloat(ARG_PERCENTAGE, percentage);
        return withArgs(new ExamResultFragment(), args);
    }

    public static ExamResultFragment newWeeklyReport(String firstWeekExams, String lastWeekExams) {
        return weekly(new ExamResultFragment(), firstWeekExams, lastWeekExams);
    }

    @Override
    int weeklyHeading() {
        return R.string.weekly_exams_attended;
    }

    @Override
    View createTotalsView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        FragmentExamResultBinding binding = FragmentExamResultBinding.inflate(inflater, container, false);
        // These rows belong to the weekly card, which reuses this layout.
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
        // One decimal with US digits whatever the device locale, e.g. 72.456 prints as "72.5".
        binding.percentage.setText(getString(R.string.report_percentage, String.format(Locale.US, "%.1f", percentage)));
        // The colour scale gets only the whole part, so 72.9 is coloured as 72.
        binding.percentage.setTextColor(Utils.getSyllabusColor((int) percentage, requireContext()));
        return binding.getRoot();
    }

    private static String formatMarks(double marks) {
        // Whole marks print without a fraction ("45"), others with up to two decimals ("45.5").
        if (marks == Math.rint(marks)) {
            // The long cast drops the ".0", so 45.0 prints as "45".
            return String.valueOf((long) marks);
        }
        // Trailing zeros of the two-decimal form are stripped, e.g. 45.5 gives "45.50" and then
        // "45.5", while 45.25 stays "45.25".
        return String.format(Locale.US, "%.2f", marks).replaceAll("0+$", "");
    }
}
