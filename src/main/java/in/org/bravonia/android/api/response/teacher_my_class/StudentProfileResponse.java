/*
 * Models one student's profile as a mutable bean. data holds the student's id, name, class id,
 * birth date, location, phone, language, board, grade and picture, plus a nested parent entry.
 * Every field has a getter and setter, so code can change a loaded profile in place.
 */
package in.org.bravonia.android.api.response.teacher_my_class;

public class StudentProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * user_id defaults to 0 if never set, so 0 cannot be told apart from an absent id.
         */
        private int user_id;
        private String name;
        private int batch_class_id;
        /**
         * date_of_birth is kept as raw text, so working out an age or a display format needs
         * parsing by the reader.
         */
        private String date_of_birth;
        private String location_name;
        /**
         * The phone number is held as two Strings, and either may be null. Joining them with +
         * turns a null part into the text "null".
         */
        private String mobile_country_code;
        private String mobile_number;
        private String language_name;
        private String board_name;
        private String grade_name;
        /**
         * profile_pic stays null when unset, so a reader showing it needs a fallback.
         */
        private String profile_pic;
        /**
         * parent is null until set. getParent returns the same object, so calling its setters
         * changes this profile's parent.
         */
        private ParentBean parent;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBatch_class_id() {
            return batch_class_id;
        }

        public void setBatch_class_id(int batch_class_id) {
            this.batch_class_id = batch_class_id;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public void setDate_of_birth(String date_of_birth) {
            this.date_of_birth = date_of_birth;
        }

        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        public String getMobile_country_code() {
            return mobile_country_code;
        }

        public void setMobile_country_code(String mobile_country_code) {
            this.mobile_country_code = mobile_country_code;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public void setLanguage_name(String language_name) {
            this.language_name = language_name;
        }

        public String getBoard_name() {
            return board_name;
        }

        public void setBoard_name(String board_name) {
            this.board_name = board_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public ParentBean getParent() {
            return parent;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        public static class ParentBean {
            /**
             * This user_id belongs to the parent and is separate from the student's user_id above;
             * it also defaults to 0.
             */
            private int user_id;
            private String name;
            private String profilePhoto;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfilePhoto() {
                return profilePhoto;
            }

            public void setProfilePhoto(String profilePhoto) {
                this.profilePhoto = profilePhoto;
            }
        }
    }
}
