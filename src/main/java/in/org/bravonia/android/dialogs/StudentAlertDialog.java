package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.StudentAlertDialogUiBinding;

/**
 * Plain alert with a title, a message and an OK button whose listener runs after the dialog is
 * dismissed.
 */
public class StudentAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private View.OnClickListener listener;

    public static StudentAlertDialog getInstance(String title, String message, View.OnClickListener listener) {
        StudentAlertDialog dialog = new StudentAlertDialog();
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
        StudentAlertDialogUiBinding binding = StudentAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
