/*
 * Holds one page of the leaderboard: a message plus data with the page size, the total row count
 * and this page's students. Each student has an id, name, picture, score and rank. The number of
 * pages follows from the two ints: total_rows 45 at data_per_page 20 gives (45 + 20 - 1) / 20 = 3
 * pages. A data_per_page of 0 would make that division throw.
 */
package in.org.bravonia.android.api.response.leaderboard;

import java.util.List;

/**
 * Reply of StudentApiInterface.getStudentLeaderBoards: one page of the students of the grade,
 * ranked by stars or by streak (score); equal scores share a rank.
 */
public class StudentLeaderBoardResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int data_per_page;
        private int total_rows;
        private List<StudentsBean> students;

        public int getData_per_page() {
            return data_per_page;
        }

        public int getTotal_rows() {
            return total_rows;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public static class StudentsBean {
            private int student_id;
            private String student_name;
            private String profile_pic;
            private int score;
            /**
             * rank is a String, not an int, so sorting by its text puts "10" before "9"; order
             * rows by the int score instead.
             */
            private String rank;

            public int getStudent_id() {
                return student_id;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public int getScore() {
                return score;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}
