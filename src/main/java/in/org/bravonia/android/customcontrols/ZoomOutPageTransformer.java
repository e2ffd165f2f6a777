/*
 * Maps each page's position relative to the pager centre to a scale, a horizontal shift and an
 * alpha. Position 0 is centred, -1 is one page to the left and 1 is one page to the right.
 * ViewPager calls transformPage for each attached page on every scroll step. Pages more than one
 * page away are only made fully transparent.
 */
package in.org.bravonia.android.customcontrols;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades pages as they slide away from the centre of the pager.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) {
            // This page is way off-screen to the left.
            view.setAlpha(0f);
        } else if (position <= 1) {
            // Between -1 and 1 the page shrinks towards MIN_SCALE as it moves off centre.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // A margin is the space the shrink frees on each side; for example, scale 0.9 on a
            // 1000 px wide page gives horzMargin 50.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // A page on the left is shifted right and a page on the right is shifted left, which
            // pulls the shrunken neighbours in toward the centre page.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // At position 0.1 the scale is 0.9 and the alpha is 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
            // From a distance of 0.15 onward, both stay at their minimums of 0.85 and 0.5.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // The alpha follows the scale between MIN_ALPHA and 1.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else {
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
