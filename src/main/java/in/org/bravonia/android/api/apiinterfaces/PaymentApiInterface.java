/*
 * One Retrofit POST that sends a CouponData JSON body and parses a ValidateCouponResponse. A
 * rejected coupon that arrives as a non-2xx reply leaves body() null, and its message can be read
 * with ApiErrors.
 */
package in.org.bravonia.android.api.apiinterfaces;

import in.org.bravonia.android.api.request.CouponData;
import in.org.bravonia.android.api.response.ValidateCouponResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Checks a coupon code against the chosen plan before payment.
 */
public interface PaymentApiInterface {

    @POST("student/validate-coupon")
    Call<ValidateCouponResponse> newpostValidateCoupon(@Body CouponData couponData);
}
