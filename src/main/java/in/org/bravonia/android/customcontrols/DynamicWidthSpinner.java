/*
 * Adds no behaviour to AppCompatSpinner. Its two constructors let it be created from code or
 * inflated from XML, and both pass any attributes straight to the superclass.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner for the filter of activity_pending_query.
 */
public class DynamicWidthSpinner extends AppCompatSpinner {

    public DynamicWidthSpinner(Context context) {
        this(context, null);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
