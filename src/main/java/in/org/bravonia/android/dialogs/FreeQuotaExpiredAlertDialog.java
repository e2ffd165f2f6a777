/*
 * Built like the other TitleMessageDialog subclasses: getInstance forwards the title, message and
 * both listeners to withArgs, and onCreateView inflates the upgrade layout and fills in the title
 * and message.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.UpgradeAlertDialogUiBinding;

/**
 * Shown when a free quota is used up: a title, a message, an upgrade button (first listener) and a
 * close icon (second listener); each dismisses the dialog before its listener runs.
 */
public class FreeQuotaExpiredAlertDialog extends TitleMessageDialog {

    public static FreeQuotaExpiredAlertDialog getInstance(String title, String message,
                                                          View.OnClickListener positiveListener,
                                                          View.OnClickListener negativeListener) {
        return withArgs(new FreeQuotaExpiredAlertDialog(), title, message, positiveListener, negativeListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        UpgradeAlertDialogUiBinding binding = UpgradeAlertDialogUiBinding.inflate(inflater, container, false);
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        // Only the upgrade button gets a label here; the close view keeps what the layout gives
        // it.
        binding.btnOk.setText(R.string.upgrade_now);
        dismissThen(binding.btnOk, positiveListener);
        // ibClose takes the negative listener, so closing is reported where a no button would be.
        // Either listener may be null, and then the tap only dismisses.
        dismissThen(binding.ibClose, negativeListener);
        return binding.getRoot();
    }
}
