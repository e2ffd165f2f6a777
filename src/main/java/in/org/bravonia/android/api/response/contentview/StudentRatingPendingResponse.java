/*
 * Carries one content item with the labels around it: its id, the grade, subject, chapter and
 * section names, and the teacher's name and photo. Both classes implement Serializable, so the
 * whole object can be written out as one serialized value.
 */
package in.org.bravonia.android.api.response.contentview;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes it, and older serialized copies then fail to read back with
 * InvalidClassException.
 */
public class StudentRatingPendingResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean must stay Serializable as well. Serializing the outer object also writes this
     * field, and a non-serializable type here would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * content_id is the only number and reads 0 when unset. The other fields are display
         * strings that are null when absent.
         */
        private int content_id;
        private String subject_name;
        private String chapter_name;
        private String section_name;
        private String grade_name;
        private String teacher_name;
        /**
         * teacher_photo is a plain string and is null when the reply has no photo.
         */
        private String teacher_photo;

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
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

        public String getSection_name() {
            return section_name;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_photo() {
            return teacher_photo;
        }

        public void setTeacher_photo(String teacher_photo) {
            this.teacher_photo = teacher_photo;
        }
    }
}
