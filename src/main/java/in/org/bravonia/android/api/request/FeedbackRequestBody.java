/*
 * A single free-text field; a null feedback is left out of the JSON entirely.
 */
package in.org.bravonia.android.api.request;

/**
 * The student's feedback about the app (FeedbackActivity).
 */
public class FeedbackRequestBody {

    private String feedback;

    public FeedbackRequestBody(String feedback) {
        this.feedback = feedback;
    }
}
