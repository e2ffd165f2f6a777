/*
 * Holds a teacher's grades reply as a list of DataBean rows, each pairing a row id with a grade_id
 * and the grade's display name.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class TeacherGradesResponseBody {
    /**
     * Stays null until set, so callers need to handle both null and an empty list before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id is the teacher's grade row, grade_id the grade itself.
     */
    public static class DataBean {
        /**
         * Both ints default to 0 when never set, so a 0 here cannot be told apart from a real id
         * of 0.
         */
        private int id;
        private int grade_id;
        private String grade_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }
    }
}
