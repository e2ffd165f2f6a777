/*
 * Holds the doubt thread for a piece of content. The outer object wraps a DataBean with the
 * content status and a list of DoubtsBean entries. Each entry pairs a question with an answer and
 * keeps two parallel sets of media fields: attachment and audio_attach on one side,
 * teacher_attachment and teacher_audio_attach on the other. It also holds nested TeacherBean and
 * StudentBean records with a name, photo and time stamp. Callers go through getData, getDoubts and
 * then each entry, checking each nested object for null.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class StudentDoubtListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * content_status is "complete" once the student has finished the content.
     */
    public static class DataBean {
        private String content_status;
        /**
         * Null when the key is absent, so check it before iterating.
         */
        private List<DoubtsBean> doubts;

        public String getContent_status() {
            return content_status;
        }

        public void setContent_status(String content_status) {
            this.content_status = content_status;
        }

        public List<DoubtsBean> getDoubts() {
            return doubts;
        }

        public void setDoubts(List<DoubtsBean> doubts) {
            this.doubts = doubts;
        }

        /**
         * Attachments and audio are URLs; a null audio URL hides its player.
         */
        public static class DoubtsBean {
            /**
             * The question text is a plain string, and this class does not require it to be
             * non-null.
             */
            private String question;
            /**
             * Reads null when the reply leaves it out, so callers that show it must handle that
             * case.
             */
            private String answer;
            /**
             * attachment and teacher_attachment are independent, so either can be null without
             * affecting the other.
             */
            private String attachment;
            private String teacher_attachment;
            /**
             * A single optional link, kept apart from the two attachment fields.
             */
            private String reference_url;
            private String audio_attach;
            private String teacher_audio_attach;
            /**
             * Each nested record is its own object and reads null if the reply omits it, so check
             * it before reading its name or photo.
             */
            private TeacherBean teacher;
            private StudentBean student;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getTeacher_attachment() {
                return teacher_attachment;
            }

            public void setTeacher_attachment(String teacher_attachment) {
                this.teacher_attachment = teacher_attachment;
            }

            public String getReference_url() {
                return reference_url;
            }

            public void setReference_url(String reference_url) {
                this.reference_url = reference_url;
            }

            public String getAudio_attach() {
                return audio_attach;
            }

            public void setAudio_attach(String audio_attach) {
                this.audio_attach = audio_attach;
            }

            public String getTeacher_audio_attach() {
                return teacher_audio_attach;
            }

            public void setTeacher_audio_attach(String teacher_audio_attach) {
                this.teacher_audio_attach = teacher_audio_attach;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public void setTeacher(TeacherBean teacher) {
                this.teacher = teacher;
            }

            public StudentBean getStudent() {
                return student;
            }

            public void setStudent(StudentBean student) {
                this.student = student;
            }

            public static class TeacherBean {
                /**
                 * TeacherBean has an int id that reads 0 when missing. StudentBean below has no id
                 * field at all.
                 */
                private int id;
                private String name;
                private String profilePhoto;
                /**
                 * Kept as a plain string that nothing here parses. Comparing two stamps as text
                 * only follows time order when both use one fixed-width format.
                 */
                private String time_stamp;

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

                public String getProfilePhoto() {
                    return profilePhoto;
                }

                public void setProfilePhoto(String profilePhoto) {
                    this.profilePhoto = profilePhoto;
                }

                public String getTime_stamp() {
                    return time_stamp;
                }

                public void setTime_stamp(String time_stamp) {
                    this.time_stamp = time_stamp;
                }
            }

            /**
             * Mirrors TeacherBean without the id, so this record alone cannot tell two students
             * with the same name apart.
             */
            public static class StudentBean {
                private String name;
                private String profilePhoto;
                /**
                 * Same unparsed string form as the teacher's time stamp.
                 */
                private String time_stamp;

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

                public String getTime_stamp() {
                    return time_stamp;
                }

                public void setTime_stamp(String time_stamp) {
                    this.time_stamp = time_stamp;
                }
            }
        }
    }
}
