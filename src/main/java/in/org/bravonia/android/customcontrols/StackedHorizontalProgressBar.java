/*
 * Adds nothing to ProgressBar. Its look and progress come from the XML attributes and the standard
 * ProgressBar calls, and the single-argument constructor passes null attributes.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal progress bar of the leaderboard and children-listing rows.
 */
public class StackedHorizontalProgressBar extends ProgressBar {

    public StackedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public StackedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
