/*
 * The offline counterpart of ContentViewsRequestBody: instead of optional homework or schedule
 * ids, it always sends class_id and batch_id as ints.
 */
package in.org.bravonia.android.api.request;

/**
 * Watch progress of a video in an institute's offline class; the durations are milliseconds as
 * text.
 */
public class OfflineContentViewRequestBody {

    private int content_resource_id;
    private int class_id;
    /**
     * For example, a 90-second video watched for one minute sends duration "90000" and
     * max_viewed_time "60000".
     */
    private String duration;
    private String max_viewed_time;
    private int batch_id;

    public OfflineContentViewRequestBody(int content_resource_id, int class_id, String duration,
                                         String max_viewed_time, int batch_id) {
        this.content_resource_id = content_resource_id;
        this.class_id = class_id;
        this.duration = duration;
        this.max_viewed_time = max_viewed_time;
        this.batch_id = batch_id;
    }
}
