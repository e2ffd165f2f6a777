/*
 * Holds only the success string of an OTP check. It reads null when the reply leaves it out.
 */
package in.org.bravonia.android.api.response;

/**
 * success is "OTP_VERIFIED" when the code matched.
 */
public class SimpleOTPResponse {
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
