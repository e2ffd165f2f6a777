/*
 * Unlike ContentRatingRequestBody, which names a single batch class, this names the offline class
 * and its batch separately; all four ints are always sent.
 */
package in.org.bravonia.android.api.request;

/**
 * A rating given to a video in an institute's offline class.
 */
public class OfflineContentRatingRequestBody {

    private int content_id;
    private int rating;
    private int class_id;
    private int batch_id;

    public OfflineContentRatingRequestBody(int content_id, int rating, int class_id, int batch_id) {
        this.content_id = content_id;
        this.rating = rating;
        this.class_id = class_id;
        this.batch_id = batch_id;
    }
}
