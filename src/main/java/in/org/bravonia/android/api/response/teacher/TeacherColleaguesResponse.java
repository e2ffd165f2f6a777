/*
 * Holds a read-only list of teachers, each only an id and a name, wrapped in data. getTeachers
 * returns the stored list itself, which stays null if none was set.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * The teachers of the signed-in teacher's classes (teacher/colleagues).
 */
public class TeacherColleaguesResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TeachersBean> teachers;

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public static class TeachersBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
