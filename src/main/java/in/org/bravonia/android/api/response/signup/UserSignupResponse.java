/*
 * Holds the sign-up reply's success value as text, not a boolean; it stays null when absent.
 */
package in.org.bravonia.android.api.response.signup;

public class UserSignupResponse {
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
