/*
 * Holds the single message string returned when an OTP is resent. It is null when absent.
 */
package in.org.bravonia.android.api.response;

public class ResendOTPResponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
