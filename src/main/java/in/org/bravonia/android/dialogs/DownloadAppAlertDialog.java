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
public class DownloadAppAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private View.OnClickListener listener;

    public static DownloadAppAlertDialog getInstance(String title, String message, View.OnClickListener listener) {
        DownloadAppAlertDialog dialog = new DownloadAppAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DownloadAlertDialogUiBinding binding = DownloadAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.download);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
