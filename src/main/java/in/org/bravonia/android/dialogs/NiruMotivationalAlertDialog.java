/*
 * Reuses NiruAlertDialog's layout and argument keys through buildArguments and overrides only the
 * two click hooks. Clicks therefore reach motivationalCallback instead of the inherited callback
 * field, which stays null for instances made here.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;

/**
 * The Niru alert used for the in-session motivation prompts; it looks and behaves like
 * NiruAlertDialog and reports through its own Callback.
 */
public class NiruMotivationalAlertDialog extends NiruAlertDialog {

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();
    }

    /**
     * Kept apart from the parent's field because the two Callback interfaces are distinct types.
     * Like that field, it is not stored in the arguments and is null after recreation.
     */
    private Callback motivationalCallback;

    public static NiruMotivationalAlertDialog getInstance(Context context, String title, String message,
                                                          String mood, String positiveText,
                                                          String negativeText, Callback callback) {
        NiruMotivationalAlertDialog dialog = new NiruMotivationalAlertDialog();
        dialog.setArguments(buildArguments(title, message, mood, positiveText, negativeText));
        dialog.motivationalCallback = callback;
        return dialog;
    }

    @Override
    void onPositiveClick() {
        if (motivationalCallback != null) {
            motivationalCallback.onClickListener();
        }
    }

    @Override
    void onCloseClick() {
        if (motivationalCallback != null) {
            motivationalCallback.onCloseClickListener();
        }
    }
}
