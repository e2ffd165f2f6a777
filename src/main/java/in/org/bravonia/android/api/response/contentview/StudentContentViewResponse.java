/*
 * Reads a content-view reply down to data.rewards, a list whose entries each carry only a star
 * count.
 */
package in.org.bravonia.android.api.response.contentview;

import java.util.List;

public class StudentContentViewResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RewardsBean> rewards;

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        public void setRewards(List<RewardsBean> rewards) {
            this.rewards = rewards;
        }

        public static class RewardsBean {
            /**
             * Defaults to 0 when omitted. Summing stars means walking data and then rewards, and
             * either may be null.
             */
            private int no_of_stars;

            public int getNo_of_stars() {
                return no_of_stars;
            }

            public void setNo_of_stars(int no_of_stars) {
                this.no_of_stars = no_of_stars;
            }
        }
    }
}
