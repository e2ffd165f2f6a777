/*
 * Maps a reply whose data object holds the total streak. The count arrives as a String, so callers
 * must parse it before doing arithmetic with it.
 */
package in.org.bravonia.android.api.response;

public class AddStreakResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String total_streak;

        public String getTotal_streak() {
            return total_streak;
        }

        public void setTotal_streak(String total_streak) {
            this.total_streak = total_streak;
        }
    }
}
