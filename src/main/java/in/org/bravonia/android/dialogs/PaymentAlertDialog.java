/*
 * Builds on TitleMessageDialog: withArgs stores the title, message and listener, and this class
 * adds one more argument, the button text, to the same Bundle. onCreateView lets the base class
 * fill the title and message views, then labels and wires the single button.
 */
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
public class PaymentAlertDialog extends TitleMessageDialog {

    private static final String ARG_BUTTON = "button";

    public static PaymentAlertDialog getInstance(String title, String message, String buttonText,
                                                 View.OnClickListener listener) {
        PaymentAlertDialog dialog = withArgs(new PaymentAlertDialog(), title, message, listener, null);
        // Writes into the Bundle that withArgs attached. requireArguments throws when none is set,
        // so this line must come after withArgs.
        dialog.requireArguments().putString(ARG_BUTTON, buttonText);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PaymentAlertDialogUiBinding binding = PaymentAlertDialogUiBinding.inflate(inflater, container, false);
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        String buttonText = requireArguments().getString(ARG_BUTTON);
        // A null button text falls back to the OK string, so the button is never left without a
        // label.
        binding.btnOk.setText(buttonText != null ? buttonText : getString(R.string.ok));
        dismissThen(binding.btnOk, positiveListener);
        return binding.getRoot();
    }
}
