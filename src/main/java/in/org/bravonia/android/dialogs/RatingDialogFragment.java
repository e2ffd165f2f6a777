/*
 * All content comes from resources and there is no callback: both buttons close the dialog, and
 * only Rate now has an effect outside it.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.PlaystorepopupBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * "Rate us" prompt from the drawer: "Rate now" opens the app's Play Store page, "Later" closes.
 */
public class RatingDialogFragment extends BaseDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PlaystorepopupBinding binding = PlaystorepopupBinding.inflate(inflater, container, false);
        binding.ivNiru.setImageResource(R.drawable.niru_happy);
        binding.tvTitle.setText(R.string.rate_us);
        binding.tvMessage.setText(R.string.rate_us_message);
        binding.btnOk.setText(R.string.rate_now);
        binding.btnCancel.setText(R.string.later);
        binding.btnOk.setOnClickListener(v -> {
            // requireContext throws on a detached fragment, so the store is opened with the
            // context before the dialog is dismissed.
            Utils.goToPlayStore(requireContext());
            dismiss();
        });
        // Later only closes the dialog; nothing is reported to the caller.
        binding.btnCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
