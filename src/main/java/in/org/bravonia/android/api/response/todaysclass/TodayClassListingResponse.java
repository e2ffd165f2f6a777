/*
 * Holds today's classes as a list of subjects, each entry naming a recorded class with its title,
 * subject, premium flag and thumbnail. Callers go from getData() to getSubjects() and read each
 * SubjectsBean; the classes only carry values.
 */
package in.org.bravonia.android.api.response.todaysclass;

import java.util.List;

public class TodayClassListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when absent.
         */
        private List<SubjectsBean> subjects;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public static class SubjectsBean {
            /**
             * Both ids are Strings, not ints, so compare them with equals and parse them only when
             * a number is needed.
             */
            private String id;
            private String recorded_class_id;
            private String title;
            private String subject_name;
            /**
             * False when unset, so a missing flag reads as not premium.
             */
            private boolean is_premium;
            private String video_thumbnail;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRecorded_class_id() {
                return recorded_class_id;
            }

            public void setRecorded_class_id(String recorded_class_id) {
                this.recorded_class_id = recorded_class_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public boolean isIs_premium() {
                return is_premium;
            }

            public void setIs_premium(boolean is_premium) {
                this.is_premium = is_premium;
            }

            /**
             * video_thumbnail has a getter only; it stays null unless filled reflectively.
             */
            public String getVideo_thumbnail() {
                return video_thumbnail;
            }
        }
    }
}
