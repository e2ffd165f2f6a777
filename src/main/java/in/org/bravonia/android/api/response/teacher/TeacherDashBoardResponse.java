/*
 * Models dashboard figures in two groups under data.dashboard. One group holds class-level counts
 * of students, doubts, queries and notes; the other holds video, view, rating and pending-query
 * figures. Each level has a getter and setter, and any level may be null if never filled, so a
 * reader must check each one before reaching a count.
 */
package in.org.bravonia.android.api.response.teacher;

public class TeacherDashBoardResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DashboardBean dashboard;

        public DashboardBean getDashboard() {
            return dashboard;
        }

        public void setDashboard(DashboardBean dashboard) {
            this.dashboard = dashboard;
        }

        public static class DashboardBean {
            /**
             * The two groups are separate objects, and either can be null while the other is set,
             * so readers should null-check class_teacher_data and subject_teacher_data separately.
             */
            private ClassTeacherDataBean class_teacher_data;
            private SubjectTeacherDataBean subject_teacher_data;

            public ClassTeacherDataBean getClass_teacher_data() {
                return class_teacher_data;
            }

            public void setClass_teacher_data(ClassTeacherDataBean class_teacher_data) {
                this.class_teacher_data = class_teacher_data;
            }

            public SubjectTeacherDataBean getSubject_teacher_data() {
                return subject_teacher_data;
            }

            public void setSubject_teacher_data(SubjectTeacherDataBean subject_teacher_data) {
                this.subject_teacher_data = subject_teacher_data;
            }

            public static class ClassTeacherDataBean {
                /**
                 * All counts are ints that default to 0, so a count absent from the data reads the
                 * same as a real zero.
                 */
                private int total_pending_doubts;
                private int total_query;
                /**
                 * total_active_students, total_students and total_active_paid_students are stored
                 * with no check between them. A share such as 15 active of 40 total (37.5 percent)
                 * needs floating point in the caller, since 15 / 40 in int division gives 0.
                 */
                private int total_active_students;
                private int total_students;
                private int total_pending_notes;
                /**
                 * total_subject_pending_query sits in the class group, apart from
                 * total_pending_query in the subject group. The two are distinct fields and are
                 * never summed or compared here.
                 */
                private int total_subject_pending_query;
                private int total_active_paid_students;

                public int getTotal_pending_doubts() {
                    return total_pending_doubts;
                }

                public void setTotal_pending_doubts(int total_pending_doubts) {
                    this.total_pending_doubts = total_pending_doubts;
                }

                public int getTotal_query() {
                    return total_query;
                }

                public void setTotal_query(int total_query) {
                    this.total_query = total_query;
                }

                public int getTotal_active_students() {
                    return total_active_students;
                }

                public void setTotal_active_students(int total_active_students) {
                    this.total_active_students = total_active_students;
                }

                public int getTotal_students() {
                    return total_students;
                }

                public void setTotal_students(int total_students) {
                    this.total_students = total_students;
                }

                public int getTotal_pending_notes() {
                    return total_pending_notes;
                }

                public void setTotal_pending_notes(int total_pending_notes) {
                    this.total_pending_notes = total_pending_notes;
                }

                public int getTotal_subject_pending_query() {
                    return total_subject_pending_query;
                }

                public void setTotal_subject_pending_query(int total_subject_pending_query) {
                    this.total_subject_pending_query = total_subject_pending_query;
                }

                public int getTotal_active_paid_students() {
                    return total_active_paid_students;
                }

                public void setTotal_active_paid_students(int total_active_paid_students) {
                    this.total_active_paid_students = total_active_paid_students;
                }
            }

            public static class SubjectTeacherDataBean {
                private int total_video;
                /**
                 * total_views and total_video are separate counts. An average such as 120 views
                 * over 8 videos = 15 needs a zero check on total_video first.
                 */
                private int total_views;
                /**
                 * avg_rating is a String, unlike the other figures, and may be null. It must be
                 * parsed before use: Float.parseFloat("4.5") gives 4.5, while non-numeric text
                 * throws NumberFormatException.
                 */
                private String avg_rating;
                private int total_pending_query;

                public int getTotal_video() {
                    return total_video;
                }

                public void setTotal_video(int total_video) {
                    this.total_video = total_video;
                }

                public int getTotal_views() {
                    return total_views;
                }

                public void setTotal_views(int total_views) {
                    this.total_views = total_views;
                }

                public String getAvg_rating() {
                    return avg_rating;
                }

                public void setAvg_rating(String avg_rating) {
                    this.avg_rating = avg_rating;
                }

                public int getTotal_pending_query() {
                    return total_pending_query;
                }

                public void setTotal_pending_query(int total_pending_query) {
                    this.total_pending_query = total_pending_query;
                }
            }
        }
    }
}
