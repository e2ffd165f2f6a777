/*
 * Shows a fixed image and message with one button. Nothing is passed through arguments, so
 * getInstance only stores the callback. The button dismisses the dialog first and then calls
 * onClickListener when a callback was given.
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
import in.org.bravonia.android.databinding.DownloadingVideosPopupBinding;

/**
 * Shown when the download limit is reached; its button reports onClickListener so the caller can
 * open the downloaded-video list.
 */
public class DownloadVideoPopup extends BaseDialog {

    public interface Callback {
        void onClickListener();
    }

    /**
     * Set only by getInstance; it is null when the dialog is built any other way, which the click
     * handler allows for.
     */
    private Callback callback;

    public static DownloadVideoPopup getInstance(Context context, Callback callback) {
        DownloadVideoPopup dialog = new DownloadVideoPopup();
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DownloadingVideosPopupBinding binding = DownloadingVideosPopupBinding.inflate(inflater, container, false);
        binding.ivNiru.setImageResource(R.drawable.niru_info);
        binding.tvMessage.setText(R.string.download_limit_reached);
        binding.btnOk.setText(R.string.view_downloads);
        // Dismissal is requested before the callback, so the callback runs while the dialog is
        // already closing.
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        return binding.getRoot();
    }
}
