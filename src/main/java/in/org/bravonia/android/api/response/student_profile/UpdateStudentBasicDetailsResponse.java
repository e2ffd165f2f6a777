/*
 * Both success and message are text with getters only, so code cannot change them; either is null
 * when absent.
 */
package in.org.bravonia.android.api.response.student_profile;

/**
 * Reply of StudentApiInterface.postStudentBasicDetail.
 */
public class UpdateStudentBasicDetailsResponse {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
