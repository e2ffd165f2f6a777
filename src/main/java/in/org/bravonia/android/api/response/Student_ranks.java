/*
 * Plain bean with setters, used as the element type of StarLeaderBoardResponse's student_ranks
 * array. Every field is a String, including the ones that look numeric.
 */
package in.org.bravonia.android.api.response;

/**
 * One row of the star leaderboard.
 */
public class Student_ranks {
    /**
     * rank is text, so ranks 2 and 11 compare with "11" before "2" unless they are parsed to
     * numbers first.
     */
    private String rank;
    private String student_id;
    private String student_name;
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

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getTotal_stars() {
        return total_stars;
    }

    public void setTotal_stars(String total_stars) {
        this.total_stars = total_stars;
    }
}
