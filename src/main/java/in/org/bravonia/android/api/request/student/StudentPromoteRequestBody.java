/*
 * Carries a fixed promotion choice. All five values are set once in the constructor and there are
 * no getters, so the object is only built and handed over to be sent.
 */
package in.org.bravonia.android.api.request.student;

/**
 * Body of StudentApiInterface.postPromoteStudent: the board and grade a student of last year's
 * class moves to (StudentPromotionActivity), with their school. going_to_school is 0 for a school
 * student and 1 otherwise.
 */
public class StudentPromoteRequestBody {
    private final int board_id;
    private final int grade_id;
    /**
     * Kept as an int, so it is sent as a number; the constructor does not limit it to 0 or 1.
     */
    private final int going_to_school;
    private final String school_name;
    private final String location;

    public StudentPromoteRequestBody(int board_id, int grade_id, int going_to_school, String school_name, String location) {
        this.board_id = board_id;
        this.grade_id = grade_id;
        this.going_to_school = going_to_school;
        this.school_name = school_name;
        this.location = location;
    }
}
