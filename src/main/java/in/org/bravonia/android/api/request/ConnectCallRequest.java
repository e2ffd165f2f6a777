/*
 * Both ids are sent as strings.
 */
package in.org.bravonia.android.api.request;

/**
 * The user to call. A parent calling a teacher also names the child the call is about.
 */
public class ConnectCallRequest {

    private String user_id;
    private String student_id;

    /**
     * Leaves student_id null, so only user_id appears in the JSON.
     */
    public ConnectCallRequest(String user_id) {
        this.user_id = user_id;
    }

    public ConnectCallRequest(String user_id, String student_id) {
        this.user_id = user_id;
        this.student_id = student_id;
    }
}
