/*
 * Holds the homework detail reply as a message plus data with an id, a title and periods. periods
 * is a list of StudentSessionBean from the beans package. There are only getters, so code reads
 * these values but cannot assign them. periods is null, not empty, when the reply omits it.
 */
package in.org.bravonia.android.api.response.homework;

import java.util.List;

import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * Reply of StudentApiInterface.getHomeworkDetails: a homework with its sessions, each with the
 * student's progress as its status ("complete" once watched).
 */
public class HomeWorkDetailResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private List<StudentSessionBean> periods;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<StudentSessionBean> getPeriods() {
            return periods;
        }
    }
}
