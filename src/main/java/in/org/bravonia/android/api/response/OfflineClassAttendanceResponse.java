/*
 * One shape serves both replies, so each call fills only some fields and the rest keep their
 * defaults: null for strings and 0 for ints. Only a student's status can be changed, so a day's
 * marks can be edited on the parsed list.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * Attendance of an offline class: a day's status per student (institute/class-attendance: date,
 * status), or a month's register (institute/attendance-register: month, days_marked, present_days,
 * absent_days).
 */
public class OfflineClassAttendanceResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        private String month;
        private String class_name;
        /**
         * In a day reply this stays 0, so a value of 0 cannot tell a day reply apart from a month
         * with no days marked.
         */
        private int days_marked;
        private List<StudentsBean> students;

        public String getDate() {
            return date;
        }

        public String getMonth() {
            return month;
        }

        public String getClass_name() {
            return class_name;
        }

        public int getDays_marked() {
            return days_marked;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public static class StudentsBean {
            private int student_id;
            private String name;
            private String status;
            /**
             * Nothing here checks present_days plus absent_days against days_marked, so show them
             * as sent.
             */
            private int present_days;
            private int absent_days;

            public int getStudent_id() {
                return student_id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getPresent_days() {
                return present_days;
            }

            public int getAbsent_days() {
                return absent_days;
            }
        }
    }
}
