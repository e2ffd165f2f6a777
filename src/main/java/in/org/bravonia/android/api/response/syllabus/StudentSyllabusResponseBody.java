/*
 * Groups three lists under data: sessions as StudentSessionBean, tests as StudentExamBean, and
 * holidays as the local HolidaysBean. Only the holiday list can be replaced from code; periods and
 * exams have getters alone. Each list is null when absent, so a caller must check all three before
 * iterating.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

import in.org.bravonia.android.beans.syllabus.StudentExamBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * Reply of StudentApiInterface.getStudentSyllabus: one month of a class's sessions, tests and holidays.
 */
public class StudentSyllabusResponseBody {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<StudentSessionBean> periods;
        private List<StudentExamBean> exams;
        /**
         * Holidays use a local bean holding only a date, a title and a description, while sessions
         * and tests use shared beans from the syllabus beans package.
         */
        private List<HolidaysBean> holidays;

        public List<StudentSessionBean> getPeriods() {
            return periods;
        }

        public List<StudentExamBean> getExams() {
            return exams;
        }

        public List<HolidaysBean> getHolidays() {
            return holidays;
        }

        public void setHolidays(List<HolidaysBean> holidays) {
            this.holidays = holidays;
        }

        public static class HolidaysBean {
            /**
             * The date is an unparsed String; matching it to a session's date is left to the
             * caller and only works when both use the same format.
             */
            private String date;
            private String title;
            private String description;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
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
        }
    }
}
