/*
 * Maps a generic reply made of a message and a data object holding a tracking id. It gives calls
 * that return only these a shared shape; the id is a String, and data may be null.
 */
package in.org.bravonia.android.api.response;

public class BaseResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String tracking_id;

        public String getTracking_id() {
            return tracking_id;
        }

        public void setTracking_id(String tracking_id) {
            this.tracking_id = tracking_id;
        }
    }
}
