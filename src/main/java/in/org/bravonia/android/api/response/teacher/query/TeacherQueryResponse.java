/*
 * Models a paged list of pending queries. data holds paginate with the page size and total rows,
 * plus pendingQueries, each with its text, student name and photo, subject, date, status and
 * answer. Most fields have setters; status, student_photo and answer can only be read.
 */
package in.org.bravonia.android.api.response.teacher.query;

import java.util.List;

public class TeacherQueryResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PaginateBean paginate;
        private List<PendingQueriesBean> pendingQueries;

        public PaginateBean getPaginate() {
            return paginate;
        }

        public void setPaginate(PaginateBean paginate) {
            this.paginate = paginate;
        }

        public List<PendingQueriesBean> getPendingQueries() {
            return pendingQueries;
        }

        public void setPendingQueries(List<PendingQueriesBean> pendingQueries) {
            this.pendingQueries = pendingQueries;
        }

        /**
         * This PaginateBean has the same fields as the one in SubjectTeacherQueryResponse but is a
         * separate type, so neither can be passed where the other is expected.
         */
        public static class PaginateBean {
            private int data_per_page;
            /**
             * total_rows counts rows across all pages. After p pages are loaded, more remain while
             * p * data_per_page < total_rows. For example, 2 pages at 10 each against 25 rows
             * gives 20 < 25, so one more page remains.
             */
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

        public static class PendingQueriesBean {
            private int id;
            private String query;
            private String student_name;
            private String subject_name;
            private String created_at;
            /**
             * Nothing here restricts status to one value, and answer may be set or null alongside
             * any status.
             */
            private String status;
            private String student_photo;
            private String answer;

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

            public String getStatus() {
                return status;
            }

            public String getStudent_photo() {
                return student_photo;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
