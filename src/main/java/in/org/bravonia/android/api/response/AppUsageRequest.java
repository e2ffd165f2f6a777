/*
 * A request body kept in the response package. The constructor sets the duration, and the setter
 * can change it before sending.
 */
package in.org.bravonia.android.api.response;

/**
 * Body of student/app-usage: the time used, in milliseconds.
 */
public class AppUsageRequest {
    private long duration;

    public AppUsageRequest(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
