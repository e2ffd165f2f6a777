/*
 * Retrofit endpoints for an institute running offline classes. They cover the class list, adding
 * and deleting classes, the class roster, attendance by day and by month, the syllabus, teachers
 * and today's class of a class, the profile, content views and ratings, and fees. Per-class calls
 * key on class_id, and the syllabus, teachers and today's-class calls also take a batch_class_id.
 * Calls whose reply has no model return JsonElement for the caller to inspect. int parameters are
 * always sent, even as 0, while a null String @Query is dropped by Retrofit.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import in.org.bravonia.android.api.request.AddClassRequestBody;
import in.org.bravonia.android.api.request.AddStudentRequestBody;
import in.org.bravonia.android.api.request.InstituteProfileUpdateRequestBody;
import in.org.bravonia.android.api.request.OfflineContentRatingRequestBody;
import in.org.bravonia.android.api.request.OfflineAttendanceRequestBody;
import in.org.bravonia.android.api.request.OfflineContentViewRequestBody;
import in.org.bravonia.android.api.response.ClassListResponse;
import in.org.bravonia.android.api.response.InstituteFeesResponse;
import in.org.bravonia.android.api.response.InstituteProfileResponse;
import in.org.bravonia.android.api.response.OfflineClassAttendanceResponse;
import in.org.bravonia.android.api.response.OfflineClassStudentsResponse;
import in.org.bravonia.android.api.response.RatingSubmitResponseBody;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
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

    /**
     * class_id goes as a query parameter on a POST with no request body, and the reply is read as
     * raw JSON.
     */
    @POST("institute/delete-class")
    Call<JsonElement> postDeleteClass(@Query("class_id") int classId);

    /**
     * Adds an offline class to the active batch (the institute home's add-class form).
     */
    @POST("institute/add-class")
    Call<JsonElement> postAddClass(@Body AddClassRequestBody addClassRequestBody);

    /**
     * Both the roster here and the attendance calls below are keyed by the same class_id.
     */
    @GET("institute/class-students")
    Call<OfflineClassStudentsResponse> getClassStudents(@Query("class_id") int classId);

    /**
     * Adds a student to an offline class: the student with that mobile number, or a new account made
     * from the name when there is none.
     */
    @POST("institute/add-student")
    Call<JsonElement> postAddStudent(@Body AddStudentRequestBody addStudentRequestBody);

    /**
     * Both ids are query parameters; this POST has no request body.
     */
    @POST("institute/remove-student")
    Call<JsonElement> postRemoveStudent(@Query("class_id") int classId, @Query("student_id") int studentId);

    /**
     * Each student's attendance on a day (yyyy-MM-dd): present, absent or not_marked.
     */
    @GET("institute/class-attendance")
    Call<OfflineClassAttendanceResponse> getClassAttendance(@Query("class_id") int classId, @Query("date") String date);

    /**
     * Gson serializes the request object as the JSON body; the reply is left as raw JSON.
     */
    @POST("institute/mark-attendance")
    Call<JsonElement> postAttendance(@Body OfflineAttendanceRequestBody offlineAttendanceRequestBody);

    /**
     * Days present and absent per student in a month (yyyy-MM), and the days attendance was taken.
     */
    @GET("institute/attendance-register")
    Call<OfflineClassAttendanceResponse> getAttendanceRegister(@Query("class_id") int classId, @Query("month") String month);

    /**
     * The sessions of the class's syllabus as periods, with the class's progress as their status.
     */
    @GET("institute/class-syllabus")
    Call<TeacherScheduleResponseBody> getClassSyllabus(@Query("class_id") int classId, @Query("batch_class_id") int batchClassId);

    /**
     * Takes the same class_id and batch_class_id pair as getClassSyllabus and getTodaysClass.
     */
    @GET("institute/class-teachers")
    Call<TeacherListingResponse> getClassTeachers(@Query("class_id") int classId, @Query("batch_class_id") int batchClassId);

    /**
     * The reply's SubjectsBean rows are what TodayClassAdapter shows, one row per subject.
     */
    @GET("institute/my-class")
    Call<TodayClassListingResponse> getTodaysClass(@Query("class_id") int classId, @Query("batch_class_id") int batchClassId);

    /**
     * No parameters; the institute is known only from the token in the Authorization header.
     */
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

    /**
     * The rating is sent in the JSON body, and the reply is parsed as RatingSubmitResponseBody
     * rather than raw JSON.
     */
    @POST("institute/content/rating")
    Call<RatingSubmitResponseBody> postContentRating(@Body OfflineContentRatingRequestBody content);

    /**
     * Records a view of offline-class content from the JSON body. The reply is left as raw JSON.
     */
    @POST("institute/create-content-views")
    Call<JsonElement> postContentView(@Body OfflineContentViewRequestBody view);

    /**
     * Fee details for the current payment month; a null coupon_code is left out of the request.
     */
    @GET("institute/fees")
    Call<InstituteFeesResponse> getInstituteFees(@Query("coupon_code") String couponCode);
}
