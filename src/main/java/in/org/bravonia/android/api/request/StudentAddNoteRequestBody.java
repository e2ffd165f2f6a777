/*
 * Unlike ParentCreateNoteRequestBody, it carries no student or batch id, only the batch class;
 * every value is fixed in the constructor.
 */
package in.org.bravonia.android.api.request;

/**
 * A student's diary note to one of the teachers of a batch class (StudentApiInterface.postNote).
 */
public class StudentAddNoteRequestBody {
    private int teacher_id;
    private String note;
    private int batch_class_id;

    public StudentAddNoteRequestBody(int teacher_id, String note, int batch_class_id) {
        this.teacher_id = teacher_id;
        this.note = note;
        this.batch_class_id = batch_class_id;
    }
}
