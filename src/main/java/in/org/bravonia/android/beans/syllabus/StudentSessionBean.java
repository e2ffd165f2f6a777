/*
 * Read-only record of one class period. It places the period in the grade, subject, chapter and
 * section hierarchy by name and by numeric id, and adds a release date, a status, exam and
 * syllabus flags and an optional video reference. With no setters, every field keeps its Java
 * default (null, 0 or false) unless it is filled reflectively.
 */
package in.org.bravonia.android.beans.syllabus;

import java.io.Serializable;

/**
 * A period (session) entry of a student's section listing, as the server sends it; content is
 * null when the period has no video yet.
 */
public class StudentSessionBean implements Serializable {

    private String title;
    private String date;
    private String grade_name;
    private String subject_name;
    /**
     * Each name has a matching numeric id. An id that is never filled in reads as 0.
     */
    private int subject_id;
    private String chapter_name;
    private int chapter_id;
    private String section_name;
    private int section_id;
    private int session_no;
    private String status;
    private boolean isExamExist;
    /**
     * Kept as a String, unlike the boolean isExamExist, so callers compare text. This class
     * defines none of its values.
     */
    private String isActiveSyllabus;
    private ContentBean content;

    public String getTitle() {
        return title;
    }

    /** The day it is (or was) released, "yyyy-MM-dd". */
    public String getDate() {
        return date;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getSection_id() {
        return section_id;
    }

    public int getSession_no() {
        return session_no;
    }

    public String getStatus() {
        return status;
    }

    public boolean isExamExist() {
        return isExamExist;
    }

    public String getIsActiveSyllabus() {
        return isActiveSyllabus;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private int id;
        /**
         * Stored as an int flag rather than a boolean, and this class gives no meaning to its
         * values.
         */
        private int is_vimeo;

        public int getId() {
            return id;
        }

        public int getIs_vimeo() {
            return is_vimeo;
        }
    }
}
