/*
 * Carries a coupon check reply nested as data.coupon, which gives the discount's kind as a string
 * and its size as a double. Reading the amount means walking two levels, and either one may be
 * null.
 */
package in.org.bravonia.android.api.response;

public class ValidateCouponResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply holds no coupon, so check it before calling getType or getAmount.
         */
        private CouponBean coupon;

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        /**
         * type is "percent" or "flat".
         */
        public static class CouponBean {
            private String type;
            /**
             * A double keeps fractional amounts, and an amount that was never set reads 0.0.
             */
            private double amount;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
