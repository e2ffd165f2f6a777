package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import java.util.HashMap;

import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.request.TeacherNoteCreateRequestBody;
import in.org.bravonia.android.api.request.TeacherRegistrationRequestBody;
import in.org.bravonia.android.api.response.TeacherGradesResponseBody;
import in.org.bravonia.android.api.response.contentview.TeacherViewContentResponse;
import in.org.bravonia.android.api.response.notes.TeacherNoteListingResponse;
import in.org.bravonia.android.api.response.syllabus.TeacherSubjectResponseBody;
import in.org.bravonia.android.api.response.teacher.SubjectTeacherQueryResponse;
import in.org.bravonia.android.api.response.teacher.TeacherColleaguesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherDashBoardResponse;
import in.org.bravonia.android.api.response.teacher.query.TeacherQueryResponse;
import in.org.bravonia.android.api.response.teacher_my_class.StudentProfileResponse;
import in.org.bravonia.android.api.response.teacher_my_class.TeacherStudentProfileResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Endpoints for the teacher screens. The session-time report (postAttendance) is also sent by
 * the sign-out flows for teachers.
 */
public interface TeacherApiInterface {

    @GET("teacher/dashboard")
    Call<TeacherDashBoardResponse> getDashBoardData();

    @POST("teacher/track-attendance")
    Call<JsonElement> postAttendance(@Body AttendanceTrackingRequestBody attendanceTrackingRequestBody);

    @GET("teacher/grades")
    Call<TeacherGradesResponseBody> getTeacherGrades(@Query("batch_id") int batchId);

    @GET("teacher/subjects")
    Call<TeacherSubjectResponseBody> getTeacherSubjects(@Query("grade_id") int gradeId);

    @GET("teacher/content-views")
    Call<TeacherViewContentResponse> getContentResponse(@Query("content_id") String contentId);

    @POST("teacher/create-note")
    Call<JsonElement> postNote(@Body TeacherNoteCreateRequestBody teacherNoteCreateRequestBody);

    @GET("teacher/diary-list")
    Call<TeacherNoteListingResponse> getNotes(@Query("student_id") int studentId);

    /**
     * The file parts are named by the caller ("attachment", "audio_attach"); a null part is left
     * out and the text fields are still sent.
     */
    @Multipart
    @POST("teacher/answer-doubt")
    Call<ResponseBody> postDoubtAnswer(@Part MultipartBody.Part attachment, @Part MultipartBody.Part audioAttach,
                                       @Part("doubt_id") RequestBody doubtId, @Part("answer") RequestBody answer);

    @POST("teacher/reject-doubt")
    Call<JsonElement> postRejectDoubt(@Query("doubt_id") int doubtId);

    /**
     * The map entries (type, filter, status, batch_id, page and the optional filters) become query
     * parameters as given.
     */
    @GET("teacher/queries")
    Call<TeacherQueryResponse> getQueries(@QueryMap HashMap<String, String> params);

    @GET("teacher/subject-queries")
    Call<SubjectTeacherQueryResponse> getSubjectQueries(@QueryMap HashMap<String, String> params);

    @GET("teacher/view-student-profile")
    Call<StudentProfileResponse> viewStudentProfile(@Query("student_id") int studentId);

    @GET("teacher/student-details")
    Call<TeacherStudentProfileResponse> getStudentDetail(@Query("student_id") int studentId,
                                                         @Query("batch_class_id") int batchClassId);

    /**
     * Completes the profile of an approved teacher without classes (TeacherRegistrationActivity's form).
     */
    @POST("teacher/registration")
    Call<JsonElement> postRegistration(@Body TeacherRegistrationRequestBody teacherRegistrationRequestBody);

    /**
     * The teachers of the signed-in teacher's classes, whom a report to the admin can be about.
     */
    @GET("teacher/colleagues")
    Call<TeacherColleaguesResponse> getColleagues();

    /**
     * A report to the admin; teacher_id only for a report about a teacher, issue for the others. A
     * null attachment is left out.
     */
    @Multipart
    @POST("teacher/report-to-admin")
    Call<JsonElement> postReportToAdmin(@Part MultipartBody.Part attachment, @Part("related") RequestBody related,
                                        @Part("issue") RequestBody issue, @Part("teacher_id") RequestBody teacherId,
                                        @Part("description") RequestBody description);
}
