/*
 * Retrofit endpoints for a parent. They list, add, create and delete children, and show a child's
 * teachers, report card and a teacher's profile. They also create notes. Batch-scoped calls take
 * batch_id, and calls about one child add that child's student_id. Writes return raw JSON, and
 * every request body is serialized by Gson.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import in.org.bravonia.android.api.request.AddChildRequestBody;
import in.org.bravonia.android.api.request.ChildBasicDetailsRequestBody;
import in.org.bravonia.android.api.request.DeleteChildRequestBody;
import in.org.bravonia.android.api.request.ParentCreateNoteRequestBody;
import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.api.response.teacher_profile.ParentTeacherProfileResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints for the parent screens: the children and their teachers.
 */
public interface ParentAPIInterface {

    /**
     * Only the children in the given batch are returned.
     */
    @GET("parent/child-list")
    Call<ChildListingResponse> getChildList(@Query("batch_id") int batchId);

    /**
     * The child to delete goes in a JSON body; the institute's delete calls use query parameters
     * instead.
     */
    @POST("parent/delete-child")
    Call<JsonElement> postDeleteChild(@Body DeleteChildRequestBody deleteChildRequestBody);

    /**
     * A child's class teacher and subject teachers in a batch, with the child's batch class.
     */
    @GET("parent/child-teacher-list")
    Call<TeacherListingResponse> getChildTeacherList(@Query("student_id") int studentId, @Query("batch_id") int batchId);

    /**
     * A child's report card by subject for a batch, in the student report card's shape.
     */
    @GET("parent/child-report-card")
    Call<StudentReportCardResponse> getChildReportCard(@Query("student_id") int studentId, @Query("batch_id") int batchId);

    /**
     * All three ids are query parameters. The batch_class_id can be the child's batch class that
     * getChildTeacherList returns.
     */
    @GET("parent/view-teacher-profile")
    Call<ParentTeacherProfileResponse> getTeacherProfile(@Query("teacher_id") int teacherId,
                                                         @Query("batch_class_id") int batchClassId,
                                                         @Query("student_id") int studentId);

    /**
     * Gson serializes the note as the JSON body, and the reply is raw JSON.
     */
    @POST("parent/create-note")
    Call<JsonElement> postNote(@Body ParentCreateNoteRequestBody parentCreateNoteRequestBody);

    /**
     * Adds a child who already has a student account, found by the registered mobile number.
     */
    @POST("parent/add-child")
    Call<JsonElement> postAddChild(@Body AddChildRequestBody addChildRequestBody);

    /**
     * Adds a child who has no account yet, from the child's basic details.
     */
    @POST("parent/create-child")
    Call<JsonElement> postChildBasicDetails(@Body ChildBasicDetailsRequestBody childBasicDetailsRequestBody);
}
