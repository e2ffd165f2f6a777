/*
 * Holds a list of avatars, each an id and an image string, along with a success flag and a
 * message.
 */
package in.org.bravonia.android.beans;

import java.util.List;

/**
 * Reply of StudentApiInterface.getAvatar: the pictures a student can take as profile photo.
 * checkLimitedSubscription is typed with it too.
 */
public class AvatarListResponse {
    /**
     * success is a String, not a boolean, so compare its text; it is null when absent.
     */
    private String success;
    private String message;
    /**
     * data has a getter but no setter, as do avatars and both AvatarsBean fields; they stay null
     * or 0 unless filled reflectively.
     */
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AvatarsBean> avatars;

        public List<AvatarsBean> getAvatars() {
            return avatars;
        }

        public static class AvatarsBean {
            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
