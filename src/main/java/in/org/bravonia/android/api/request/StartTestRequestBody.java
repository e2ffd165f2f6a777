/*
 * Both ids are fixed in the constructor and read back through getters; the same pair goes into
 * SubmitTestRequestBody with the answers.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.startTest: the exam to start and the student's batch class.
 */
public class StartTestRequestBody {

    private int exam_id;
    private int batch_class_id;

    public StartTestRequestBody(int exam_id, int batch_class_id) {
        this.exam_id = exam_id;
        this.batch_class_id = batch_class_id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public int getBatch_class_id() {
        return batch_class_id;
    }
}
