/*
 * getInstance forwards the title, message and both listeners to withArgs. onCreateView inflates
 * the popup layout, labels its buttons yes and no, and wires each one through dismissThen.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.PopupAlertDialogUiBinding;

/**
 * Yes/no confirmation with a title and a message; each button dismisses the dialog and then runs
 * its listener.
 */
public class ExamSubmitAlertDialog extends TitleMessageDialog {

    public static ExamSubmitAlertDialog getInstance(String title, String message,
                                                    View.OnClickListener positiveListener,
                                                    View.OnClickListener negativeListener) {
        return withArgs(new ExamSubmitAlertDialog(), title, message, positiveListener, negativeListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // super.onCreateView runs first to set up the transparent window; its return value is not
        // used.
        super.onCreateView(inflater, container, savedInstanceState);
        PopupAlertDialogUiBinding binding = PopupAlertDialogUiBinding.inflate(inflater, container, false);
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        binding.btnOk.setText(R.string.yes);
        binding.btnCancel.setText(R.string.no);
        // Yes maps to positiveListener and no to negativeListener, in the same order as the
        // getInstance parameters; a null listener just closes the dialog.
        dismissThen(binding.btnOk, positiveListener);
        dismissThen(binding.btnCancel, negativeListener);
        return binding.getRoot();
    }
}
