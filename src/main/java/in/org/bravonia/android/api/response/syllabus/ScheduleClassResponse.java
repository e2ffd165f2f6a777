/*
 * Every class here has getters but no setters, so values arrive only through field access and code
 * cannot change them afterwards. Callers go through getData().getClasses() and then read each
 * entry's getId, getTeacher_name and getPeriod.
 */
package in.org.bravonia.android.api.response.syllabus;

import java.util.List;

import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * Reply of StudentApiInterface.getScheduledClasses: the sessions the class's teachers scheduled,
 * each with its schedule id (the session screen's homeworkScheduleContentId for flagType 2); the
 * period's date is the day it is scheduled for.
 */
public class ScheduleClassResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public static class ClassesBean {
            private int id;
            private String teacher_name;
            /**
             * Shares StudentSessionBean with the syllabus, search and today replies, so code that
             * handles sessions can take periods from any of them.
             */
            private StudentSessionBean period;

            public int getId() {
                return id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public StudentSessionBean getPeriod() {
                return period;
            }
        }
    }
}
