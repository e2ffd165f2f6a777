/*
 * Models a paged list of doubts. data holds a paginate block with the page size and total row
 * count, plus the doubts themselves, each with its question, answer, student and teacher names and
 * photos, subject and dates. Every level has a getter and setter except a few doubt fields, which
 * can only be read.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

public class SubjectTeacherQueryResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PaginateBean paginate;
        private List<DoubtsBean> doubts;

        public PaginateBean getPaginate() {
            return paginate;
        }

        public void setPaginate(PaginateBean paginate) {
            this.paginate = paginate;
        }

        public List<DoubtsBean> getDoubts() {
            return doubts;
        }

        public void setDoubts(List<DoubtsBean> doubts) {
            this.doubts = doubts;
        }

        /**
         * The caller derives the page count from these two ints. With total_rows 45 and
         * data_per_page 10, plain int division gives 4, so rounding up as (45 + 10 - 1) / 10 = 5
         * is needed to count the last partial page. A data_per_page of 0 would make either
         * division throw.
         */
        public static class PaginateBean {
            private int data_per_page;
            private int total_rows;

            public int getData_per_page() {
                return data_per_page;
            }

            public void setData_per_page(int data_per_page) {
                this.data_per_page = data_per_page;
            }

            public int getTotal_rows() {
                return total_rows;
            }

            public void setTotal_rows(int total_rows) {
                this.total_rows = total_rows;
            }
        }

        public static class DoubtsBean {
            private int id;
            private String query;
            private String student_name;
            private String teacher_name;
            private String subject_name;
            /**
             * created_at and answered_date are kept as raw strings with no parsing here, so any
             * check on their format falls to the reader.
             */
            private String created_at;
            private String status;
            private String student_photo;
            private String answer;
            private String answered_date;
            private String teacher_photo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getQuery() {
                return query;
            }

            public void setQuery(String query) {
                this.query = query;
            }

            public String getStudent_name() {
                return student_name;
            }

            public void setStudent_name(String student_name) {
                this.student_name = student_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * From status on, fields have getters only. status, student_photo, answer,
             * answered_date and teacher_photo cannot be changed through this object once filled.
             */
            public String getStatus() {
                return status;
            }

            public String getStudent_photo() {
                return student_photo;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAnswered_date() {
                return answered_date;
            }

            public String getTeacher_photo() {
                return teacher_photo;
            }
        }
    }
}
