/*
 * Same shape as the search reply: a text message and a data object whose periods list holds
 * StudentSessionBean entries, with getters only. A null data object or list must be checked before
 * iterating.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * Reply of StudentApiInterface.getTodaySection: the sessions of the class released today.
 */
public class TodaySectionListingResponse {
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
