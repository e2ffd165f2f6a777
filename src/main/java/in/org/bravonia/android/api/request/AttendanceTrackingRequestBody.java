/*
 * A single value, set in the constructor and read only by serialisation.
 */
package in.org.bravonia.android.api.request;

/**
 * The length of the session that is ending, in milliseconds, sent when a student or teacher signs
 * out.
 */
public class AttendanceTrackingRequestBody {

    /**
     * A long, because a millisecond count overflows an int after about 24.8 days.
     */
    private long time;

    public AttendanceTrackingRequestBody(long time) {
        this.time = time;
    }
}
