/*
 * Note-writing dialog. show creates the dialog, keeps the callback and displays it in one step,
 * and onCreateView wires OK and Cancel. OK trims the text and refuses a blank note with an inline
 * error, keeping the dialog open. Otherwise it closes and passes the trimmed text on.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.WriteNoteDialogViewBinding;

/**
 * Dialog for writing a diary note. OK hands the text to onSubmit (an empty note shows an error
 * instead); Cancel reports onCancel. Both close the dialog.
 */
public class WriteCommentDialog extends BaseDialog {

    public interface Callback {
        void onSubmit(String note);

        void onCancel();
    }

    /**
     * Set only in show; may be null, and then both buttons just close the dialog.
     */
    private Callback callback;

    /**
     * Shows the dialog right away and returns it, so the caller can keep a handle to dismiss it;
     * the callback lives in a field, not in the arguments.
     */
    public static WriteCommentDialog show(FragmentActivity activity, Callback callback) {
        WriteCommentDialog dialog = new WriteCommentDialog();
        dialog.callback = callback;
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        WriteNoteDialogViewBinding binding = WriteNoteDialogViewBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.note);
        binding.etNote.setHint(R.string.write_your_note);
        binding.tvError.setVisibility(View.GONE);
        binding.btnOk.setText(R.string.ok);
        binding.btnCancel.setText(R.string.cancel);
        binding.btnOk.setOnClickListener(v -> {
            // Trimmed, so a note made of spaces counts as empty and onSubmit never gets leading or
            // trailing whitespace.
            String note = binding.etNote.getText().toString().trim();
            if (note.isEmpty()) {
                binding.tvError.setText(R.string.note_cant_be_empty);
                binding.tvError.setVisibility(View.VISIBLE);
                return;
            }
            // Dismissed before onSubmit, so the callback runs after the dialog has been asked to
            // close.
            dismiss();
            if (callback != null) {
                callback.onSubmit(note);
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        return binding.getRoot();
    }
}
