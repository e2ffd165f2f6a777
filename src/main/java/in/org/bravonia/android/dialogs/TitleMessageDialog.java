/*
 * Base for dialogs that show a title and a message. withArgs puts the two strings into the
 * fragment arguments and the two listeners into fields on the same instance. Subclasses call
 * showTitleAndMessage from onCreateView to read the arguments back into their own views.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * An alert with a title and a message kept in its arguments, and a positive and a negative
 * listener for its buttons (either may be null).
 */
abstract class TitleMessageDialog extends BaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Held only in fields and not in the arguments, so they are whatever withArgs set on this
     * instance; either may be null.
     */
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;

    static <D extends TitleMessageDialog> D withArgs(D dialog, String title, String message,
                                                     View.OnClickListener positiveListener,
                                                     View.OnClickListener negativeListener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.positiveListener = positiveListener;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    /** Shows the title and the message in the views, hiding either view when its text is empty. */
    void showTitleAndMessage(TextView titleView, TextView messageView) {
        // requireArguments throws when the dialog was not made through withArgs.
        Bundle args = requireArguments();
        setTextOrHide(titleView, args.getString(ARG_TITLE));
        setTextOrHide(messageView, args.getString(ARG_MESSAGE));
    }
}
