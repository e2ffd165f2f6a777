/*
 * Holds a session list read-only. data wraps sessions, and each session carries its number, date,
 * grade, subject, chapter and section names, a status with a rejection reason, an average rating,
 * a thumbnail and its own list of materials. Each material keeps its own status field, separate
 * from the session's, so a session and its materials can hold different review states.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * The teacher's sessions on the videos screen (TeacherApiInterface.getTeacherSessions), with their
 * review status ("To be uploaded", "Under review", "Approved", "Rejected").
 */
public class TeacherSessionListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SessionsBean> sessions;

        public List<SessionsBean> getSessions() {
            return sessions;
        }

        public static class SessionsBean {
            private int id;
            private String title;
            private int session_no;
            private String date;
            private String grade_name;
            private String subject_name;
            private String chapter_name;
            private String section_name;
            private String section_description;
            /**
             * status is a plain String with no enum or check, so any comparison against a review
             * state must use the exact text.
             */
            private String status;
            /**
             * rejected_reason is not tied to status in this class. It may be null or set whatever
             * status holds, so readers should check status first.
             */
            private String rejected_reason;
            /**
             * avg_rating defaults to 0.0, which is also what a session with no rating value shows.
             */
            private float avg_rating;
            private String thumbnail;
            /**
             * getMaterials returns this stored list itself, and it stays null if never set.
             */
            private List<MaterialsBean> materials;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getSession_no() {
                return session_no;
            }

            public String getDate() {
                return date;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getStatus() {
                return status;
            }

            public String getRejected_reason() {
                return rejected_reason;
            }

            public float getAvg_rating() {
                return avg_rating;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public List<MaterialsBean> getMaterials() {
                return materials;
            }

            /** A study material of the session (a link or a file) with its review status ("approved", "under_review", "rejected"). */
            public static class MaterialsBean {
                private int id;
                /**
                 * type and link are independent Strings, and nothing here checks that link fits
                 * type.
                 */
                private String type;
                private String title;
                private String link;
                private String status;

                public int getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getLink() {
                    return link;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
