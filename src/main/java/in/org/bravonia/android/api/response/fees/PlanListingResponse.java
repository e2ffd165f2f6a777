/*
 * Holds the list of plans a student can buy. data holds subscriptions, and each plan carries id,
 * grade, board, price, price_in, a discount percent and a month count. getSubscriptions returns
 * the stored list itself, so a caller that sorts or edits it in place changes what every later
 * call sees. The list stays null until it is set.
 */
package in.org.bravonia.android.api.response.fees;

import java.io.Serializable;
import java.util.List;

public class PlanListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SubscriptionsBean> subscriptions;

        public List<SubscriptionsBean> getSubscriptions() {
            return subscriptions;
        }

        public void setSubscriptions(List<SubscriptionsBean> subscriptions) {
            this.subscriptions = subscriptions;
        }

        /**
         * Serializable lets one plan be written out as a whole object, for example into an Intent
         * extra. This works only because every field is a primitive or a String; a new field of a
         * non-serializable type would make writing it fail.
         */
        public static class SubscriptionsBean implements Serializable {
            private int id;
            private String grade;
            private String board;
            /**
             * price is a double and price_in is separate text, and nothing here ties the two
             * together. discount_percent is a whole number, so any discounted amount is worked out
             * by the caller: 500.0 at 20 percent gives 500.0 * (100 - 20) / 100 = 400.0.
             */
            private double price;
            private String price_in;
            private int discount_percent;
            private int no_of_months;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPrice_in() {
                return price_in;
            }

            public void setPrice_in(String price_in) {
                this.price_in = price_in;
            }

            public int getDiscount_percent() {
                return discount_percent;
            }

            public void setDiscount_percent(int discount_percent) {
                this.discount_percent = discount_percent;
            }

            public int getNo_of_months() {
                return no_of_months;
            }

            public void setNo_of_months(int no_of_months) {
                this.no_of_months = no_of_months;
            }
        }
    }
}
