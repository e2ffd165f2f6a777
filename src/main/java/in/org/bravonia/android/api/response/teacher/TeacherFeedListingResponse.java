/*
 * Holds a feed list read-only: data wraps feeds, and each feed carries its message, status and
 * created date, plus a name, photo, board, grade, class name, subject and city. No field has a
 * setter, and getFeeds returns the stored list itself.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * The feeds the teacher sent to students, with whom they went to and their review status.
 */
public class TeacherFeedListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FeedsBean> feeds;

        public List<FeedsBean> getFeeds() {
            return feeds;
        }

        public static class FeedsBean {
            private int id;
            private String message;
            /**
             * status is free text, and this class enforces no allowed values.
             */
            private String status;
            /**
             * created_date is a raw string, so sorting or formatting feeds by date needs parsing
             * by the reader.
             */
            private String created_date;
            private String name;
            private String photo;
            private String board;
            private String grade;
            private String class_name;
            private String subject;
            private String city;

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getStatus() {
                return status;
            }

            public String getCreated_date() {
                return created_date;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getBoard() {
                return board;
            }

            public String getGrade() {
                return grade;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getSubject() {
                return subject;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
