/*
 * The single id field is the whole body, so it fits any call that needs only a content resource
 * id.
 */
package in.org.bravonia.android.api.request;

/**
 * A content resource: the study material a teacher deletes (TeacherApiInterface.postDeleteStudyMaterial),
 * and the additional resource a student viewed (StudentApiInterface.createAdditionalContentViews).
 */
public class ContentResourceDeleteRequestBody {
    private int content_resource_id;

    public ContentResourceDeleteRequestBody(int content_resource_id) {
        this.content_resource_id = content_resource_id;
    }
}
