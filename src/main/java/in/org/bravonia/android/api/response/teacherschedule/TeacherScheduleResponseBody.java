/*
 * Holds a teacher's list of periods, each tying a date to a grade, subject, chapter and section,
 * with a review status and a session number. Callers go from getData() to getPeriods() and then
 * read each PeriodsBean. Nothing here sorts, groups or parses, so dates and statuses arrive as raw
 * strings.
 */
package in.org.bravonia.android.api.response.teacherschedule;

import java.util.List;

/**
 * The teacher's sessions ("periods") of a grade's subject, for the syllabus calendar and the chapter
 * index; status is the review status ("To be uploaded", "Under review", "Approved", "Rejected").
 */
public class TeacherScheduleResponseBody {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when absent; the order is as received, with no sort by date or
         * session_no.
         */
        private List<PeriodsBean> periods;

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public void setPeriods(List<PeriodsBean> periods) {
            this.periods = periods;
        }

        public static class PeriodsBean {
            private int id;
            /**
             * Kept as text; any date parsing, and the format it expects, belong to the caller.
             */
            private String date;
            private String grade_name;
            private String subject_name;
            private String chapter_name;
            private String section_name;
            /**
             * Free text, not an enum, so any value the reply holds passes through unchanged; there
             * is a getter but no setter.
             */
            private String status;
            /**
             * section_id and session_no have getters only and read 0 when unset, which cannot be
             * told apart from a real 0.
             */
            private int section_id;
            private int session_no;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public void setChapter_name(String chapter_name) {
                this.chapter_name = chapter_name;
            }

            public String getSection_name() {
                return section_name;
            }

            public void setSection_name(String section_name) {
                this.section_name = section_name;
            }

            public String getStatus() {
                return status;
            }

            public int getSection_id() {
                return section_id;
            }

            public int getSession_no() {
                return session_no;
            }
        }
    }
}
