/*
 * A plain holder for one video entry: a video id, a playlist id, a title, an image URL, a time
 * string and an optional local image. It has no logic beyond its getters and setters.
 */
package in.org.bravonia.android.api.response;

/**
 * A video shown in the player's playlist strip or the break pager; drawable_img is an
 * optional local image resource used instead of the image URL.
 */
public class YouTubePlayingModel {
    /**
     * videoId and playlistId are separate nullable strings, so an entry may carry either or both,
     * and nothing here checks that one of them is set.
     */
    private String videoId;
    private String playlistId;
    private String title;
    private String image;
    private String time;
    /**
     * This is an Integer rather than an int so an unset image stays null instead of 0. Unboxing a
     * null getDrawable_img into an int throws NullPointerException, so test for null first.
     */
    private Integer drawable_img;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(Integer drawable_img) {
        this.drawable_img = drawable_img;
    }
}
