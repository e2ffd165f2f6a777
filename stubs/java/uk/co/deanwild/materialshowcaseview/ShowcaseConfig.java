/*
 * Stand-in for MaterialShowcaseView's ShowcaseConfig (uk.co.deanwild.materialshowcaseview), which no
 * registry serves (see README): settings shared by the items of a sequence.
 */
package uk.co.deanwild.materialshowcaseview;

/**
 * Holds only the delay and mask colour, whereas the library's config also sets text colours,
 * shape, fade duration and more.
 */
public class ShowcaseConfig {

    public static final long DEFAULT_DELAY = 0;
    public static final int DEFAULT_MASK_COLOUR = 0xdd335075;

    private long delay = DEFAULT_DELAY;
    private int maskColor = DEFAULT_MASK_COLOUR;

    /** Milliseconds between an item's turn and its appearance. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public int getMaskColor() {
        return maskColor;
    }
}
