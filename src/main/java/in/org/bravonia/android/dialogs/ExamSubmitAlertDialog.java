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
public class ExamSubmitAlertDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public static ExamSubmitAlertDialog getInstance(String title, String message,
                                                    View.OnClickListener positiveListener,
                                                    View.OnClickListener negativeListener) {
        ExamSubmitAlertDialog dialog = new ExamSubmitAlertDialog();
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
        PopupAlertDialogUiBinding binding = PopupAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        setTextOrHide(binding.tvMessage, args.getString(ARG_MESSAGE));
        binding.btnOk.setText(R.string.yes);
        binding.btnCancel.setText(R.string.no);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
