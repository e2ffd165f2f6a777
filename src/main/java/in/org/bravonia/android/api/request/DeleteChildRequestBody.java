/*
 * Identifies a child by student id within a batch; both ints are always sent.
 */
package in.org.bravonia.android.api.request;

public class DeleteChildRequestBody {

    private int student_id;
    private int batch_id;

    public DeleteChildRequestBody(int student_id, int batch_id) {
        this.student_id = student_id;
        this.batch_id = batch_id;
    }
}
