/*
 * Immutable holder for one cached watched time, built by SQLiteHelper.getCacheVideoBean from a
 * single column or the -1 marker.
 */
package in.org.bravonia.android.sqlite.beans;

/**
 * The furthest point of a video (milliseconds) a user has watched in a batch, as cached on the
 * device. A videoTime of -1 means there is no cached entry.
 */
public class CacheVideoBean {

    private final int videoTime;

    public CacheVideoBean(int videoTime) {
        this.videoTime = videoTime;
    }

    public int getVideoTime() {
        return videoTime;
    }
}
