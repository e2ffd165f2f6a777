/*
 * Models a student's per-subject record: data gives a grade name and a list of subjects. Each
 * subject has a mySubject flag, attended and released period counts, and marks. All levels have
 * getters and setters.
 */
package in.org.bravonia.android.api.response.teacher_my_class;

import java.util.List;

public class TeacherStudentProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String grade_name;
        private List<SubjectsBean> subjects;

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public static class SubjectsBean {
            private String name;
            /**
             * mySubject defaults to false, so a subject with no flag set reads as false.
             */
            private boolean mySubject;
            /**
             * Attendance is attendedPeriods over releasedPeriods, e.g. 9 of 12 is 75 percent.
             * Compute it with floating point or multiply by 100 first, since 9 / 12 in int
             * division is 0, and guard against releasedPeriods being 0.
             */
            private int attendedPeriods;
            private int releasedPeriods;
            /**
             * obtained_marks against total_marks works the same way: check total_marks for 0
             * before dividing.
             */
            private int obtained_marks;
            private int total_marks;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isMySubject() {
                return mySubject;
            }

            public void setMySubject(boolean mySubject) {
                this.mySubject = mySubject;
            }

            public int getAttendedPeriods() {
                return attendedPeriods;
            }

            public void setAttendedPeriods(int attendedPeriods) {
                this.attendedPeriods = attendedPeriods;
            }

            public int getReleasedPeriods() {
                return releasedPeriods;
            }

            public void setReleasedPeriods(int releasedPeriods) {
                this.releasedPeriods = releasedPeriods;
            }

            public int getObtained_marks() {
                return obtained_marks;
            }

            public void setObtained_marks(int obtained_marks) {
                this.obtained_marks = obtained_marks;
            }

            public int getTotal_marks() {
                return total_marks;
            }

            public void setTotal_marks(int total_marks) {
                this.total_marks = total_marks;
            }
        }
    }
}
