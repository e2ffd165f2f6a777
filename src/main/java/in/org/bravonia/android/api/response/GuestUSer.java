/*
 * Keeps just success and message, so storing it as JSON and reading it back restores exactly these
 * two strings.
 */
package in.org.bravonia.android.api.response;

/**
 * Reply to guest/login; the screen keeps it as JSON in the "storeGuestDetails" preferences.
 */
public class GuestUSer {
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
