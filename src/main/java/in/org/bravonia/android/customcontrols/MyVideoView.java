/*
 * A plain VideoView subclass with no added behaviour. Its two constructors allow creation from
 * code or from layout XML with attributes.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video surface inside CustomVideoView (custom_video_view).
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
