/*
 * Keeps the parent's chosen relation for one form and shows a single-choice dialog to change it.
 * VALUES and LABELS are parallel arrays, each index of one matching the same index of the other.
 * They must keep the same length and order.
 */
package in.org.bravonia.android.activities.parentaddchild;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.org.bravonia.android.R;

/**
 * The parent's relation to the child ("parent type"), chosen from a list; the chosen label is
 * shown in the given TextView and its server value kept here.
 */
class RelationPicker {

    private static final String[] VALUES = {"father", "mother", "guardian"};
    private static final int[] LABELS = {R.string.relation_father, R.string.relation_mother,
            R.string.relation_guardian};

    private final Context context;
    private final TextView tvRelation;
    private String selected;

    RelationPicker(Context context, TextView tvRelation) {
        this.context = context;
        this.tvRelation = tvRelation;
    }

    void show() {
        String[] labels = new String[LABELS.length];
        // -1 leaves no item checked until a choice exists. Once "mother" is chosen, for example,
        // checked becomes 1 and the dialog opens with that item marked.
        int checked = -1;
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = context.getString(LABELS[i]);
            if (VALUES[i].equals(selected)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.select_relation)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // Picking an item stores its server value, shows its label and closes the
                    // dialog at once. Closing without picking keeps the earlier choice.
                    selected = VALUES[which];
                    tvRelation.setText(labels[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /** The server value of the chosen relation, or null while none is chosen. */
    String getSelected() {
        return selected;
    }
}
