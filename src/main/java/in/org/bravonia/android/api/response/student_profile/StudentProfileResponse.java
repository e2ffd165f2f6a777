/*
 * Models a student profile reply split under data into basic details, professional details and
 * student info. The professional part nests a syllabus of subjects with their chapters, each
 * carrying an id, a name and a price. A caller walks
 * getData().getProfessional_details().getSyllabus().getSubject() and then each subject's
 * getChapters(). Only the syllabus classes are Serializable, so that branch alone can go through
 * Java serialization; the outer beans cannot.
 */
package in.org.bravonia.android.api.response.student_profile;

import java.io.Serializable;
import java.util.List;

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
         * Any of these three parts may be null when the reply omits it, so each getter's result
         * needs a check before reading deeper.
         */
        private BasicDetailsBean basic_details;
        private ProfessionalDetailsBean professional_details;
        private StudentInfoBean student_info;

        public BasicDetailsBean getBasic_details() {
            return basic_details;
        }

        public void setBasic_details(BasicDetailsBean basic_details) {
            this.basic_details = basic_details;
        }

        public ProfessionalDetailsBean getProfessional_details() {
            return professional_details;
        }

        public void setProfessional_details(ProfessionalDetailsBean professional_details) {
            this.professional_details = professional_details;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public void setStudent_info(StudentInfoBean student_info) {
            this.student_info = student_info;
        }

        /**
         * Most values are text, including counts such as total_stars; only login_date_difference
         * is an int, which reads 0 when absent.
         */
        public static class BasicDetailsBean {
            private String first_name;
            private String last_name;
            private String email;
            private String mobile;
            private String date_of_birth;
            private String location;
            private String language;
            private String profile_pic;
            /**
             * Star and referral values are Strings, so arithmetic on them needs parsing first, and
             * a null means the value was absent rather than zero.
             */
            private String total_stars;
            /**
             * refer_star, referal_star, student_refer_Star and student_referal_Star are four
             * separate fields with near-identical names. Each getter returns only its own field,
             * so picking the wrong one yields a different value.
             */
            private String refer_star;
            private String referal_star;
            private String referal_code;
            private String student_refer_Star;
            private String student_referal_Star;
            private int login_date_difference;

            public String getFirst_name() {
                return first_name;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            /**
             * From last_name to profile_pic there are getters only: code can read these values but
             * cannot change them on an existing bean.
             */
            public String getLast_name() {
                return last_name;
            }

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getDate_of_birth() {
                return date_of_birth;
            }

            public String getLocation() {
                return location;
            }

            public String getLanguage() {
                return language;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public String getTotal_stars() {
                return total_stars;
            }

            public void setTotal_stars(String total_stars) {
                this.total_stars = total_stars;
            }

            public String getRefer_star() {
                return refer_star;
            }

            public void setRefer_star(String refer_star) {
                this.refer_star = refer_star;
            }

            public String getReferal_star() {
                return referal_star;
            }

            public void setReferal_star(String referal_star) {
                this.referal_star = referal_star;
            }

            public String getReferal_code() {
                return referal_code;
            }

            public void setReferal_code(String referal_code) {
                this.referal_code = referal_code;
            }

            public String getStudent_refer_Star() {
                return student_refer_Star;
            }

            public void setStudent_refer_Star(String student_refer_Star) {
                this.student_refer_Star = student_refer_Star;
            }

            public String getStudent_referal_Star() {
                return student_referal_Star;
            }

            public void setStudent_referal_Star(String student_referal_Star) {
                this.student_referal_Star = student_referal_Star;
            }

            public int getLogin_date_difference() {
                return login_date_difference;
            }

            public void setLogin_date_difference(int login_date_difference) {
                this.login_date_difference = login_date_difference;
            }
        }

        /**
         * Board and school names have getters only, while the grade, the subject flag and the
         * syllabus can also be set.
         */
        public static class ProfessionalDetailsBean {
            private String grade_name;
            private String board_name;
            private String school_name;

            public String getBoard_name() {
                return board_name;
            }

            public String getSchool_name() {
                return school_name;
            }
            /**
             * Declared after the getters above but still an ordinary field. As a boolean it reads
             * false when the reply leaves it out.
             */
            private boolean subject_assigned;
            /**
             * The only Serializable value in this bean. ProfessionalDetailsBean itself is not
             * Serializable, so code must take this field out of it before serializing.
             */
            private SyllabusBean syllabus;

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public boolean isSubject_assigned() {
                return subject_assigned;
            }

            public void setSubject_assigned(boolean subject_assigned) {
                this.subject_assigned = subject_assigned;
            }

            public SyllabusBean getSyllabus() {
                return syllabus;
            }

            public void setSyllabus(SyllabusBean syllabus) {
                this.syllabus = syllabus;
            }

            /**
             * Implements Serializable together with SubjectBean and ChaptersBean, so the whole
             * subject tree can be serialized. The List instance stored in subject must itself be
             * serializable for that to succeed.
             */
            public static class SyllabusBean implements Serializable {
                /**
                 * Holds every subject despite the singular name, and is null when absent.
                 */
                private List<SubjectBean> subject;

                public List<SubjectBean> getSubject() {
                    return subject;
                }

                public void setSubject(List<SubjectBean> subject) {
                    this.subject = subject;
                }

                public static class SubjectBean implements Serializable {
                    private int id;
                    private String name;
                    /**
                     * Price is text at both the subject and the chapter level, and no method
                     * relates a subject's price to its chapters' prices.
                     */
                    private String price;
                    /**
                     * Each subject owns its chapter list. The getter returns that list itself, so
                     * edits made through it change this subject.
                     */
                    private List<ChaptersBean> chapters;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public List<ChaptersBean> getChapters() {
                        return chapters;
                    }

                    public void setChapters(List<ChaptersBean> chapters) {
                        this.chapters = chapters;
                    }

                    /**
                     * Same id, name and price shape as SubjectBean but with no child list, which
                     * ends the tree at two levels.
                     */
                    public static class ChaptersBean implements Serializable {
                        private int id;
                        private String name;
                        private String price;

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getPrice() {
                            return price;
                        }

                        public void setPrice(String price) {
                            this.price = price;
                        }
                    }
                }
            }
        }

        /**
         * Holds only scholarship_apply as text; it is null when the reply leaves it out.
         */
        public static class StudentInfoBean {
            private String scholarship_apply;

            public String getScholarship_apply() {
                return scholarship_apply;
            }

            public void setScholarship_apply(String scholarship_apply) {
                this.scholarship_apply = scholarship_apply;
            }
        }
    }
}
