/*
 * Stand-in for AudioWaveView, a waveform progress bar, which no registry serves (see README).
 * Only the members that the app calls.
 */
package rm.com.audiowave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
