/*
 * Maps a reply whose data object carries force_status as a String, so any check against it is a
 * string comparison rather than a boolean test.
 */
package in.org.bravonia.android.api.response.AppUpdate;

public class ForceUpdate {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String force_status;

        public String getForce_status() {
            return force_status;
        }

        public void setForce_status(String force_status) {
            this.force_status = force_status;
        }
    }
}
