/*
 * Supplies seven weekday labels to a grid. Each position maps through DAYS to a Calendar day
 * constant, and that constant looks up the name in the locale's short weekday table, which is read
 * once at construction.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import in.org.bravonia.android.databinding.GridDayItemViewBinding;

/**
 * Weekday header of a month calendar (a 7-column GridView), Sunday first, in the device language.
 */
public class DaysAdapter extends BaseAdapter {
    /**
     * Positions 0 to 6 map to SUNDAY to SATURDAY, whose Calendar values 1 to 7 index the short
     * weekday array directly.
     */
    private static final int[] DAYS = {Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY,
            Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY};

    private final Context context;
    private final String[] dayNames;

    public DaysAdapter(Context context) {
        this.context = context;
        // getShortWeekdays is indexed by the Calendar day constants (index 0 is empty).
        this.dayNames = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
    }

    @Override
    public int getCount() {
        return DAYS.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label shown at that position; for example, position 0 gives the short name
        // for Sunday.
        return dayNames[DAYS[position]];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridDayItemViewBinding binding;
        // A recycled cell carries its binding in the view tag, so the layout is inflated only for
        // new cells.
        if (convertView == null) {
            binding = GridDayItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridDayItemViewBinding) convertView.getTag();
        }
        binding.tvDayName.setText(dayNames[DAYS[position]]);
        return binding.getRoot();
    }
}
