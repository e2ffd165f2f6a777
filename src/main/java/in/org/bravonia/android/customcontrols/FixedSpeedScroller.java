/*
 * Overrides both forms of startScroll so that every scroll this Scroller runs lasts DURATION,
 * whatever distance or duration the caller asks for. The interpolator passes through unchanged.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller that always takes the same time for a page change, whatever distance ViewPager
 * asks for, so swiping pages programmatically animates at a steady pace.
 */
public class FixedSpeedScroller extends Scroller {

    /** Duration of every page scroll, in milliseconds. */
    private static final int DURATION = 600;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the caller passes is ignored, so a one-pixel scroll and a full-page scroll
        // both take 600 ms.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use Scroller's own default duration,
        // so it is pinned as well.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
