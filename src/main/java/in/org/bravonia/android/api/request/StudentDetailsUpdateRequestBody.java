/*
 * A single final field, so only the school name changes through this body; other profile details
 * go through UpdateStudentBasicDetailsBody.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.postStudentDetails: the student's school as edited on the profile.
 */
public class StudentDetailsUpdateRequestBody {
    private final String school_name;

    public StudentDetailsUpdateRequestBody(String school_name) {
        this.school_name = school_name;
    }
}
