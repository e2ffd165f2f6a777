/*
 * Holds the profile reply, whose data bundles the basic details, the current subscription, a list
 * of rewards, a list of feeds and the student info. The subscription, reward and feed entries
 * reuse SubscriptionDetails, RewardsDetails and FeedListData from this package, so a feed item
 * here has the same shape as FeedListData anywhere else. Every getter returns the stored object or
 * list itself. Any part the reply leaves out is null, so readers must check data and each part
 * before going deeper.
 */
package in.org.bravonia.android.api.response.home;

import java.util.List;

public class MyProfileResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Most fields of the basic details are Strings, even the counters, so a number such as the
         * star total has to be parsed by the caller.
         */
        private BasicDetailsBean basic_details;
        private SubscriptionDetails subscription;
        /**
         * An absent list is null, not empty, so check rewards and feeds for null before iterating
         * them.
         */
        private List<RewardsDetails> rewards;
        private List<FeedListData> feeds;
        private StudentInfoBean student_info;

        public BasicDetailsBean getBasic_details() {
            return basic_details;
        }

        public void setBasic_details(BasicDetailsBean basic_details) {
            this.basic_details = basic_details;
        }

        public SubscriptionDetails getSubscription() {
            return subscription;
        }

        public void setSubscription(SubscriptionDetails subscription) {
            this.subscription = subscription;
        }

        public List<RewardsDetails> getRewards() {
            return rewards;
        }

        public void setRewards(List<RewardsDetails> rewards) {
            this.rewards = rewards;
        }

        public List<FeedListData> getFeeds() {
            return feeds;
        }

        public void setFeeds(List<FeedListData> feeds) {
            this.feeds = feeds;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public void setStudent_info(StudentInfoBean student_info) {
            this.student_info = student_info;
        }

        /**
         * Star counts are Strings here. total_stars of "120" has to go through Integer.parseInt
         * before it can be added to anything, and that call throws on a null or blank value.
         */
        public static class BasicDetailsBean {
            private String total_stars;
            private String refer_star;
            private String referal_star;
            private String referal_code;
            private String student_refer_Star;
            private String student_referal_Star;
            private String aas_app_version;
            /**
             * duration and total_duration are longs with no unit stated here. is_limit_exceeded is
             * a separate flag taken from the reply and is not computed from these two.
             */
            private long duration;
            private long total_duration;
            private boolean is_limit_exceeded;

            public String getTotal_stars() {
                return total_stars;
            }

            public void setTotal_stars(String total_stars) {
                this.total_stars = total_stars;
            }

            public String getRefer_star() {
                return refer_star;
            }

            public void setRefer_star(String refer_star) {
                this.refer_star = refer_star;
            }

            public String getReferal_star() {
                return referal_star;
            }

            public void setReferal_star(String referal_star) {
                this.referal_star = referal_star;
            }

            public String getReferal_code() {
                return referal_code;
            }

            public void setReferal_code(String referal_code) {
                this.referal_code = referal_code;
            }

            public String getStudent_refer_Star() {
                return student_refer_Star;
            }

            public void setStudent_refer_Star(String student_refer_Star) {
                this.student_refer_Star = student_refer_Star;
            }

            public String getStudent_referal_Star() {
                return student_referal_Star;
            }

            public void setStudent_referal_Star(String student_referal_Star) {
                this.student_referal_Star = student_referal_Star;
            }

            public String getAas_app_version() {
                return aas_app_version;
            }

            public void setAas_app_version(String aas_app_version) {
                this.aas_app_version = aas_app_version;
            }

            public long getDuration() {
                return duration;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public long getTotal_duration() {
                return total_duration;
            }

            public void setTotal_duration(long total_duration) {
                this.total_duration = total_duration;
            }

            /**
             * The getter has no get or is prefix and keeps the field's own name, so callers use
             * is_limit_exceeded(). It returns false when the flag is absent, because a boolean
             * field defaults to false.
             */
            public boolean is_limit_exceeded() {
                return is_limit_exceeded;
            }

            public void setIs_limit_exceeded(boolean is_limit_exceeded) {
                this.is_limit_exceeded = is_limit_exceeded;
            }
        }

        public static class StudentInfoBean {
            /**
             * A String, not a boolean, so callers compare its text, and it is null when the reply
             * omits it.
             */
            private String scholarship_apply;

            public String getScholarship_apply() {
                return scholarship_apply;
            }

            public void setScholarship_apply(String scholarship_apply) {
                this.scholarship_apply = scholarship_apply;
            }
        }
    }
}
