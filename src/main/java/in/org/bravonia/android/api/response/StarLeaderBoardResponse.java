/*
 * Holds the star leaderboard reply: a message plus a DataBean. The DataBean carries the ranked
 * rows as a Student_ranks array and the caller's own row as a MyRankBean. The own row repeats
 * rank, student_id and total_stars from the row shape but has no student_name.
 */
package in.org.bravonia.android.api.response;

public class StarLeaderBoardResponse {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An array of the separate top-level Student_ranks class rather than of a nested class.
         */
        private Student_ranks[] student_ranks;
        private MyRankBean my_rank;

        public Student_ranks[] getStudent_ranks() {
            return student_ranks;
        }

        public void setStudent_ranks(Student_ranks[] student_ranks) {
            this.student_ranks = student_ranks;
        }

        public MyRankBean getMy_rank() {
            return my_rank;
        }

        public void setMy_rank(MyRankBean my_rank) {
            this.my_rank = my_rank;
        }

        public static class MyRankBean {
            /**
             * rank and total_stars are strings. As text, "10" sorts before "9", so parse them to
             * numbers before ordering or comparing them.
             */
            private String rank;
            private String student_id;
            private String total_stars;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getStudent_id() {
                return student_id;
            }

            public void setStudent_id(String student_id) {
                this.student_id = student_id;
            }

            public String getTotal_stars() {
                return total_stars;
            }

            public void setTotal_stars(String total_stars) {
                this.total_stars = total_stars;
            }
        }
    }
}
