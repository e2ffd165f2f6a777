/*
 * Models the sign-in reply: a token plus a UserBean profile under data, read as
 * getData().getToken() and getData().getUser(). UserBean gathers names, contact, role, grade, key
 * and channel values, and a list of batch classes. That list reuses the batch-class type from
 * StudentBatchResponse, so both replies share one shape. Numeric ids are ints that stay 0 when
 * absent, while flags and dates are kept as raw strings for the caller to interpret. Nothing here
 * validates or copies values; each setter stores exactly the reference it is given.
 */
package in.org.bravonia.android.api.response.signin;

import in.org.bravonia.android.api.response.StudentBatchResponse;

import java.util.ArrayList;

public class UserSignInResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when the reply has no token, so any code that stores or reuses it must check
         * for null first.
         */
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * A single flat bean. Text fields default to null and the three int ids default to 0 when
         * unset, so an id of 0 means the value was never filled.
         */
        public static class UserBean {
            private String fname;
            private String lname;
            private String photo;
            /**
             * Kept as a plain String, not an enum, so any value the reply sends is accepted
             * unchanged.
             */
            private String role;
            /**
             * Held as unparsed text, so its format is whatever the reply sends; created_at below
             * works the same way.
             */
            private String calendarDate;
            private String mobile;
            /**
             * user_id, grade_id and student_id are ints, so a missing value becomes 0 instead of
             * null.
             */
            private int user_id;
            private String application_key;
            private String application_private_key;
            private String ortc_url;
            private String channel;
            private int grade_id;
            /**
             * Like teacher_status and is_institute_student, this is text rather than a boolean, so
             * any yes/no meaning must be decided by comparing strings in the caller.
             */
            private String going_to_school;
            private int student_id;
            /**
             * Kept apart from mobile; nothing in this bean joins the two into one number.
             */
            private String country_code;
            private String teacher_status;
            private String is_institute_student;
            private String created_at;
            /**
             * Declared as ArrayList rather than List, so whatever assigns it must supply an
             * ArrayList. Its element type is StudentBatchResponse's batch-class bean, which ties
             * this reply to that class's structure.
             */
            private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClasses;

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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getCalendarDate() {
                return calendarDate;
            }

            public void setCalendarDate(String calendarDate) {
                this.calendarDate = calendarDate;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getApplication_key() {
                return application_key;
            }

            public void setApplication_key(String application_key) {
                this.application_key = application_key;
            }

            public String getApplication_private_key() {
                return application_private_key;
            }

            public void setApplication_private_key(String application_private_key) {
                this.application_private_key = application_private_key;
            }

            public String getOrtc_url() {
                return ortc_url;
            }

            public void setOrtc_url(String ortc_url) {
                this.ortc_url = ortc_url;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getGoing_to_school() {
                return going_to_school;
            }

            public void setGoing_to_school(String going_to_school) {
                this.going_to_school = going_to_school;
            }

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public String getTeacher_status() {
                return teacher_status;
            }

            public void setTeacher_status(String teacher_status) {
                this.teacher_status = teacher_status;
            }

            public String getIs_institute_student() {
                return is_institute_student;
            }

            public void setIs_institute_student(String is_institute_student) {
                this.is_institute_student = is_institute_student;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes are seen by
             * every other holder of this bean.
             */
            public ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> getBatchClasses() {
                return batchClasses;
            }

            /**
             * Stores the given reference without copying; passing null clears the list rather than
             * emptying it.
             */
            public void setBatchClasses(ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClasses) {
                this.batchClasses = batchClasses;
            }
        }
    }
}
