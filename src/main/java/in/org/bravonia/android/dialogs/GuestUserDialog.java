/*
 * Puts the title and message in the argument Bundle, hiding either view when its text is empty,
 * and keeps the callback in a field. The two buttons dismiss and then report sign-in or close.
 * onCancel reports close as well, so the caller hears onCloseClickListener whether the user taps
 * close, presses back or touches outside.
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
import in.org.bravonia.android.databinding.GusetuserloginpopupBinding;

/**
 * Tells a guest that a feature needs an account. The sign-in button reports onClickListener;
 * the close button or cancelling reports onCloseClickListener.
 */
public class GuestUserDialog extends BaseDialog {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLE = "title";

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();
    }

    private Callback callback;

    /**
     * The parameter order is message and then title, which is the reverse of the order the other
     * dialogs use.
     */
    public static GuestUserDialog getInstance(Context context, String message, String title, Callback callback) {
        GuestUserDialog dialog = new GuestUserDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GusetuserloginpopupBinding binding = GusetuserloginpopupBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.ivNiru.setImageResource(R.drawable.niru_info);
        binding.btnOk.setText(R.string.guest_sign_in);
        binding.ibClose.setText(R.string.close);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        // Same order as sign-in: dismiss first, then call the callback if there is one.
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCloseClickListener();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCloseClickListener();
        }
    }
}
