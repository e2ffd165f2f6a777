/*
 * Attendance tab of the report card. newInstance puts the present days, the total days and the
 * percentage into the arguments. ReportCardTabFragment.onCreateView calls createTotalsView when
 * the tab is not weekly, and it shows them in the attendance layout. newWeeklyReport builds the
 * base class's weekly card with the minutes heading instead.
 */
package in.org.bravonia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.AttendanceFragmentBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Report card tab: days present out of total days and the attendance percentage; or, made by
 * newWeeklyReport, the minutes watched in the server's first and last seven days.
 */
public class ReportCardAttendanceFragment extends ReportCardTabFragment {

    private static final String ARG_PRESENT = "present";
    private static final String ARG_TOTAL = "total";
    private static final String ARG_PERCENTAGE = "percentage";

    /**
     * The percentage is passed in by the caller and is not checked against the two day counts.
     */
    public static ReportCardAttendanceFragment newInstance(int presentDays, int totalDays, float percentage) {
        Bundle args = new Bundle();
        args.putInt(ARG_PRESENT, presentDays);
        args.putInt(ARG_TOTAL, totalDays);
        args.putFloat(ARG_PERCENTAGE, percentage);
        return withArgs(new ReportCardAttendanceFragment(), args);
    }

    public static ReportCardAttendanceFragment newWeeklyReport(String firstWeekMinutes, String lastWeekMinutes) {
        return weekly(new ReportCardAttendanceFragment(), firstWeekMinutes, lastWeekMinutes);
    }

    @Override
    int weeklyHeading() {
        return R.string.weekly_minutes_watched;
    }

    @Override
    View createTotalsView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        AttendanceFragmentBinding binding = AttendanceFragmentBinding.inflate(inflater, container, false);
        // Read as stored; the text below prints it unchanged.
        float percentage = args.getFloat(ARG_PERCENTAGE);
        binding.textView.setText(R.string.attendance);
        binding.daysattended.setText(getString(R.string.report_days_present, args.getInt(ARG_PRESENT)));
        binding.totaldays.setText(getString(R.string.report_total_days, args.getInt(ARG_TOTAL)));
        // One decimal with US digits whatever the device locale, e.g. 87.04 prints as "87.0".
        binding.percentage.setText(getString(R.string.report_percentage, String.format(Locale.US, "%.1f", percentage)));
        // Attendance has its own colour scale. The cast keeps only the whole part, so 74.9 is
        // judged as 74.
        binding.percentage.setTextColor(Utils.getAttendanceColor((int) percentage, requireContext()));
        return binding.getRoot();
    }
}
