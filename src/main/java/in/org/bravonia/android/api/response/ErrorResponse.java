/*
 * Read from the body of a failed call. Callers branch on error, which stays a String, so handling
 * a new code means adding a matching string comparison.
 */
package in.org.bravonia.android.api.response;

/**
 * Error body of a failed call: error is a code such as UNAUTHORIZED, PAID_FEATURE or
 * MOBILE_ALREADY_EXISTS, message the text shown to the user.
 */
public class ErrorResponse {
    private String error;
    private String message;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
