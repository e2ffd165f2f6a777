/*
 * All content comes from resources, so nothing goes into the arguments; only the callback is set
 * per instance, and it is null after recreation.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.PaymenttermsdialogBinding;

/**
 * Note shown after a completed payment. Its OK button reports onClickListener; cancelling reports
 * onCloseClickListener.
 */
public class PaymentNote extends BaseDialog {

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();
    }

    private Callback callback;

    public static PaymentNote getInstance(Context context, Callback callback) {
        PaymentNote dialog = new PaymentNote();
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PaymenttermsdialogBinding binding = PaymenttermsdialogBinding.inflate(inflater, container, false);
        binding.ivNiru.setImageResource(R.drawable.niru_happy);
        binding.tvMessage.setText(R.string.payment_note_message);
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> {
            // dismiss() does not trigger onCancel, so the OK path reports only onClickListener and
            // never the close callback as well.
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back and outside taps arrive here. The base handling runs first, and with a null
        // callback a cancel just closes the dialog.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCloseClickListener();
        }
    }
}
