/*
 * Gives every subclass the same window setup and two helpers. onCreateDialog removes the title
 * bar, and onCreateView clears the window background, so subclasses call super.onCreateView first
 * and then return their own inflated root. dismissThen and setTextOrHide are the shared wiring the
 * subclasses use for buttons and optional text.
 */
package in.org.bravonia.android.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a DialogFragment without a title bar whose window is transparent, so
 * the layout's own card is all that shows.
 */
public class BaseDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog gets its content, and that happens
        // only after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window can also be
        // null, so both are checked before the background is changed.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Makes a click on the button dismiss the dialog and then run the listener, if there is one.
     */
    void dismissThen(View button, @Nullable View.OnClickListener listener) {
        button.setOnClickListener(v -> {
            // The listener receives the clicked view and runs only after dismiss has been called.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Shows text in the view, or hides the view when there is no text.
     */
    static void setTextOrHide(TextView view, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly, so a view that was hidden before, whether by an earlier
            // call or by the layout, shows again once text arrives.
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
