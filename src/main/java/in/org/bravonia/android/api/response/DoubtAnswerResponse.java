/*
 * Holds a single answer field, with a setter so the object can also be built locally before
 * display.
 */
package in.org.bravonia.android.api.response;

/**
 * Answer from the instant-answer service; body is HTML.
 */
public class DoubtAnswerResponse {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
