/*
 * Carries a message and, in data, the grade, subject and chapter names, a session number, a
 * section id and one content entry with its id and video thumbnail. Every class implements
 * Serializable, so the whole reply, message included, can be written as one serialized value.
 */
package in.org.bravonia.android.api.response.exams;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so field changes alter the one the runtime computes and stop
 * older serialized copies from reading back.
 */
public class SessionIncompleteResponse implements Serializable {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String grade_name;
        private String subject_name;
        private String chapter_name;
        /**
         * session_no and section_id are ints that read 0 when unset, so 0 cannot be told apart
         * from a real value of 0.
         */
        private int session_no;
        private int section_id;
        /**
         * Null when the reply has no content, so check it before calling getId or
         * getVideo_thumbnail.
         */
        private ContentBean content;

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public int getSession_no() {
            return session_no;
        }

        public void setSession_no(int session_no) {
            this.session_no = session_no;
        }

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            private int id;
            /**
             * video_thumbnail is a plain string and is null when absent.
             */
            private String video_thumbnail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVideo_thumbnail() {
                return video_thumbnail;
            }

            public void setVideo_thumbnail(String video_thumbnail) {
                this.video_thumbnail = video_thumbnail;
            }
        }
    }
}
