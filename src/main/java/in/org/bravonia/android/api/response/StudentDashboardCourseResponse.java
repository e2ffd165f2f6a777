/*
 * Holds two strings, success and message, from the dashboard-course reply. success is text, so
 * callers compare its value rather than testing a boolean.
 */
package in.org.bravonia.android.api.response;

public class StudentDashboardCourseResponse {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
