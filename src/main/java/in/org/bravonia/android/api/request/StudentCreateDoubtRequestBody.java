/*
 * The fields are final, so a doubt's content, text and batch class cannot change once built;
 * content_id names the session the doubt is on.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.postDoubt: a doubt written without attachments on a session, which
 * goes to the session's teacher.
 */
public class StudentCreateDoubtRequestBody {
    private final int content_id;
    private final String question;
    private final int batch_class_id;

    public StudentCreateDoubtRequestBody(int content_id, String question, int batch_class_id) {
        this.content_id = content_id;
        this.question = question;
        this.batch_class_id = batch_class_id;
    }
}
