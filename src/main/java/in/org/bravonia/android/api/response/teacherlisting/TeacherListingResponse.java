package in.org.bravonia.android.api.response.teacherlisting;

import java.util.List;

public class TeacherListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ClassTeacherBean class_teacher;
        private List<SubjectTeacherBean> subject_teacher;
        /** The child's batch class, in a parent's list of a child's teachers. */
        private int batch_class_id;

        public int getBatch_class_id() {
            return batch_class_id;
        }

        public ClassTeacherBean getClass_teacher() {
            return class_teacher;
        }

        public void setClass_teacher(ClassTeacherBean class_teacher) {
            this.class_teacher = class_teacher;
        }

        public List<SubjectTeacherBean> getSubject_teacher() {
            return subject_teacher;
        }

        public void setSubject_teacher(List<SubjectTeacherBean> subject_teacher) {
            this.subject_teacher = subject_teacher;
        }

        public static class ClassTeacherBean {
            private int id;
            private int user_id;
            private String name;
            private String profilePhoto;
            private float rating;
            private String alternate_number;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public float getRating() {
                return rating;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }

            public String getAlternate_number() {
                return alternate_number;
            }

            public void setAlternate_number(String alternate_number) {
                this.alternate_number = alternate_number;
            }
        }

        public static class SubjectTeacherBean {
            private int id;
            private int user_id;
            private String name;
            private String profilePhoto;
            private float rating;
            private String subject_name;
            private String alternate_number;

            public String getAlternate_number() {
                return alternate_number;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public float getRating() {
                return rating;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }
        }
    }
}
