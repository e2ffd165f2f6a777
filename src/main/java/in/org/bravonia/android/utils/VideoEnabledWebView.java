/*
 * A WebView subclass that adds no behaviour, usable from layouts and from code.
 */
package in.org.bravonia.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of activity_video_enabled_webview.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        // A view made in code passes null attributes on to the layout constructor.
        this(context, null);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
