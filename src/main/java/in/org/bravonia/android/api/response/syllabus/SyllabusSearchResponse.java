/*
 * Holds a text message beside a data object whose periods list carries the matching sessions as
 * StudentSessionBean; nothing can be set from code. A null data object or periods list must be
 * checked before iterating, and message is returned exactly as given.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * Reply of StudentApiInterface.searchSyllabus: the class's sessions whose title, section, chapter or
 * subject hold every word searched for.
 */
public class SyllabusSearchResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StudentSessionBean> periods;

        public List<StudentSessionBean> getPeriods() {
            return periods;
        }
    }
}
