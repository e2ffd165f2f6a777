/*
 * All five values are fixed in the constructor; the note is the only text, and it is sent with the
 * child's id and both the batch and the batch class.
 */
package in.org.bravonia.android.api.request;

/**
 * A note from a parent to one of the child's teachers.
 */
public class ParentCreateNoteRequestBody {

    private int teacher_id;
    private String note;
    private int student_id;
    private int batch_id;
    private int batch_class_id;

    public ParentCreateNoteRequestBody(int teacher_id, String note, int student_id, int batch_id, int batch_class_id) {
        this.teacher_id = teacher_id;
        this.note = note;
        this.student_id = student_id;
        this.batch_id = batch_id;
        this.batch_class_id = batch_class_id;
    }
}
