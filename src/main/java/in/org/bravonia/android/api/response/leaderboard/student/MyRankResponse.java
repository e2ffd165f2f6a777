/*
 * Holds the student's own rank reply. data carries the rank as text and total_stars and
 * total_students as ints, read through getters only. Either count reads as 0 when the reply leaves
 * it out.
 */
package in.org.bravonia.android.api.response.leaderboard.student;

/**
 * Reply of StudentApiInterface.getMyRank: the student's rank by stars among the students of the
 * grade.
 */
public class MyRankResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rank;
        private int total_stars;
        private int total_students;

        public String getRank() {
            return rank;
        }

        public int getTotal_stars() {
            return total_stars;
        }

        public int getTotal_students() {
            return total_students;
        }
    }
}
