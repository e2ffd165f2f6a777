/*
 * Holds the subject list. The outer object wraps a DataBean whose subjects list carries each
 * subject's id and name, all with setters. A missing id reads 0, and a missing name or list reads
 * null, so callers check before use.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class SubjectsListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Check for null before iterating.
         */
        private List<SubjectsBean> subjects;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public static class SubjectsBean {
            private int id;
            private String name;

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
        }
    }
}
