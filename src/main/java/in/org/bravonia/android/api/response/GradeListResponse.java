/*
 * Maps a reply listing grades as id and name pairs. Setters exist throughout, so the list can also
 * be built or edited locally.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class GradeListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply omits grades; check it before iterating.
         */
        private List<GradesBean> grades;

        public List<GradesBean> getGrades() {
            return grades;
        }

        public void setGrades(List<GradesBean> grades) {
            this.grades = grades;
        }

        public static class GradesBean {
            /**
             * A primitive int, so a missing id reads as 0.
             */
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
