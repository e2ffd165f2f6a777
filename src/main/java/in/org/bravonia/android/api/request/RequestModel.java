/*
 * Filled by the setter after construction; batch_id is a String, so if it is never set it stays
 * null and is left out.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of the star-ranking request.
 */
public class RequestModel {

    private String batch_id;

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }
}
