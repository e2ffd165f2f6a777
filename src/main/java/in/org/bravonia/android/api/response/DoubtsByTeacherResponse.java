/*
 * Maps one page of doubts together with the paging figures needed to ask for more. Each doubt
 * carries its question, answer, status and subject, plus two person records for the teacher and
 * the student, which share one shape.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * Reply of StudentApiInterface.getDoubts(HashMap): one page of the student's doubts, to one teacher
 * when teacher_id is given, each with the teacher's answer once there is one.
 */
public class DoubtsByTeacherResponse {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * data_per_page and total_rows give the page count: with 10 per page and 45 rows, 45 / 10
         * rounds up to 5 pages, and page 5 holds the last 5 doubts.
         */
        private int data_per_page;
        private int total_rows;
        /**
         * Null when the reply omits doubts; the last page may hold fewer than data_per_page items.
         */
        private List<DoubtsBean> doubts;

        public int getData_per_page() {
            return data_per_page;
        }

        public int getTotal_rows() {
            return total_rows;
        }

        public List<DoubtsBean> getDoubts() {
            return doubts;
        }

        public static class DoubtsBean {
            private int id;
            private String question;
            /**
             * Empty until the doubt is answered, so read it together with status.
             */
            private String answer;
            /** "pending", "approved" (answered) or "rejected". */
            private String status;
            private String subject_name;
            /**
             * May be null if the reply omits it, so check it before reading the name or photo.
             */
            private PersonBean teacher;
            private PersonBean student;

            public int getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getStatus() {
                return status;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public PersonBean getTeacher() {
                return teacher;
            }

            public PersonBean getStudent() {
                return student;
            }

            public static class PersonBean {
                private String name;
                private String profilePhoto;
                /**
                 * time_stamp is kept as raw text and must be parsed before sorting or formatting
                 * by time.
                 */
                private String time_stamp;

                public String getName() {
                    return name;
                }

                public String getProfilePhoto() {
                    return profilePhoto;
                }

                public String getTime_stamp() {
                    return time_stamp;
                }
            }
        }
    }
}
