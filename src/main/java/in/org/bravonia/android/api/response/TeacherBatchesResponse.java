/*
 * Holds a batch list. The outer object wraps a DataBean whose batches field is an ArrayList of
 * BatchesBean entries. Like StudentBatchResponse, it keeps the active marker as text beside a
 * selected flag, but names that marker active rather than status.
 */
package in.org.bravonia.android.api.response;

import java.util.ArrayList;

public class TeacherBatchesResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ArrayList<BatchesBean> batches;

        public ArrayList<BatchesBean> getBatches() {
            return batches;
        }

        public void setBatches(ArrayList<BatchesBean> batches) {
            this.batches = batches;
        }

        /**
         * A teacher's, parent's or institute's batch; active is "yes" for the current one,
         * selected is kept on the device.
         */
        public static class BatchesBean {
            private int id;
            private String name;
            /**
             * A string, so finding the current batch is a text comparison that null or any other
             * value fails.
             */
            private String active;
            /**
             * Starts false for every entry, and setting it on one entry does not clear the others.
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

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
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
