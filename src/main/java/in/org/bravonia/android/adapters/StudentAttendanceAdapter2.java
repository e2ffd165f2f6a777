package in.org.bravonia.android.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.GridDayItemViewBinding;

/**
 * One month of the attendance calendar for a 7-column grid, Sunday first like DaysAdapter: blank
 * cells up to the weekday of the 1st, then one cell per day. Days found in
 * Constants.attendancearray (the present dates of the fetched month) are marked present, and
 * today is marked when the shown month is the current one, of this year: the request names only
 * the month, so another year's dates are not the shown month's.
 */
public class StudentAttendanceAdapter2 extends RecyclerView.Adapter<StudentAttendanceAdapter2.ViewHolder> {

    private final Context context;
    private final int currentMonth;
    private final int monthNo;
    private final int currentDate;
    private final int shownYear;
    private final boolean thisYear;
    private final int leadingBlanks;
    private final int daysInMonth;
    private final Set<Integer> presentDays = new HashSet<>();

    /**
     * currentMonth and monthNo are 1 to 12 (today's month and the shown month); currentDate is
     * today's day of the month.
     */
    public StudentAttendanceAdapter2(Context context, Calendar month, int currentMonth, int monthNo, int currentDate) {
        this.context = context;
        this.currentMonth = currentMonth;
        this.monthNo = monthNo;
        this.currentDate = currentDate;
        this.shownYear = month.get(Calendar.YEAR);
        this.thisYear = shownYear == Calendar.getInstance().get(Calendar.YEAR);
        Calendar firstDay = (Calendar) month.clone();
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        this.leadingBlanks = firstDay.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        this.daysInMonth = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        readPresentDays();
    }

    /**
     * The present dates come as "yyyy-MM-dd" (only those of the shown month and year count) or as
     * plain day numbers; anything else is skipped.
     */
    private void readPresentDays() {
        if (Constants.attendancearray == null) {
            return;
        }
        for (String date : Constants.attendancearray) {
            if (date == null) {
                continue;
            }
            try {
                String[] parts = date.trim().split("-");
                if (parts.length == 3) {
                    if (Integer.parseInt(parts[0]) == shownYear && Integer.parseInt(parts[1]) == monthNo) {
                        presentDays.add(Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length()))));
                    }
                } else {
                    presentDays.add(Integer.parseInt(date.trim()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GridDayItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int day = position - leadingBlanks + 1;
        if (day < 1) {
            holder.binding.tvDayName.setText("");
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            holder.binding.tvDayName.setTypeface(null, Typeface.NORMAL);
            return;
        }
        holder.binding.tvDayName.setText(String.valueOf(day));
        if (presentDays.contains(day)) {
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.good_attendance_green));
        } else {
            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
        boolean isToday = thisYear && monthNo == currentMonth && day == currentDate;
        holder.binding.tvDayName.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
        holder.binding.tvDayName.setTextColor(ContextCompat.getColor(context, isToday ? R.color.colorAccent : R.color.profile_card_title_color));
    }

    @Override
    public int getItemCount() {
        return leadingBlanks + daysInMonth;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GridDayItemViewBinding binding;

        ViewHolder(GridDayItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
