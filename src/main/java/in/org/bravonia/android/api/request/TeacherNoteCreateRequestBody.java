/*
 * The reverse of a student's or parent's note: it names the student, not a teacher, along with the
 * batch; every value is fixed at construction.
 */
package in.org.bravonia.android.api.request;

/**
 * A note from a teacher about one student.
 */
public class TeacherNoteCreateRequestBody {

    private int student_id;
    private String note;
    private int batch_id;

    public TeacherNoteCreateRequestBody(int student_id, String note, int batch_id) {
        this.student_id = student_id;
        this.note = note;
        this.batch_id = batch_id;
    }
}
