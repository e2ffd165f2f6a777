/*
 * Lays out one month as grid cells: the first leadingBlanks positions are empty, and each later
 * position p is day p - leadingBlanks + 1. Month start, blank count, month length and today's date
 * are worked out once in the constructor, so showing another month or a new day needs a new
 * adapter. Each day's "yyyy-MM-dd" key is looked up in the three caller sets to choose its colour.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.GridDayItemViewBinding;

/**
 * One month of the student's syllabus calendar for a 7-column grid, Sunday first like DaysAdapter:
 * blank cells up to the weekday of the 1st, then one cell per day, coloured for a holiday, a test or
 * sessions (in that order); today is bold. A tap on a day reports its date ("yyyy-MM-dd").
 */
public class SyllabusCalendarAdapter extends RecyclerView.Adapter<SyllabusCalendarAdapter.ViewHolder> {

    private final Context context;
    private final Calendar month;
    private final int leadingBlanks;
    private final int daysInMonth;
    private final Set<String> holidays;
    private final Set<String> examDays;
    private final Set<String> sessionDays;
    private final String today;
    private final Callback callback;

    public SyllabusCalendarAdapter(Context context, Calendar month, Set<String> holidays, Set<String> examDays,
                                   Set<String> sessionDays, Callback callback) {
        this.context = context;
        // Cloned before moving to the 1st, so the caller's Calendar is not changed.
        this.month = (Calendar) month.clone();
        this.month.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so a month starting on Wednesday (4) gets 3 blanks and one
        // starting on Sunday gets none.
        this.leadingBlanks = this.month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        this.daysInMonth = this.month.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.holidays = holidays;
        this.examDays = examDays;
        this.sessionDays = sessionDays;
        Calendar now = Calendar.getInstance();
        this.today = date(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        this.callback = callback;
    }

    /**
     * Calendar months are 0-based, hence the +1. Fields are zero-padded, so month index 0 and day
     * 5 give "-01-05" after a four-digit year, the form the three sets are looked up with.
     */
    private static String date(int year, int monthIndex, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, monthIndex + 1, day);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GridDayItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GridDayItemViewBinding binding = holder.binding;
        // With 3 blanks, position 3 is day 1 and position 0 gives -2, which is a blank.
        int day = position - leadingBlanks + 1;
        // Blank cells reset text, background and click listener because a recycled holder may last
        // have shown a day.
        if (day < 1) {
            binding.tvDayName.setText("");
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            binding.getRoot().setOnClickListener(null);
            return;
        }
        final String date = date(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
        binding.tvDayName.setText(String.valueOf(day));
        // A date in several sets takes the first match in this order: holiday, then test, then
        // session.
        int colour = holidays.contains(date) ? R.color.bad_attendance_red
                : examDays.contains(date) ? R.color.calendar_grid_upload_pending
                : sessionDays.contains(date) ? R.color.colorPrimaryLight : android.R.color.transparent;
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, colour));
        binding.tvDayName.setTypeface(null, date.equals(today) ? Typeface.BOLD : Typeface.NORMAL);
        // White text on any coloured cell, the title colour on a plain one.
        binding.tvDayName.setTextColor(ContextCompat.getColor(context,
                colour == android.R.color.transparent ? R.color.profile_card_title_color : R.color.white));
        // The callback is called without a null check, so it must be non-null.
        binding.getRoot().setOnClickListener(v -> callback.onDayClick(date));
    }

    @Override
    public int getItemCount() {
        // For a 31-day month with 3 blanks the grid has 34 cells; no trailing blanks are added.
        return leadingBlanks + daysInMonth;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GridDayItemViewBinding binding;

        ViewHolder(GridDayItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onDayClick(String date);
    }
}
