/*
 * Built once in the constructor and never read back. The boxed Integer ids are what allow a
 * missing source to be dropped from the JSON.
 */
package in.org.bravonia.android.api.request;

/**
 * How long a video is and how far the student watched it (both in milliseconds, as text). A video
 * opened from homework sends its id as homework_content_id, one opened from a schedule as
 * schedule_content_id; a null id is left out of the JSON.
 */
public class ContentViewsRequestBody {

    private int content_resource_id;
    private String duration;
    private String max_viewed_time;
    private Integer homework_content_id;
    private Integer schedule_content_id;

    /**
     * Passing null for both ids sends only the resource id and the two times; for example, (12,
     * "60000", "45000", null, 7) records a one-minute schedule video watched up to 45 seconds.
     */
    public ContentViewsRequestBody(int content_resource_id, String duration, String max_viewed_time,
                                   Integer homework_content_id, Integer schedule_content_id) {
        this.content_resource_id = content_resource_id;
        this.duration = duration;
        this.max_viewed_time = max_viewed_time;
        this.homework_content_id = homework_content_id;
        this.schedule_content_id = schedule_content_id;
    }
}
