/*
 * Wraps the sections of a syllabus level. The outer object holds a DataBean whose sections list
 * carries each section's id, name and description, all with setters. A missing id reads 0, and
 * missing text or a missing list reads null.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class SectionListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no sections key, so check it before iterating.
         */
        private List<SectionsBean> sections;

        public List<SectionsBean> getSections() {
            return sections;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        public static class SectionsBean {
            private int id;
            private String name;
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
