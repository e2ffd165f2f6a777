/*
 * One reward entry in the profile reply, holding only a star count; a missing count reads as 0.
 */
package in.org.bravonia.android.api.response.home;

public class RewardsDetails {
    private int no_of_stars;

    public int getNo_of_stars() {
        return no_of_stars;
    }

    public void setNo_of_stars(int no_of_stars) {
        this.no_of_stars = no_of_stars;
    }
}
