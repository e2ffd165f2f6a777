/*
 * Base of the three report card tabs. Subclasses make instances through withArgs for their own
 * totals or through weekly for the shared card. onCreateView picks the view by the weekly flag in
 * the arguments. For totals it passes the arguments to the subclass's createTotalsView. For the
 * weekly card it reuses the exam result layout, hides its totals parts, and fills the heading from
 * weeklyHeading and the two week figures.
 */
package in.org.bravonia.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.FragmentExamResultBinding;

/**
 * A report card tab: its own totals, or, made with weekly(), the weekly card that all three tabs
 * share (a heading and the figures of the server's first and last seven days).
 */
abstract class ReportCardTabFragment extends Fragment {

    /**
     * Subclass keys go into the same Bundle, so they must not reuse these names.
     */
    private static final String ARG_WEEKLY = "weekly";
    private static final String ARG_FIRST_WEEK = "firstWeek";
    private static final String ARG_LAST_WEEK = "lastWeek";

    /**
     * Replaces any arguments the fragment had, so it must be called before the fragment is added.
     */
    static <F extends ReportCardTabFragment> F withArgs(F fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The figures are kept as text, so they are shown exactly as the server sent them.
     */
    static <F extends ReportCardTabFragment> F weekly(F fragment, String firstWeek, String lastWeek) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_WEEKLY, true);
        args.putString(ARG_FIRST_WEEK, firstWeek);
        args.putString(ARG_LAST_WEEK, lastWeek);
        return withArgs(fragment, args);
    }

    /** The heading of this tab's weekly card. */
    abstract int weeklyHeading();

    /** The view of this tab's totals, from the arguments its newInstance put. */
    abstract View createTotalsView(LayoutInflater inflater, ViewGroup container, Bundle args);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment made without the factories gets an empty bundle, which reads as not weekly
        // with default values.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (!args.getBoolean(ARG_WEEKLY)) {
            return createTotalsView(inflater, container, args);
        }
        String firstWeek = args.getString(ARG_FIRST_WEEK);
        String lastWeek = args.getString(ARG_LAST_WEEK);
        // The exam layout is reused for every tab's weekly card, which is why the heading comes
        // from the subclass.
        FragmentExamResultBinding binding = FragmentExamResultBinding.inflate(inflater, container, false);
        binding.pielayout.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.daysattended.setVisibility(View.GONE);
        binding.releasedDays.setVisibility(View.GONE);
        binding.totaldays.setVisibility(View.GONE);
        binding.headingTxt.setText(weeklyHeading());
        binding.txtThisWeek.setText(R.string.first_seven_days);
        // A null or empty figure shows as "0"; any other text is shown as given, e.g. "45" stays
        // "45".
        binding.currentWeek.setText(firstWeek == null || firstWeek.isEmpty() ? "0" : firstWeek);
        binding.txtLastWeek.setText(R.string.last_seven_days);
        binding.lastWeekMinutes.setText(lastWeek == null || lastWeek.isEmpty() ? "0" : lastWeek);
        return binding.getRoot();
    }
}
