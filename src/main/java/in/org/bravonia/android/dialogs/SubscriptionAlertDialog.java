/*
 * Builds a premium prompt on top of TitleMessageDialog. getInstance keeps the title and message as
 * arguments and the two listeners as fields, and onCreateView fills a fresh binding from them. The
 * pay button and the close icon are wired through dismissThen with the positive and the negative
 * listener.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.SubscriptionAlertDialogUiBinding;

/**
 * Premium prompt: a title, a message, a pay button (first listener) and a close icon (second
 * listener); each dismisses the dialog before its listener runs.
 */
public class SubscriptionAlertDialog extends TitleMessageDialog {

    public static SubscriptionAlertDialog getInstance(String title, String message,
                                                      View.OnClickListener positiveListener,
                                                      View.OnClickListener negativeListener) {
        return withArgs(new SubscriptionAlertDialog(), title, message, positiveListener, negativeListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view returned by the super call is not used; the binding's root is what gets shown.
        super.onCreateView(inflater, container, savedInstanceState);
        SubscriptionAlertDialogUiBinding binding = SubscriptionAlertDialogUiBinding.inflate(inflater, container, false);
        // Either view is hidden when its argument is empty, so a prompt without a title shows only
        // the message.
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        binding.btnOk.setText(R.string.pay_now_text);
        dismissThen(binding.btnOk, positiveListener);
        dismissThen(binding.ibClose, negativeListener);
        return binding.getRoot();
    }
}
