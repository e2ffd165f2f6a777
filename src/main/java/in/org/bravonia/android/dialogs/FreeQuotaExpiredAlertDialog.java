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
public class FreeQuotaExpiredAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static FreeQuotaExpiredAlertDialog getInstance(String title, String message,
                                                          View.OnClickListener positiveListener,
                                                          View.OnClickListener negativeListener) {
        FreeQuotaExpiredAlertDialog dialog = new FreeQuotaExpiredAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.positiveListener = positiveListener;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        UpgradeAlertDialogUiBinding binding = UpgradeAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.upgrade_now);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
