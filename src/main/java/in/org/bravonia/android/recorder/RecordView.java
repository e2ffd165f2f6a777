/*
 * A plain FrameLayout subclass with the two standard view constructors, the one-argument form
 * passing null attributes to the other.
 */
package in.org.bravonia.android.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The record button area of the chat editor (editor layout).
 */
public class RecordView extends FrameLayout {

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
