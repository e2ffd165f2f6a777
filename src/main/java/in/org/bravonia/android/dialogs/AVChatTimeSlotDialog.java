/*
 * Builds a dialog whose title and slot list travel in the fragment's argument Bundle, while the
 * callback is kept in a plain field set by getInstance. onCreateView reads the arguments back,
 * fills a list with one row per slot and wires the OK button, which dismisses first and then calls
 * the callback if one was given.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.AvChatAlertDialogBinding;

/**
 * Lists a teacher's available time slots under a title; the OK button closes it and reports onButtonClick.
 */
public class AVChatTimeSlotDialog extends BaseDialog {

    /**
     * Bundle keys shared by getInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_SLOTS = "slots";

    public interface Callback {
        void onButtonClick();
    }

    private Callback callback;

    public static AVChatTimeSlotDialog getInstance(String title, ArrayList<String> slots, Callback callback) {
        AVChatTimeSlotDialog dialog = new AVChatTimeSlotDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArrayList(ARG_SLOTS, slots);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AvChatAlertDialogBinding binding = AvChatAlertDialogBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        ArrayList<String> slots = args.getStringArrayList(ARG_SLOTS);
        // A missing slot list becomes an empty list, so null never reaches the adapter; each
        // string becomes one row of simple_list_item_1.
        binding.lv.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                slots != null ? slots : new ArrayList<>()));
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onButtonClick();
            }
        });
        return binding.getRoot();
    }
}
