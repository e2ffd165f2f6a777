/*
 * Syllabus tab of the report card. newInstance stores the attended, released and total period
 * counts with the percentage, and createTotalsView shows them in the syllabus layout when the tab
 * is not weekly. newWeeklyReport makes the shared weekly card, headed by weeklyHeading.
 */
package in.org.bravonia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.SyllabusFragmentBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Report card tab: periods attended, released and in total, and the share of released periods
 * attended; or, made by newWeeklyReport, the lectures attended in the server's first and last
 * seven days.
 */
public class ReportCardSyllabusFragment extends ReportCardTabFragment {

    private static final String ARG_PRESENT = "present";
    private static final String ARG_RELEASED = "released";
    private static final String ARG_TOTAL = "total";
    private static final String ARG_PERCENTAGE = "percentage";

    /**
     * The percentage comes from the caller; this class does not derive it from the period counts.
     */
    public static ReportCardSyllabusFragment newInstance(int attendedPeriods, int releasedPeriods, int totalPeriods, float percentage) {
        Bundle args = new Bundle();
        args.putInt(ARG_PRESENT, attendedPeriods);
        args.putInt(ARG_RELEASED, releasedPeriods);
        args.putInt(ARG_TOTAL, totalPeriods);
        args.putFloat(ARG_PERCENTAGE, percentage);
        return withArgs(new ReportCardSyllabusFragment(), args);
    }

    public static ReportCardSyllabusFragment newWeeklyReport(String firstWeekLectures, String lastWeekLectures) {
        return weekly(new ReportCardSyllabusFragment(), firstWeekLectures, lastWeekLectures);
    }

    @Override
    int weeklyHeading() {
        return R.string.weekly_lectures_attended;
    }

    @Override
    View createTotalsView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        SyllabusFragmentBinding binding = SyllabusFragmentBinding.inflate(inflater, container, false);
        float percentage = args.getFloat(ARG_PERCENTAGE);
        binding.textView.setText(R.string.syllabus);
        binding.daysattended.setText(getString(R.string.report_periods_attended, args.getInt(ARG_PRESENT)));
        // The released count has its own row, between the attended and the total periods.
        binding.releasedDays.setText(getString(R.string.report_periods_released, args.getInt(ARG_RELEASED)));
        binding.totaldays.setText(getString(R.string.report_total_periods, args.getInt(ARG_TOTAL)));
        // One decimal with US digits, e.g. 66.66 prints as "66.7".
        binding.percentage.setText(getString(R.string.report_percentage, String.format(Locale.US, "%.1f", percentage)));
        // The exam tab uses the same colour scale; the cast truncates, so 59.9 is coloured as 59.
        binding.percentage.setTextColor(Utils.getSyllabusColor((int) percentage, requireContext()));
        return binding.getRoot();
    }
}
