/*
 * Maps a class name and a read-only list of its students, each with an id, name, age, parent name
 * and mobile number.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * The students of an institute's offline class (institute/class-students). age is null when the
 * date of birth is not known.
 */
public class OfflineClassStudentsResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String class_name;
        /**
         * Null when the reply omits students; check it before iterating.
         */
        private List<StudentsBean> students;

        public String getClass_name() {
            return class_name;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public static class StudentsBean {
            private int student_id;
            private String name;
            /**
             * An Integer rather than an int, so a missing age stays null instead of turning into
             * 0; unboxing it without a check throws NullPointerException.
             */
            private Integer age;
            private String parent_name;
            /**
             * mobile is kept as a String, so leading zeros and a plus sign survive.
             */
            private String mobile;

            public int getStudent_id() {
                return student_id;
            }

            public String getName() {
                return name;
            }

            public Integer getAge() {
                return age;
            }

            public String getParent_name() {
                return parent_name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
