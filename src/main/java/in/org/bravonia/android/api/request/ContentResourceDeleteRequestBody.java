package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.createAdditionalContentViews: the additional resource that was viewed.
 */
public class ContentResourceDeleteRequestBody {
    private int content_resource_id;

    public ContentResourceDeleteRequestBody(int content_resource_id) {
        this.content_resource_id = content_resource_id;
    }
}
