/*
 * Read-only summary of one exam in a student's listing, with an optional nested retest result.
 * There are no setters or constructor arguments, so each field keeps its Java default unless it is
 * filled by reflection.
 */
package in.org.bravonia.android.beans.syllabus;

import java.io.Serializable;

/**
 * An exam entry of a student's section listing. Marks of -1 mean none were given; a retest
 * result, when present, stands in for the first attempt.
 */
public class StudentExamBean implements Serializable {

    private int id;
    private String publish_date;
    private String status;
    /**
     * Stays -1 when no value is filled in. Callers must test for -1 before showing or adding up
     * marks, since 0 is a real score.
     */
    private int obtained_marks = -1;
    private RetestResultBean retestResult;

    public int getId() {
        return id;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getStatus() {
        return status;
    }

    public int getObtained_marks() {
        return obtained_marks;
    }

    public RetestResultBean getRetestResult() {
        return retestResult;
    }

    public static class RetestResultBean implements Serializable {
        /**
         * Has its own -1 default, independent of the outer bean's, so an ungraded retest is told
         * apart from a retest scored 0.
         */
        private int obtained_marks = -1;
        private String status;

        public int getObtained_marks() {
            return obtained_marks;
        }

        public String getStatus() {
            return status;
        }
    }
}
