/*
 * Holds the homework list reply: a message plus data.homework, a list of items. Each item carries
 * an id, title, description, teacher name, date, due date and status, all read through getters
 * only. Dates and status stay Strings, so comparing due dates or testing the status is text work
 * left to the caller.
 */
package in.org.bravonia.android.api.response.homework;

import java.util.List;

/**
 * Reply of StudentApiInterface.getHomeWorkList: the homework given to the student's classes, each
 * "complete" once its sessions are watched and its test taken, else "pending".
 */
public class HomeWorkResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HomeworkBean> homework;

        public List<HomeworkBean> getHomework() {
            return homework;
        }

        public static class HomeworkBean {
            private int id;
            private String title;
            private String description;
            private String teacher_name;
            private String date;
            private String due_date;
            /**
             * status is free text. Writing "complete".equals(status) stays false instead of
             * throwing when the reply has no status and the field is null.
             */
            private String status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getDate() {
                return date;
            }

            public String getDue_date() {
                return due_date;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
