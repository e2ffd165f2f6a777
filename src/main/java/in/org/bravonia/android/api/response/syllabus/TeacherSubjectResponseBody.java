/*
 * Unlike the other replies here, data is itself a list, each entry a subject id and subject name
 * pair, so callers iterate getData() directly. An absent id reads 0 and an absent list stays null.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

public class TeacherSubjectResponseBody {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int subject_id;
        private String subject_name;

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
