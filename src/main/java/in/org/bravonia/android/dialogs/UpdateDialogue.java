/*
 * Update prompt. getInstance stores the callback, and onCreateView fills the store popup layout
 * with a fixed image, title, message and button labels. Each button dismisses the dialog before it
 * tells the callback. When the callback is null, both buttons only close the dialog.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.PlaystorepopupBinding;

/**
 * Offers an optional app update: "Update" reports onClickListener (the caller opens the store),
 * "Later" reports onCloseClickListener.
 */
public class UpdateDialogue extends BaseDialog {

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();
    }

    /**
     * Set only by getInstance and kept in a field, not in the arguments.
     */
    private Callback callback;

    public static UpdateDialogue getInstance(Context context, Callback callback) {
        UpdateDialogue dialog = new UpdateDialogue();
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PlaystorepopupBinding binding = PlaystorepopupBinding.inflate(inflater, container, false);
        binding.ivNiru.setImageResource(R.drawable.niru_info);
        binding.tvTitle.setText(R.string.update_available);
        binding.tvMessage.setText(R.string.update_available_message);
        binding.btnOk.setText(R.string.update);
        binding.btnCancel.setText(R.string.later);
        binding.btnOk.setOnClickListener(v -> {
            // Dismissed first, so the dialog is already closing when the callback runs.
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            // Same order as Update: close the dialog, then report the choice.
            dismiss();
            if (callback != null) {
                callback.onCloseClickListener();
            }
        });
        return binding.getRoot();
    }
}
