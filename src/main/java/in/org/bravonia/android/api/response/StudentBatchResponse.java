/*
 * Holds the student's batches. The outer object wraps a DataBean with an ArrayList of
 * BatchClassesBean, each carrying an id, a name, a status string and a selected flag. The list is
 * typed as ArrayList, so code that replaces it must pass that concrete type, not just any List.
 */
package in.org.bravonia.android.api.response;

import java.util.ArrayList;

public class StudentBatchResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ArrayList<BatchClassesBean> batch_classes;

        public ArrayList<BatchClassesBean> getBatch_classes() {
            return batch_classes;
        }

        public void setBatch_classes(ArrayList<BatchClassesBean> batch_classes) {
            this.batch_classes = batch_classes;
        }

        /**
         * A student's batch; status is "yes" for the active one, selected is kept on the device.
         */
        public static class BatchClassesBean {
            private int id;
            private String name;
            /**
             * A string, so finding the active batch is a text comparison. Null or any value other
             * than "yes" does not match.
             */
            private String status;
            /**
             * Starts false because no constructor sets it. Setting it on one entry leaves the
             * others unchanged.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
