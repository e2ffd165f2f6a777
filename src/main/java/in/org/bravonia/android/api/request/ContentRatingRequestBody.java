package in.org.bravonia.android.api.request;

/**
 * A rating of one content item within a batch class; all three values are primitive ints and are
 * always sent.
 */
public class ContentRatingRequestBody {

    private int content_id;
    private int rating;
    private int batch_class_id;

    public ContentRatingRequestBody(int content_id, int rating, int batch_class_id) {
        this.content_id = content_id;
        this.rating = rating;
        this.batch_class_id = batch_class_id;
    }
}
