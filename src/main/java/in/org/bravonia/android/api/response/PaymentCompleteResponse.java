/*
 * Keeps success and message as plain strings, so a completed payment is detected by exact string
 * comparison on success, and message can be shown as it is.
 */
package in.org.bravonia.android.api.response;

/**
 * success is "PAYMENT_COMPLETED" when the order went through.
 */
public class PaymentCompleteResponse {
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
