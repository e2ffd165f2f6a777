/*
 * Holds the reply for one feed post: a message string, plus a data object with the post's id,
 * title, description, image and date. The class has getters and no setters, so code can read these
 * values but cannot assign them. A data object missing from the reply reads as null.
 */
package in.org.bravonia.android.api.response.home;

/**
 * Reply of StudentApiInterface.getFeedDetails: one post of the home's feeds.
 */
public class FeedDetailResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String description;
        private String image;
        private String date;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getDate() {
            return date;
        }
    }
}
