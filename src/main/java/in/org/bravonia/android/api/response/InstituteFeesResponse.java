/*
 * Maps the fee summary for one payment month: totals for the whole month plus a per-class list
 * with each class's amount and whether it is paid. Amounts are doubles, and every field has a
 * setter, so a caller can update a class's paid flag or the totals locally.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * The institute's dues for its offline classes in the current payment month. When asked with a
 * coupon code the server applies it: discount_amount and payable_amount include it, and
 * payment_url is the gateway page for payable_amount (null when nothing is due).
 */
public class InstituteFeesResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * payment_month is kept as the reply's text and is not parsed here.
         */
        private String payment_month;
        /**
         * The three amounts each come from the reply, and this class never derives one from
         * another, so show payable_amount as sent rather than recomputing it from the other two.
         */
        private double total_amount;
        private double discount_amount;
        private double payable_amount;
        /**
         * This page matches the payable_amount in the same reply, so applying a different coupon
         * needs a fresh reply rather than a local change to the amount.
         */
        private String payment_url;
        /**
         * Null when the reply omits classes; check it before iterating.
         */
        private List<ClassesBean> classes;

        public String getPayment_month() {
            return payment_month;
        }

        public void setPayment_month(String payment_month) {
            this.payment_month = payment_month;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public double getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(double discount_amount) {
            this.discount_amount = discount_amount;
        }

        public double getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(double payable_amount) {
            this.payable_amount = payable_amount;
        }

        public String getPayment_url() {
            return payment_url;
        }

        public void setPayment_url(String payment_url) {
            this.payment_url = payment_url;
        }

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        /**
         * One offline class and its fee for the month.
         */
        public static class ClassesBean {
            private int offline_class_id;
            private String class_name;
            private String grade;
            /**
             * Doubles can carry fractions, e.g. 1250.5, so format money with a fixed number of
             * decimals when showing it.
             */
            private double amount;
            /**
             * A primitive boolean, so a class whose paid flag is absent reads as unpaid (false).
             */
            private boolean paid;

            public int getOffline_class_id() {
                return offline_class_id;
            }

            public void setOffline_class_id(int offline_class_id) {
                this.offline_class_id = offline_class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public boolean isPaid() {
                return paid;
            }

            public void setPaid(boolean paid) {
                this.paid = paid;
            }
        }
    }
}
