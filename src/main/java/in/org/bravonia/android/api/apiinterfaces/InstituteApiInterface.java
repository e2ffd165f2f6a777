package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import in.org.bravonia.android.api.request.AddClassRequestBody;
import in.org.bravonia.android.api.request.InstituteProfileUpdateRequestBody;
import in.org.bravonia.android.api.request.OfflineContentRatingRequestBody;
import in.org.bravonia.android.api.request.OfflineContentViewRequestBody;
import in.org.bravonia.android.api.response.ClassListResponse;
import in.org.bravonia.android.api.response.InstituteFeesResponse;
import in.org.bravonia.android.api.response.InstituteProfileResponse;
import in.org.bravonia.android.api.response.RatingSubmitResponseBody;
import in.org.bravonia.android.api.response.todaysclass.TodayClassListingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints for institutes and their offline classes.
 */
public interface InstituteApiInterface {

    /**
     * search filters the classes by name; an empty string lists them all.
     */
    @GET("institute/class-list")
    Call<ClassListResponse> getClassList(@Query("search") String search, @Query("batch_id") int batchId);

    @POST("institute/delete-class")
    Call<JsonElement> postDeleteClass(@Query("class_id") int classId);

    /**
     * Adds an offline class to the active batch (the institute home's add-class form).
     */
    @POST("institute/add-class")
    Call<JsonElement> postAddClass(@Body AddClassRequestBody addClassRequestBody);

    @GET("institute/my-class")
    Call<TodayClassListingResponse> getTodaysClass(@Query("class_id") int classId, @Query("batch_class_id") int batchClassId);

    @GET("institute/my-profile")
    Call<InstituteProfileResponse> getInstituteProfile();

    /**
     * Saves the basic details of InstituteProfileEditActivity's form.
     */
    @POST("institute/update-profile")
    Call<JsonElement> postUpdateProfile(@Body InstituteProfileUpdateRequestBody body);

    /**
     * Offline-class counterpart of the student content-views call; the raw JSON is read by the
     * caller.
     */
    @GET("institute/content-views")
    Call<JsonElement> getContentData(@Query("content_id") int contentId,
                                     @Query("batch_section_id") int batchSectionId,
                                     @Query("class_id") int classId,
                                     @Query("batch_id") int batchId);

    @POST("institute/content/rating")
    Call<RatingSubmitResponseBody> postContentRating(@Body OfflineContentRatingRequestBody content);

    @POST("institute/create-content-views")
    Call<JsonElement> postContentView(@Body OfflineContentViewRequestBody view);

    /**
     * Fee details for the current payment month; a null coupon_code is left out of the request.
     */
    @GET("institute/fees")
    Call<InstituteFeesResponse> getInstituteFees(@Query("coupon_code") String couponCode);
}
