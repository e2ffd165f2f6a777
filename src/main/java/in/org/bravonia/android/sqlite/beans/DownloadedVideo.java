/*
 * Plain mutable bean that SQLiteHelper.readDownloadedVideo fills from one downloaded_videos row,
 * with one setter per column, and that the helper's download queries return. Inserts do not go
 * through it: insertDownloadedVideo takes the values as separate arguments, so these fields only
 * carry data read back from the table.
 */
package in.org.bravonia.android.sqlite.beans;

/**
 * A session video saved for offline viewing: where it came from, where the file is, and the
 * session details (json holds the StudentViewContentResponse the screen is rebuilt from offline).
 */
public class DownloadedVideo {

    /**
     * The only status value the helper writes; its queries compare against this exact,
     * case-sensitive string, so changing it hides rows stored with the old value.
     */
    public static final String STATUS_DOWNLOADED = "Downloaded";

    private int contentId;
    private int contentResourceId;
    /**
     * Together with contentId this forms the table's unique key, so there is one record per
     * content per batch.
     */
    private int batchId;
    private int batchSectionId;
    private int sessionNo;
    private String subject;
    private String chapter;
    private String description;
    private String section;
    private String url;
    /**
     * Path on the device; getLocalContentPathFromUrl checks that a file exists here before
     * returning it.
     */
    private String localPath;
    /**
     * Stored exactly as the caller passed it; the helper never parses it.
     */
    private String json;
    private String status;
    /**
     * Milliseconds from System.currentTimeMillis at insert time; download lists are sorted newest
     * first by this value.
     */
    private long downloadedAt;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentResourceId() {
        return contentResourceId;
    }

    public void setContentResourceId(int contentResourceId) {
        this.contentResourceId = contentResourceId;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public int getBatchSectionId() {
        return batchSectionId;
    }

    public void setBatchSectionId(int batchSectionId) {
        this.batchSectionId = batchSectionId;
    }

    public int getSessionNo() {
        return sessionNo;
    }

    public void setSessionNo(int sessionNo) {
        this.sessionNo = sessionNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDownloadedAt() {
        return downloadedAt;
    }

    public void setDownloadedAt(long downloadedAt) {
        this.downloadedAt = downloadedAt;
    }
}
