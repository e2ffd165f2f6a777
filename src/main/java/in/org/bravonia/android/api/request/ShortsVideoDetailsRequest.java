/*
 * Names one short video and its subject, both as string ids fixed at construction.
 */
package in.org.bravonia.android.api.request;

public class ShortsVideoDetailsRequest {

    private String short_id;
    private String subject_id;

    public ShortsVideoDetailsRequest(String short_id, String subject_id) {
        this.short_id = short_id;
        this.subject_id = subject_id;
    }
}
