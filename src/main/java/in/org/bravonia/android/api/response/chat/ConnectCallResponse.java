/*
 * Holds a call-connect reply. It has a success string plus data listing feature names and time
 * slots, where each slot is a from/to pair of strings.
 */
package in.org.bravonia.android.api.response.chat;

import java.util.List;

public class ConnectCallResponse {
    /**
     * success is a String, not a boolean, so compare its text; it is null when never set.
     */
    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list is null when its key is absent, so check before iterating.
         */
        private List<String> features;
        private List<TimeSlotsBean> timeSlots;

        public List<String> getFeatures() {
            return features;
        }

        public void setFeatures(List<String> features) {
            this.features = features;
        }

        public List<TimeSlotsBean> getTimeSlots() {
            return timeSlots;
        }

        public void setTimeSlots(List<TimeSlotsBean> timeSlots) {
            this.timeSlots = timeSlots;
        }

        public static class TimeSlotsBean {
            /**
             * from and to stay unparsed strings, and nothing here checks that from comes before
             * to.
             */
            private String from;
            private String to;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }
    }
}
