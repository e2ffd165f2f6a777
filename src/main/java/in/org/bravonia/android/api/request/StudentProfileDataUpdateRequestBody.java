/*
 * All six values are final and set only by the constructor; board and grade are ids.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.postStudentProfile: what a new student registers with
 * (StudentRegistrationActivity2). going_to_school is 0 for a school student and 1 otherwise, as
 * the splash's question posts it.
 */
public class StudentProfileDataUpdateRequestBody {
    private final int board_id;
    private final int grade_id;
    /**
     * An int flag rather than a boolean, so it must be 0 or 1; a student not at school passes 1
     * and may pass a null school_name, which is then dropped from the JSON.
     */
    private final int going_to_school;
    private final String school_name;
    private final String date_of_birth;
    private final String location;

    public StudentProfileDataUpdateRequestBody(int board_id, int grade_id, int going_to_school, String school_name,
                                               String date_of_birth, String location) {
        this.board_id = board_id;
        this.grade_id = grade_id;
        this.going_to_school = going_to_school;
        this.school_name = school_name;
        this.date_of_birth = date_of_birth;
        this.location = location;
    }
}
