/*
 * Maps twelve grid positions to key codes and reports taps through an optional Callback. Digits go
 * out through onDigitPressed, the backspace code through onBackspacePressed, and the blank cell
 * does nothing. Cells are reused through a view tag that holds their binding.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.org.bravonia.android.databinding.NumberPadCellItemBinding;

/**
 * On-screen number pad for a 3-column GridView: 1 to 9, then an empty cell, 0 and backspace.
 */
public class NumberPadAdapter extends BaseAdapter {
    /**
     * Negative codes keep the two special cells apart from the digits 0 to 9.
     */
    private static final int KEY_NONE = -1;
    private static final int KEY_BACKSPACE = -2;
    /**
     * Read row by row in a 3-column grid: 1 2 3, 4 5 6, 7 8 9, then blank, 0 and backspace; so
     * position 10 is 0 and position 11 is backspace.
     */
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, KEY_NONE, 0, KEY_BACKSPACE};

    private final Context context;
    private Callback callback;

    public NumberPadAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return KEYS.length;
    }

    @Override
    public Object getItem(int position) {
        return KEYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NumberPadCellItemBinding binding;
        if (convertView == null) {
            binding = NumberPadCellItemBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding is stored as the view's tag, so a recycled cell skips inflation.
            binding.getRoot().setTag(binding);
        } else {
            binding = (NumberPadCellItemBinding) convertView.getTag();
        }
        final int key = KEYS[position];
        // Each branch sets both views' visibility because a recycled cell may last have been the
        // other kind.
        if (key == KEY_BACKSPACE) {
            binding.tvNumber.setVisibility(View.GONE);
            binding.ivBackspace.setVisibility(View.VISIBLE);
            binding.ivBackspace.setImageResource(android.R.drawable.ic_input_delete);
        } else {
            binding.ivBackspace.setVisibility(View.GONE);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.tvNumber.setText(key == KEY_NONE ? "" : String.valueOf(key));
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is read at tap time, so one set after the grid is drawn still applies.
                if (callback == null || key == KEY_NONE) {
                    return;
                }
                if (key == KEY_BACKSPACE) {
                    callback.onBackspacePressed();
                } else {
                    callback.onDigitPressed(key);
                }
            }
        });
        return binding.getRoot();
    }

    public interface Callback {
        void onDigitPressed(int digit);

        void onBackspacePressed();
    }
}
