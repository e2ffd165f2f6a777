/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif). The served AAR decodes GIFs in
 * native code that only loads on a device: under Robolectric any drawable set on it (android:src or
 * setImageResource) throws ExceptionInInitializerError (see README). This plain ImageView shows a GIF's
 * first frame, as ImageView does, and every other image as usual.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * GIFs never animate here, unlike the library's view, which plays them as a GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
