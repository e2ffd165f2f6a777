/*
 * Holds the class list as read-only nested objects: data wraps classes, and each class carries its
 * name, the subjects as one string, the class-teacher flag and four student counts.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * The teacher's classes in a batch, with the teacher's part in each and its students by plan.
 */
public class TeacherClassListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public static class ClassesBean {
            private int id;
            private String name;
            /**
             * is_class_teacher defaults to false, so a class with no flag set reads as one where
             * the teacher is not class teacher.
             */
            private boolean is_class_teacher;
            private String subjects;
            /**
             * The four counts are independent ints and nothing here checks that they agree. For
             * example, 30 total with 20 paid, 5 trial and 3 unpaid is stored as is.
             */
            private int total_students;
            private int paid_students;
            private int trial_students;
            private int unpaid_students;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_class_teacher() {
                return is_class_teacher;
            }

            public String getSubjects() {
                return subjects;
            }

            public int getTotal_students() {
                return total_students;
            }

            public int getPaid_students() {
                return paid_students;
            }

            public int getTrial_students() {
                return trial_students;
            }

            public int getUnpaid_students() {
                return unpaid_students;
            }
        }
    }
}
