/*
 * Wraps one int count inside a data object, read as getData().getCount(); when the reply has no
 * data object, getData returns null, and an absent count stays 0.
 */
package in.org.bravonia.android.api.response.notification;

public class UnreadNotificationResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
