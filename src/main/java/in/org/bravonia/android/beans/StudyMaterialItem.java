/*
 * Describes one study material as six values fixed at construction; the class only carries them.
 */
package in.org.bravonia.android.beans;

import java.io.Serializable;

/**
 * One study material of a session in the content editor: a file or a link, with its upload
 * progress in percent (100 when it is already on the server).
 */
public class StudyMaterialItem implements Serializable {

    /**
     * Serializable needs every field to be serializable too; all of them are String or int, so
     * that holds.
     */
    private String id;
    private String type;
    private String title;
    private String path;
    /**
     * Stored as given with no clamp, so values outside 0 to 100 pass through.
     */
    private int progress;
    private String status;

    /**
     * There are no setters, so a new progress or status needs a new item.
     */
    public StudyMaterialItem(String id, String type, String title, String path, int progress, String status) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.path = path;
        this.progress = progress;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /* The file path, or the URL of a link. */
    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }
}
