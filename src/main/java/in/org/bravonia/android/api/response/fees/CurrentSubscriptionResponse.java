/*
 * Holds the reply for the student's current plan, nested as data, then subscription, then grade,
 * board, month count and expiry date. Every getter returns the stored field as it is, and nothing
 * here checks or converts a value. A level the reply leaves out reads as null, so callers must
 * check data before reading subscription.
 */
package in.org.bravonia.android.api.response.fees;

public class CurrentSubscriptionResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The running plan; null when the student has none.
         */
        private SubscriptionBean subscription;

        public SubscriptionBean getSubscription() {
            return subscription;
        }

        public void setSubscription(SubscriptionBean subscription) {
            this.subscription = subscription;
        }

        /**
         * expiry_date starts with "yyyy-MM-dd" (the server may add a time).
         */
        public static class SubscriptionBean {
            private String grade;
            private String board;
            /**
             * An int, so a month count missing from the reply reads as 0, not null.
             */
            private int no_of_months;
            /**
             * Kept as text and never parsed here, so any date arithmetic on it is left to the
             * caller.
             */
            private String expiry_date;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getBoard() {
                return board;
            }

            public void setBoard(String board) {
                this.board = board;
            }

            public int getNo_of_months() {
                return no_of_months;
            }

            public void setNo_of_months(int no_of_months) {
                this.no_of_months = no_of_months;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }
        }
    }
}
