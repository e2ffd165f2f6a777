/*
 * Holds up to six entered digits and a fill count, and draws them into six grid cells. addDigit
 * and removeDigit change the count and redraw, and the callback fires when the sixth digit
 * arrives. The cell at index count carries the underline, so the underline moves forward as digits
 * are added.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.org.bravonia.android.databinding.OtpCodeRowItemBinding;

/**
 * The six boxes of an OTP entered digit by digit, for a GridView. The box to be filled next shows
 * the cursor underline; filling the last box reports the code through the callback.
 */
public class OTPCodeAdapter extends BaseAdapter {
    private static final int OTP_LENGTH = 6;

    private final Context context;
    /**
     * Only the first count entries are valid; removeDigit leaves the old value in place, where
     * getView hides it and the next addDigit overwrites it.
     */
    private final int[] digits = new int[OTP_LENGTH];
    private int count = 0;
    private Callback callback;

    public OTPCodeAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Adds a digit to the next empty box; ignored once all boxes are filled.
     */
    public void addDigit(int digit) {
        if (count >= OTP_LENGTH) {
            return;
        }
        // Example: with 3 digits stored, a 5 goes to index 3 and count becomes 4.
        digits[count++] = digit;
        notifyDataSetChanged();
        if (count == OTP_LENGTH && callback != null) {
            // The code reaches the callback as an int, so "042917" arrives as 42917; getOTPCode
            // keeps the string form.
            callback.onDigitsFilled(Integer.parseInt(getOTPCode()));
        }
    }

    /**
     * Clears the last filled box.
     */
    public void removeDigit() {
        if (count == 0) {
            return;
        }
        count--;
        notifyDataSetChanged();
    }

    /**
     * True when every box holds a digit.
     */
    public boolean verify() {
        return count == OTP_LENGTH;
    }

    /**
     * The digits entered so far, in order; for example "042917".
     */
    public String getOTPCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(digits[i]);
        }
        return code.toString();
    }

    @Override
    public int getCount() {
        return OTP_LENGTH;
    }

    @Override
    public Object getItem(int position) {
        // Empty boxes return null rather than a digit.
        return position < count ? digits[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OtpCodeRowItemBinding binding;
        if (convertView == null) {
            binding = OtpCodeRowItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (OtpCodeRowItemBinding) convertView.getTag();
        }
        binding.tvCode.setText(position < count ? String.valueOf(digits[position]) : "");
        // INVISIBLE keeps each cell's height; once all six boxes are filled, count is 6 and no
        // cell shows the underline.
        binding.cursorUnderline.setVisibility(position == count ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }

    public interface Callback {
        void onDigitsFilled(int digit);
    }
}
