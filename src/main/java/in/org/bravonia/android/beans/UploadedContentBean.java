/*
 * Describes one uploaded resource as nine values fixed at construction and read through getters;
 * it has no logic.
 */
package in.org.bravonia.android.beans;

import java.io.Serializable;

/**
 * A resource uploaded with a session besides its main video: a document, image, link or another
 * video.
 */
public class UploadedContentBean implements Serializable {

    /**
     * Serializable needs every field to be serializable; all of them are int or String.
     */
    private int id;
    private String type;
    private String title;
    private String status;
    private String extension;
    /**
     * path and link are separate fields, and nothing here says which one a given type fills, so a
     * reader may find either one null.
     */
    private String path;
    private String link;
    private String video_streaming_url;
    /**
     * addition_video_id is a String, unlike the int id, so compare it with equals.
     */
    private String addition_video_id;

    /**
     * Nothing is checked or defaulted; each argument is stored as given.
     */
    public UploadedContentBean(int id, String type, String title, String status, String extension, String path,
                               String link, String video_streaming_url, String addition_video_id) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.status = status;
        this.extension = extension;
        this.path = path;
        this.link = link;
        this.video_streaming_url = video_streaming_url;
        this.addition_video_id = addition_video_id;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getExtension() {
        return extension;
    }

    public String getPath() {
        return path;
    }

    public String getLink() {
        return link;
    }

    public String getVideo_streaming_url() {
        return video_streaming_url;
    }

    public String getAddition_video_id() {
        return addition_video_id;
    }
}
