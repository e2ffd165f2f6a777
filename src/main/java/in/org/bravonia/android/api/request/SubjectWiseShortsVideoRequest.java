/*
 * Asks for one page of a subject's short videos; page is a primitive int, so it is always sent.
 */
package in.org.bravonia.android.api.request;

public class SubjectWiseShortsVideoRequest {

    private String subject_id;
    private int page;

    public SubjectWiseShortsVideoRequest(String subject_id, int page) {
        this.subject_id = subject_id;
        this.page = page;
    }
}
