/*
 * Stand-in for ImageBadgeView (ru.nikartm.support), an image with a count badge, which no registry serves
 * (see README). A positive value draws a red circle with the count (above 99: "99+") at the top right;
 * zero or less hides the badge.
 */
package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class ImageBadgeView extends ImageView {

    private static final int MAX_BADGE_VALUE = 99;

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;

    public ImageBadgeView(Context context) {
        this(context, null);
    }

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The badge is always red with white 10sp text, and badge attributes set in XML are not
        // read, whereas the library takes badge colours and value from its XML attributes.
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public ImageBadgeView setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
        setContentDescription(badgeValue > 0 ? getBadgeText() : null);
        invalidate();
        return this;
    }

    public int getBadgeValue() {
        return badgeValue;
    }

    /** The text the badge shows, e.g. "7" or "99+". */
    public String getBadgeText() {
        return badgeValue > MAX_BADGE_VALUE ? MAX_BADGE_VALUE + "+" : String.valueOf(badgeValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeValue <= 0) {
            return;
        }
        String text = getBadgeText();
        float radius = Math.max(textPaint.measureText(text), textPaint.getTextSize()) / 2f + textPaint.getTextSize() / 4f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
