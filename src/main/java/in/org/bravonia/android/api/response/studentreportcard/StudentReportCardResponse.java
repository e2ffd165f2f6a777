/*
 * Models a report card reply: a list of per-subject rows under data, each with period counts and
 * marks, plus a student name and batch class name at the top. Every count and mark is an int, so
 * missing values read as 0, and any ratio a caller works out must guard against a zero total.
 */
package in.org.bravonia.android.api.response.studentreportcard;

import java.util.List;

public class StudentReportCardResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no subjects key; the getter returns the stored list itself, not
         * a copy.
         */
        private List<SubjectsBean> subjects;
        /** Only in the parent's reply (parent/child-report-card): the child and their class. */
        private String student_name;
        /**
         * Like student_name, it has a getter but no setter, and both stay null in replies that
         * omit them.
         */
        private String batch_class_name;

        public String getStudent_name() {
            return student_name;
        }

        public String getBatch_class_name() {
            return batch_class_name;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public static class SubjectsBean {
            private int subject_id;
            private String name;
            /**
             * The three period counts are stored as given, and nothing checks their order against
             * each other. For example, attendedPeriods 18 of releasedPeriods 20 gives 90% only if
             * the caller divides as double, since 18 / 20 in int math is 0.
             */
            private int totalPeriods;
            private int releasedPeriods;
            private int attendedPeriods;
            /**
             * Marks follow the same rule: obtained_marks 45 and total_marks 50 give 90% as 45 *
             * 100 / 50, while a total_marks of 0 makes that integer division throw
             * ArithmeticException.
             */
            private int total_marks;
            private int obtained_marks;

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(int totalPeriods) {
                this.totalPeriods = totalPeriods;
            }

            public int getReleasedPeriods() {
                return releasedPeriods;
            }

            public void setReleasedPeriods(int releasedPeriods) {
                this.releasedPeriods = releasedPeriods;
            }

            public int getAttendedPeriods() {
                return attendedPeriods;
            }

            public void setAttendedPeriods(int attendedPeriods) {
                this.attendedPeriods = attendedPeriods;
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
