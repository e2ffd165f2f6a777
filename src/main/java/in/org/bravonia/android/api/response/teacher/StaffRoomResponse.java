/*
 * Holds a teacher list as read-only nested objects: data wraps the list, and each entry carries an
 * id, a name, a photo, an alternate number, the subjects as one string, a video count and a
 * rating. There are no setters, so once filled these objects can be read but not changed through
 * their methods.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * The teacher's colleagues in the staff room: the other teachers of the teacher's classes.
 */
public class StaffRoomResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TeachersBean> teachers;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * object; it stays null if no list was ever set.
         */
        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public static class TeachersBean {
            private int id;
            private String name;
            private String photo;
            private String alternate_number;
            private String subjects;
            private int total_videos;
            /**
             * rating defaults to 0.0 when never set, so a zero rating and an absent one cannot be
             * told apart.
             */
            private float rating;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getAlternate_number() {
                return alternate_number;
            }

            public String getSubjects() {
                return subjects;
            }

            public int getTotal_videos() {
                return total_videos;
            }

            public float getRating() {
                return rating;
            }
        }
    }
}
