/*
 * Maps a reply whose data object says whether the usage limit is exceeded. The getter keeps the
 * field's underscore name, and data stays null if the reply omits it.
 */
package in.org.bravonia.android.api.response;

public class AppUsageResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean is_limit_exceeded;

        public boolean is_limit_exceeded() {
            return is_limit_exceeded;
        }

        public void setIs_limit_exceeded(boolean is_limit_exceeded) {
            this.is_limit_exceeded = is_limit_exceeded;
        }
    }
}
