/*
 * The status is an int flag and type is a string; both are set only by the constructor.
 */
package in.org.bravonia.android.api.request;

/**
 * Marks a referral-reward prompt as answered; type is "refer" or "referal".
 */
public class UpdatePromptStatusRequest {

    private int status;
    private String type;

    public UpdatePromptStatusRequest(int status, String type) {
        this.status = status;
        this.type = type;
    }
}
