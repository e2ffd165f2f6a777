/*
 * Built in two steps: the constructor sets what every teacher must pick, and details() adds the
 * rest and returns the same object, so the two calls can chain.
 */
package in.org.bravonia.android.api.request;

import java.util.List;

/**
 * TeacherRegistrationActivity's form: the board, grade and subjects taught, the kind of teacher
 * ("class", "subject" or "both"), and the teacher's details. A null detail is left out.
 */
public class TeacherRegistrationRequestBody {

    private int board_id;
    private int grade_id;
    /**
     * Sent as a JSON array of ints, for example [4, 7] for two subjects; a null list is dropped.
     */
    private List<Integer> subject_ids;
    private String teacher_type;
    private String language;
    private String content;
    private String working;
    private String occupation;
    private String description;
    private String aadhar_number;
    private String date_of_birth;
    private String location;

    /**
     * Leaves every detail null until details() is called, so sending the body straight after
     * construction posts only the board, grade, subjects and type.
     */
    public TeacherRegistrationRequestBody(int board_id, int grade_id, List<Integer> subject_ids, String teacher_type) {
        this.board_id = board_id;
        this.grade_id = grade_id;
        this.subject_ids = subject_ids;
        this.teacher_type = teacher_type;
    }

    /** The teacher's details: teaching language, whose content ("aas" or "own"), work ("yes"/"no"). */
    public TeacherRegistrationRequestBody details(String language, String content, String working, String occupation,
                                                  String description, String aadhar_number, String date_of_birth, String location) {
        // Overwrites all eight details at once, so a later call replaces earlier values, nulls
        // included.
        this.language = language;
        this.content = content;
        this.working = working;
        this.occupation = occupation;
        this.description = description;
        this.aadhar_number = aadhar_number;
        this.date_of_birth = date_of_birth;
        this.location = location;
        return this;
    }
}
