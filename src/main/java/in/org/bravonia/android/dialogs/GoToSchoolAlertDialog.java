/*
 * Carries the message in the argument Bundle and the two listeners in fields set by getInstance.
 * onCreateView shows the message, hiding it when empty, and wires both buttons through
 * dismissThen.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.GoToSchoolAlertDialogUiBinding;

/**
 * Asks whether the student goes to school: "No" runs the first listener, "Yes" the second, each
 * after the dialog is dismissed.
 */
public class GoToSchoolAlertDialog extends BaseDialog {

    /**
     * The only argument key; onCreateView shows no title.
     */
    private static final String ARG_MESSAGE = "message";

    /**
     * The listeners live in fields, not in the Bundle. Either can be null, and then its button
     * only dismisses.
     */
    private View.OnClickListener noListener;
    private View.OnClickListener yesListener;

    public static GoToSchoolAlertDialog getInstance(String message, View.OnClickListener noListener,
                                                    View.OnClickListener yesListener) {
        GoToSchoolAlertDialog dialog = new GoToSchoolAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.noListener = noListener;
        dialog.yesListener = yesListener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GoToSchoolAlertDialogUiBinding binding = GoToSchoolAlertDialogUiBinding.inflate(inflater, container, false);
        setTextOrHide(binding.tvMessage, requireArguments().getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.yes);
        binding.btnCancel.setText(R.string.no);
        // getInstance takes the no listener first, but btnOk is the yes button and gets
        // yesListener, while btnCancel is the no button and gets noListener.
        dismissThen(binding.btnOk, yesListener);
        dismissThen(binding.btnCancel, noListener);
        return binding.getRoot();
    }
}
