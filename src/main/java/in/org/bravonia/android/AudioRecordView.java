/*
 * A FrameLayout with no behaviour of its own; the one-argument constructor passes null attributes
 * to the two-argument one, which layout inflation uses.
 */
package in.org.bravonia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The voice-recording area of the doubt attachment and class layouts.
 */
public class AudioRecordView extends FrameLayout {

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
