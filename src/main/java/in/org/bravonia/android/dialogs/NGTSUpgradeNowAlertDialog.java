/*
 * A fragment dialog with fixed button labels and a caller-supplied title and message, which are
 * kept in the argument Bundle so they survive recreation. Create it through getInstance:
 * onCreateView calls requireArguments, which throws when no arguments were set. Each of the three
 * controls dismisses the dialog first and then calls the matching Callback method.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.NgtsUpgradeAlertDialogUiBinding;

/**
 * Shown for a session not yet released on the learner's plan: upgrade (onClickListener), go to the
 * class (onClassClickListener) or close (onCloseClickListener).
 */
public class NGTSUpgradeNowAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();

        void onClassClickListener();
    }

    /**
     * Held only in this field, not in the arguments. After the framework recreates the dialog this
     * field is null, and the null checks make every control simply close it.
     */
    private Callback callback;

    public static NGTSUpgradeNowAlertDialog getInstance(String title, String message, Callback callback) {
        NGTSUpgradeNowAlertDialog dialog = new NGTSUpgradeNowAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is not used; the binding root built below is what
        // the dialog shows.
        super.onCreateView(inflater, container, savedInstanceState);
        NgtsUpgradeAlertDialogUiBinding binding = NgtsUpgradeAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.upgrade_now);
        binding.btnClass.setText(R.string.my_class);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        binding.btnClass.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClassClickListener();
            }
        });
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCloseClickListener();
            }
        });
        return binding.getRoot();
    }
}
