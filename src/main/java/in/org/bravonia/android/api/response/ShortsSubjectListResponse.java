/*
 * Holds the subject list for shorts as a bare list under data, with no DataBean layer in between.
 * Each entry carries its own id and name, plus ids for its grade and batch class, beside a
 * selected flag.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class ShortsSubjectListResponse {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A subject of the student's batch; selected is set on the device.
     */
    public static class Data {
        private int id;
        private String name;
        private int grade_id;
        private int batch_class_id;
        /**
         * Starts false on every entry because no constructor sets it. Nothing here clears the
         * other entries when one is set.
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

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        public int getBatch_class_id() {
            return batch_class_id;
        }

        public void setBatch_class_id(int batch_class_id) {
            this.batch_class_id = batch_class_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
