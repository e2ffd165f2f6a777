/*
 * Holds a student list read-only: data wraps students, each with identity, class, plan status,
 * session counts, attendance and marks. All values are stored as received, with no derived fields.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * Students of the teacher's classes: plan status (paid, trial, expired), sessions finished of those
 * released, attendance in percent and test marks.
 */
public class TeacherStudentListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StudentsBean> students;

        public List<StudentsBean> getStudents() {
            return students;
        }

        public static class StudentsBean {
            private int id;
            private String name;
            private String photo;
            private String status;
            private int batch_class_id;
            private String class_name;
            private boolean is_class_teacher;
            /**
             * The three session counts are stored apart, and nothing here checks that attended ≤
             * released ≤ total. A ratio such as 18 of 24 released (75 percent) is left to the
             * caller.
             */
            private int total_sessions;
            private int released_sessions;
            private int attended_sessions;
            /**
             * attendance is stored, not computed from the session counts, so it may differ from
             * attended_sessions over released_sessions. As an int it holds no fraction: 75, never
             * 75.5.
             */
            private int attendance;
            /**
             * obtained_marks and total_marks are raw ints. A percentage such as 42 of 50 = 84
             * needs total_marks checked for 0 first.
             */
            private int obtained_marks;
            private int total_marks;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getStatus() {
                return status;
            }

            public int getBatch_class_id() {
                return batch_class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public boolean isIs_class_teacher() {
                return is_class_teacher;
            }

            public int getTotal_sessions() {
                return total_sessions;
            }

            public int getReleased_sessions() {
                return released_sessions;
            }

            public int getAttended_sessions() {
                return attended_sessions;
            }

            public int getAttendance() {
                return attendance;
            }

            public int getObtained_marks() {
                return obtained_marks;
            }

            public int getTotal_marks() {
                return total_marks;
            }
        }
    }
}
