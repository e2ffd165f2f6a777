/*
 * Reuses TitleMessageDialog's arguments and listeners. getInstance passes only a positive
 * listener, with null for the negative one, and onCreateView inflates the download layout, fills
 * the title and message through showTitleAndMessage and hands the single button to dismissThen.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.DownloadAlertDialogUiBinding;

/**
 * Points the user to another app on the Play Store: a title, a message and a download button
 * whose listener runs after the dialog is dismissed.
 */
public class DownloadAppAlertDialog extends TitleMessageDialog {

    public static DownloadAppAlertDialog getInstance(String title, String message, View.OnClickListener listener) {
        return withArgs(new DownloadAppAlertDialog(), title, message, listener, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DownloadAlertDialogUiBinding binding = DownloadAlertDialogUiBinding.inflate(inflater, container, false);
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        binding.btnOk.setText(R.string.download);
        // positiveListener is the listener given to getInstance and is the only one wired; when it
        // is null, the tap only dismisses.
        dismissThen(binding.btnOk, positiveListener);
        return binding.getRoot();
    }
}
