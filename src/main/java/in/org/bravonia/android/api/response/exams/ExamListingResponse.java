/*
 * Holds the exam list as data.exams. Each exam has an id, a title, a description, a subject name,
 * and a publish date and status as strings, plus total and obtained marks as ints. The exams are
 * kept in the order they are set, and nothing here sorts or filters them.
 */
package in.org.bravonia.android.api.response.exams;

import java.util.List;

/**
 * Reply of StudentApiInterface.getExamList and getScheduleExam: the exams of the student's batch
 * class. obtained_marks is -1 while the student has no marks.
 */
public class ExamListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no exams key and possibly empty otherwise, so handle both cases.
         */
        private List<ExamsBean> exams;

        public List<ExamsBean> getExams() {
            return exams;
        }

        public void setExams(List<ExamsBean> exams) {
            this.exams = exams;
        }

        public static class ExamsBean {
            private int id;
            private String title;
            private String description;
            private String subject_name;
            /**
             * publish_date stays a raw string, so comparing or sorting by date needs parsing in
             * whatever format the server sends.
             */
            private String publish_date;
            private String status;
            private int total_marks;
            /**
             * -1 is used for "no marks" because 0 is a real score. With total_marks 20, an
             * obtained_marks of 0 means the student scored nothing, while -1 means there is no
             * result. The initializer runs whenever the object is built through its implicit
             * no-argument constructor, so an instance built that way without the key keeps -1.
             */
            private int obtained_marks = -1;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getTotal_marks() {
                return total_marks;
            }

            public void setTotal_marks(int total_marks) {
                this.total_marks = total_marks;
            }

            public int getObtained_marks() {
                return obtained_marks;
            }

            public void setObtained_marks(int obtained_marks) {
                this.obtained_marks = obtained_marks;
            }
        }
    }
}
