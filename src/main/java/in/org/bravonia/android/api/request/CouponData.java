/*
 * Pairs the typed code with a plan id; both are set only in the constructor and have no getters.
 */
package in.org.bravonia.android.api.request;

/**
 * A coupon code and the plan it is applied to.
 */
public class CouponData {

    private String coupon_code;
    private int plan_id;

    public CouponData(String coupon_code, int plan_id) {
        this.coupon_code = coupon_code;
        this.plan_id = plan_id;
    }
}
