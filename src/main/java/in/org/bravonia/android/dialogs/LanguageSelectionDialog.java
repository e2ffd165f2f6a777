/*
 * Builds and shows a plain AlertDialog that holds a RecyclerView of language names, choosing one
 * of two fixed code and name table pairs by mode. The constructor only stores the callback and
 * mode, and showLanguageDialog does all the work each time it is called, so one instance can show
 * the dialog more than once. A tapped row's position comes back through OnLanguageClick and is
 * looked up in the matching code table. The code is wrapped in a LanguageData and passed to the
 * callback.
 */
package in.org.bravonia.android.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.beans.LanguageData;
import in.org.bravonia.android.databinding.LanguageSelectionAlertDialogBinding;

/**
 * Language picker. Mode 1 chooses the app language before sign-in and must be answered; mode 2
 * chooses the language of the help videos (English or Hindi) and can be dismissed. The chosen
 * language goes to LanguageCallBack.sendLanguage and the dialog closes.
 */
public class LanguageSelectionDialog {

    /**
     * Only this value selects the video tables; any other mode, 1 or 0 alike, gets the
     * app-language tables and a dialog that cannot be cancelled.
     */
    private static final int MODE_VIDEO = 2;

    // Codes as the rest of the app reads them: "in" stands for Hindi in India (hi_IN).
    private static final String[] APP_LANGUAGE_CODES = {"en", "hi", "in", "or"};
    /**
     * Index-aligned with APP_LANGUAGE_CODES: row i shows names[i] and reports codes[i], so the two
     * arrays must keep the same length and order, as must the two video arrays below.
     */
    private static final int[] APP_LANGUAGE_NAMES = {R.string.language_english, R.string.language_hindi,
            R.string.language_hinglish, R.string.language_odia};
    private static final String[] VIDEO_LANGUAGE_CODES = {"en", "hi"};
    private static final int[] VIDEO_LANGUAGE_NAMES = {R.string.language_english, R.string.language_hindi};

    public interface LanguageCallBack {
        void sendLanguage(LanguageData data);
    }

    private final LanguageCallBack callBack;
    private final int mode;

    public LanguageSelectionDialog(LanguageCallBack callBack, int mode) {
        this.callBack = callBack;
        this.mode = mode;
    }

    public void showLanguageDialog(Activity activity) {
        // A dialog shown on a missing or finishing activity would fail to attach to a window. In
        // that case the call does nothing and the callback never runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean videoMode = mode == MODE_VIDEO;
        String[] codes = videoMode ? VIDEO_LANGUAGE_CODES : APP_LANGUAGE_CODES;
        int[] names = videoMode ? VIDEO_LANGUAGE_NAMES : APP_LANGUAGE_NAMES;

        LanguageSelectionAlertDialogBinding binding =
                LanguageSelectionAlertDialogBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(videoMode ? R.string.select_video_language : R.string.select_language);

        // Cancelable only in video mode. In app mode, back and outside taps leave the dialog open,
        // so a row must be picked. A cancel reports nothing to the callback.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(videoMode)
                .create();
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(activity));
        // The lambda captures this call's dialog and codes, so each shown dialog reports from the
        // table it was built with. Example: in app mode, tapping the third row gives position 2
        // and code "in".
        binding.rvLanguage.setAdapter(new LanguageAdapter(names, position -> {
            // Dismissal comes first, so the dialog is already closing when the callback runs. A
            // null callback still closes it.
            dialog.dismiss();
            LanguageData data = new LanguageData();
            data.setLanguageCode(codes[position]);
            if (callBack != null) {
                callBack.sendLanguage(data);
            }
        }));
        dialog.show();
    }

    private interface OnLanguageClick {
        void onClick(int position);
    }

    private static class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

        private final int[] names;
        private final OnLanguageClick onClick;

        LanguageAdapter(int[] names, OnLanguageClick onClick) {
            this.names = names;
            this.onClick = onClick;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the framework's one-line list item, whose only TextView has the id text1.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.name.setText(names[position]);
            // The position is read when the row is clicked, not when it is bound, so a recycled
            // holder reports the row it currently shows.
            holder.itemView.setOnClickListener(v -> onClick.onClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
