/*
 * Holds a teacher's profile: the detailed fields in ProfileDetailsBean and the subjects taught as
 * a list of names. All members are read-only getters over private fields, so values arrive only
 * through a reflective fill. Unset ints read 0, rating reads 0.0, the flag reads false and strings
 * read null.
 */
package in.org.bravonia.android.api.response.teacherlisting;

import java.util.List;

/**
 * A teacher's profile as a student sees it (student/view-teacher-profile).
 */
public class TeacherProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ProfileDetailsBean profileDetails;
        /**
         * Each entry carries only a name; the list may be null rather than empty.
         */
        private List<SubjectsBean> subjects;

        public ProfileDetailsBean getProfileDetails() {
            return profileDetails;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public static class ProfileDetailsBean {
            private int id;
            private int user_id;
            private String fname;
            private String lname;
            private String alternate_number;
            private String description;
            /**
             * Years as a whole number; it is 0 both when absent and when the teacher has none.
             */
            private int yrs_exp;
            private String photo;
            private String intro_video;
            private float rating;
            /**
             * False when absent, which reads the same as a teacher who is not a class teacher; the
             * getter keeps the field's is_ prefix, hence isIs_class_teacher.
             */
            private boolean is_class_teacher;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getFname() {
                return fname;
            }

            public String getLname() {
                return lname;
            }

            public String getAlternate_number() {
                return alternate_number;
            }

            public String getDescription() {
                return description;
            }

            public int getYrs_exp() {
                return yrs_exp;
            }

            public String getPhoto() {
                return photo;
            }

            public String getIntro_video() {
                return intro_video;
            }

            public float getRating() {
                return rating;
            }

            public boolean isIs_class_teacher() {
                return is_class_teacher;
            }
        }

        public static class SubjectsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
