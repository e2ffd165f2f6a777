/*
 * Declares the Retrofit calls that every role makes to the user/ endpoints. Each method only
 * builds a Call, so nothing is sent until the caller executes or enqueues it. Several methods
 * return a raw JsonElement rather than a typed reply, so the caller must read the "success" value
 * and then choose the model to parse into. A password reset takes three calls in order:
 * forgot-password, then verify-otp, then reset-password. A social sign-up that lacks a role or a
 * number goes on through social-role before it is complete.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import in.org.bravonia.android.api.request.ResendOTPRequestBody;
import in.org.bravonia.android.api.request.ResetPasswordRequestBody;
import in.org.bravonia.android.api.request.SavePushTokenRequestBody;
import in.org.bravonia.android.api.request.SimpleOTPRequestBody;
import in.org.bravonia.android.api.request.SocialRoleRequestBody;
import in.org.bravonia.android.api.request.SocialSignUpRequestBody;
import in.org.bravonia.android.api.request.UserSigninRequestBody;
import in.org.bravonia.android.api.request.UserSignupRequestBody;
import in.org.bravonia.android.api.response.AppUpdate.ForceUpdate;
import in.org.bravonia.android.api.response.BaseResponse;
import in.org.bravonia.android.api.response.ResendOTPResponse;
import in.org.bravonia.android.api.response.SavePushTokenResponse;
import in.org.bravonia.android.api.response.SimpleOTPResponse;
import in.org.bravonia.android.api.response.notification.UnreadNotificationResponse;
import in.org.bravonia.android.api.response.signup.UserSignupResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints shared by every role: the session, sign-up, OTP, notifications and the board list.
 */
public interface UserApiInterface {

    /**
     * Checks the token the client sends. The reply's "success" value (USER_AUTHENTICATED,
     * PROFILE_INCOMPLETE, ...) is read by the caller from the raw JSON.
     */
    @GET("user/authenticate")
    Call<JsonElement> authenticateUser();

    /**
     * Returns raw JSON, since no typed logout reply is declared, so the caller has to inspect the
     * JsonElement itself.
     */
    @POST("user/logout")
    Call<JsonElement> logoutUser();

    /**
     * Takes no parameters, so the count belongs to whichever user the sent token identifies.
     */
    @GET("user/unread-notification-count")
    Call<UnreadNotificationResponse> getUnreadCount();

    /**
     * notification_id goes in the query string rather than the body, even though this is a POST;
     * for example, id 42 gives user/read-notification?notification_id=42.
     */
    @POST("user/read-notification")
    Call<JsonElement> postReadNotification(@Query("notification_id") int notificationId);

    /**
     * The body carries only the push token; the reply is parsed into SavePushTokenResponse.
     */
    @POST("user/save-push-token")
    Call<SavePushTokenResponse> postSavePushToken(@Body SavePushTokenRequestBody requestBody);

    /**
     * Uses the same body as postForgotPassword, and that body is filled through setters, so a
     * field that was never set is simply absent.
     */
    @POST("user/resend-otp")
    Call<ResendOTPResponse> resendOTP(@Body ResendOTPRequestBody resendOTPRequestBody);

    /**
     * Despite the name, this verifies the OTP the user typed; the reply says OTP_VERIFIED on a
     * match.
     */
    @POST("user/verify-otp")
    Call<SimpleOTPResponse> sendSimpleOTP(@Body SimpleOTPRequestBody simpleOTPRequestBody);

    /**
     * Unlike sign-in, the reply is typed, so the caller gets the parsed UserSignupResponse
     * directly.
     */
    @POST("user/signup")
    Call<UserSignupResponse> postUserSignup(@Body UserSignupRequestBody userSignupRequestBody);

    /**
     * Signs in with mobile number, country code and password. The reply's "success" value
     * (LOGIN_SUCCESS, PROFILE_INCOMPLETE, MOBILE_NOT_VERIFIED, ...) is read from the raw JSON; a
     * signed-in reply is a UserSignInResponse (data.token, data.user).
     */
    @POST("user/signin")
    Call<JsonElement> postUserSignin(@Body UserSigninRequestBody userSigninRequestBody);

    /**
     * Sends a password-reset OTP to the number; the reply's data.tracking_id identifies the reset
     * for verify-otp and reset-password.
     */
    @POST("user/forgot-password")
    Call<BaseResponse> postForgotPassword(@Body ResendOTPRequestBody resendOTPRequestBody);

    /**
     * Sets the new password of the reset named by its tracking id, once its OTP was verified.
     */
    @POST("user/reset-password")
    Call<BaseResponse> postResetPassword(@Body ResetPasswordRequestBody resetPasswordRequestBody);

    /**
     * The caller must branch on the raw reply, because a sign-up that lacks a role or a number
     * does not finish here and continues through postSocialRole.
     */
    @POST("user/social-signup")
    Call<JsonElement> postSocialSignUp(@Body SocialSignUpRequestBody socialSignUpRequestBody);

    /**
     * The role, gender and mobile number of a Google or Facebook sign-up that the server keeps by its
     * tracking id; MOBILE_NOT_VERIFIED then sends the number its OTP.
     */
    @POST("user/social-role")
    Call<JsonElement> postSocialRole(@Body SocialRoleRequestBody socialRoleRequestBody);

    /**
     * Needs no query or body; the whole list comes back parsed into ProperSyllabusResponse.
     */
    @GET("user/proper-syllabus")
    Call<ProperSyllabusResponse> getProperSyllabus();

    /**
     * Takes no parameters and returns the parsed ForceUpdate, so any version comparison is left to
     * the caller.
     */
    @GET("user/force-update")
    Call<ForceUpdate> getForceUpdate();
}
