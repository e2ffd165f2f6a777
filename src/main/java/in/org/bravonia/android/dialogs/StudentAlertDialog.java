/*
 * The simplest TitleMessageDialog subclass: withArgs stores the title, message and listener, and
 * onCreateView fills the two text views through the base class and wires a fixed OK button.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.StudentAlertDialogUiBinding;

/**
 * Plain alert with a title, a message and an OK button whose listener runs after the dialog is
 * dismissed.
 */
public class StudentAlertDialog extends TitleMessageDialog {

    public static StudentAlertDialog getInstance(String title, String message, View.OnClickListener listener) {
        return withArgs(new StudentAlertDialog(), title, message, listener, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        StudentAlertDialogUiBinding binding = StudentAlertDialogUiBinding.inflate(inflater, container, false);
        showTitleAndMessage(binding.tvTitle, binding.tvMessage);
        binding.btnOk.setText(R.string.ok);
        // positiveListener is the listener that withArgs stored. dismissThen is the base helper
        // that closes the dialog before calling it.
        dismissThen(binding.btnOk, positiveListener);
        return binding.getRoot();
    }
}
