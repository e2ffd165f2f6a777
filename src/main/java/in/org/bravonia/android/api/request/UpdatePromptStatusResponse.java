/*
 * A reply model that is filled from JSON; success is only ever read.
 */
package in.org.bravonia.android.api.request;

public class UpdatePromptStatusResponse {

    private String success;

    public String getSuccess() {
        return success;
    }
}
