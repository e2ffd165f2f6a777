/*
 * Models a teacher's profile as a mutable bean. data holds profileDetails, with the teacher's
 * description, photo, intro video, rating and class-teacher flag, plus a list of subjects that
 * hold names only. Every field has a getter and setter, and either part can be null, so readers
 * should check profileDetails and subjects before use.
 */
package in.org.bravonia.android.api.response.teacher_profile;

import java.util.List;

public class ParentTeacherProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ProfileDetailsBean profileDetails;
        private List<SubjectsBean> subjects;

        public ProfileDetailsBean getProfileDetails() {
            return profileDetails;
        }

        public void setProfileDetails(ProfileDetailsBean profileDetails) {
            this.profileDetails = profileDetails;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public static class ProfileDetailsBean {
            /**
             * fname and lname are stored apart. A display name joins them, and string
             * concatenation turns a null part into the text "null".
             */
            private String fname;
            private String lname;
            private String alternate_number;
            private String description;
            /**
             * yrs_exp defaults to 0, so 0 reads the same as an absent value.
             */
            private int yrs_exp;
            private String photo;
            /**
             * intro_video stays null when unset, so anything built from it needs a null check.
             */
            private String intro_video;
            /**
             * rating is a float here, while the dashboard's avg_rating is a String, so comparing
             * the two needs parsing; 0.0 is also the default.
             */
            private float rating;
            private boolean is_class_teacher;

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getLname() {
                return lname;
            }

            public void setLname(String lname) {
                this.lname = lname;
            }

            public String getAlternate_number() {
                return alternate_number;
            }

            public void setAlternate_number(String alternate_number) {
                this.alternate_number = alternate_number;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getYrs_exp() {
                return yrs_exp;
            }

            public void setYrs_exp(int yrs_exp) {
                this.yrs_exp = yrs_exp;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getIntro_video() {
                return intro_video;
            }

            public void setIntro_video(String intro_video) {
                this.intro_video = intro_video;
            }

            public float getRating() {
                return rating;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }

            public boolean isIs_class_teacher() {
                return is_class_teacher;
            }

            public void setIs_class_teacher(boolean is_class_teacher) {
                this.is_class_teacher = is_class_teacher;
            }
        }

        /**
         * Each subject wraps a single name, so getting a plain list of names means calling getName
         * on each item of getSubjects.
         */
        public static class SubjectsBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
