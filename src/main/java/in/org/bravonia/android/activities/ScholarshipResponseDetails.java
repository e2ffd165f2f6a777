/*
 * Holds the reply's success value and message, filled by the JSON converter, with getters only.
 */
package in.org.bravonia.android.activities;

/**
 * Reply of StudentApiInterface.postSholarshipDetail: whether the scholarship form was received.
 */
public class ScholarshipResponseDetails {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
