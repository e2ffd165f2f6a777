package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.PaymentAlertDialogUiBinding;

/**
 * Payment-related notice: an optional title, a message and one button with the caller's text,
 * whose listener runs after the dialog is dismissed.
 */
public class PaymentAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_BUTTON = "button";

    private View.OnClickListener listener;

    public static PaymentAlertDialog getInstance(String title, String message, String buttonText,
                                                 View.OnClickListener listener) {
        PaymentAlertDialog dialog = new PaymentAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON, buttonText);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PaymentAlertDialogUiBinding binding = PaymentAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        String buttonText = args.getString(ARG_BUTTON);
        binding.btnOk.setText(buttonText != null ? buttonText : getString(R.string.ok));
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
