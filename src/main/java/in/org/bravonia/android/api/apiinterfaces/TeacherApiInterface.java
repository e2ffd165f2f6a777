/*
 * Retrofit endpoints for a teacher. Grades come by batch and subjects by grade, and the schedule
 * and index calls take that same grade_id and subject_id. Other calls cover diary notes, doubts
 * and queries, student profiles, sessions, study materials, classes and students, and profile,
 * earnings, registration and admin reports. Multipart calls name each text part with @Part, while
 * each file part carries its own name. A null part is left out. Map-based calls send their entries
 * as query parameters as given, and Retrofit rejects null keys or values. Writes with no reply
 * model return raw JSON.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import java.util.HashMap;

import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.api.request.TeacherNoteCreateRequestBody;
import in.org.bravonia.android.api.request.TeacherRegistrationRequestBody;
import in.org.bravonia.android.api.response.TeacherGradesResponseBody;
import in.org.bravonia.android.api.response.contentview.TeacherViewContentResponse;
import in.org.bravonia.android.api.response.notes.TeacherNoteListingResponse;
import in.org.bravonia.android.api.response.syllabus.TeacherSubjectResponseBody;
import in.org.bravonia.android.api.response.teacher.CallListingResponse;
import in.org.bravonia.android.api.response.teacher.StaffRoomResponse;
import in.org.bravonia.android.api.response.teacher.SubjectTeacherQueryResponse;
import in.org.bravonia.android.api.response.teacher.TeacherClassListingResponse;
import in.org.bravonia.android.api.response.teacher.TeacherColleaguesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherDashBoardResponse;
import in.org.bravonia.android.api.response.teacher.TeacherEarningsResponse;
import in.org.bravonia.android.api.response.teacher.TeacherFeedListingResponse;
import in.org.bravonia.android.api.response.teacher.TeacherSessionListingResponse;
import in.org.bravonia.android.api.response.teacher.TeacherStudentListingResponse;
import in.org.bravonia.android.api.response.teacher.query.TeacherQueryResponse;
import in.org.bravonia.android.api.response.teacher_my_class.StudentProfileResponse;
import in.org.bravonia.android.api.response.teacher_my_class.TeacherStudentProfileResponse;
import in.org.bravonia.android.api.response.teacher_profile.ParentTeacherProfileResponse;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;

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

    /**
     * No parameters; the teacher is known only from the Authorization token.
     */
    @GET("teacher/dashboard")
    Call<TeacherDashBoardResponse> getDashBoardData();

    /**
     * Gson serializes the tracking body as JSON, and the reply is raw JSON.
     */
    @POST("teacher/track-attendance")
    Call<JsonElement> postAttendance(@Body AttendanceTrackingRequestBody attendanceTrackingRequestBody);

    /**
     * Gives the grade ids, per batch, that getTeacherSubjects, getTeacherSchedule and
     * getTeacherIndex take as grade_id.
     */
    @GET("teacher/grades")
    Call<TeacherGradesResponseBody> getTeacherGrades(@Query("batch_id") int batchId);

    /**
     * Gives the subject ids of one grade, which the schedule and index calls take as subject_id.
     */
    @GET("teacher/subjects")
    Call<TeacherSubjectResponseBody> getTeacherSubjects(@Query("grade_id") int gradeId);

    /**
     * content_id is a String here, while the institute counterpart takes an int.
     */
    @GET("teacher/content-views")
    Call<TeacherViewContentResponse> getContentResponse(@Query("content_id") String contentId);

    /**
     * Gson serializes the note as the JSON body, and the reply is raw JSON.
     */
    @POST("teacher/create-note")
    Call<JsonElement> postNote(@Body TeacherNoteCreateRequestBody teacherNoteCreateRequestBody);

    /**
     * One student's diary; it is read as TeacherNoteListingResponse, the same type getPendingDiary
     * returns.
     */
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

    /**
     * doubt_id is a query parameter on a POST with no body. postDoubtAnswer sends the same id as a
     * multipart part instead.
     */
    @POST("teacher/reject-doubt")
    Call<JsonElement> postRejectDoubt(@Query("doubt_id") int doubtId);

    /**
     * The map entries (type, filter, status, batch_id, page and the optional filters) become query
     * parameters as given.
     */
    @GET("teacher/queries")
    Call<TeacherQueryResponse> getQueries(@QueryMap HashMap<String, String> params);

    /**
     * Takes the same kind of String map as getQueries but parses a SubjectTeacherQueryResponse.
     */
    @GET("teacher/subject-queries")
    Call<SubjectTeacherQueryResponse> getSubjectQueries(@QueryMap HashMap<String, String> params);

    /**
     * Needs only the student id, unlike getStudentDetail, which also needs the batch_class_id.
     */
    @GET("teacher/view-student-profile")
    Call<StudentProfileResponse> viewStudentProfile(@Query("student_id") int studentId);

    /**
     * Both ids are required, and both are ints that are always sent.
     */
    @GET("teacher/student-details")
    Call<TeacherStudentProfileResponse> getStudentDetail(@Query("student_id") int studentId,
                                                         @Query("batch_class_id") int batchClassId);

    /**
     * The videos screen's sessions: the map's type ("pending" to upload, "uploaded"), batch_id and
     * the session filter's grade_id (a teacher/grades row), subject_id and status become query
     * parameters as given.
     */
    @GET("teacher/sessions")
    Call<TeacherSessionListingResponse> getTeacherSessions(@QueryMap HashMap<String, String> params);

    /**
     * The syllabus calendar's month (yyyy-MM) of a grade's subject.
     */
    @GET("teacher/schedule")
    Call<TeacherScheduleResponseBody> getTeacherSchedule(@Query("batch_id") int batchId, @Query("grade_id") int gradeId,
                                                         @Query("subject_id") int subjectId, @Query("month") String month);

    /**
     * The chapter index of a grade's subject; a null search lists it all.
     */
    @GET("teacher/index")
    Call<TeacherScheduleResponseBody> getTeacherIndex(@Query("batch_id") int batchId, @Query("grade_id") int gradeId,
                                                      @Query("subject_id") int subjectId, @Query("search") String search);

    /**
     * A study material of a session: a link, or a file ("file" part); a null part is left out.
     */
    @Multipart
    @POST("teacher/add-study-material")
    Call<JsonElement> postStudyMaterial(@Part MultipartBody.Part file, @Part("content_id") RequestBody contentId,
                                        @Part("title") RequestBody title, @Part("link") RequestBody link);

    /**
     * Changes a study material's title, and its link or file when one is given.
     */
    @Multipart
    @POST("teacher/update-study-material")
    Call<JsonElement> postUpdateStudyMaterial(@Part MultipartBody.Part file, @Part("content_resource_id") RequestBody contentResourceId,
                                              @Part("title") RequestBody title, @Part("link") RequestBody link);

    /**
     * Deletion uses a JSON body, while adding and updating a study material use multipart forms.
     */
    @POST("teacher/delete-study-material")
    Call<JsonElement> postDeleteStudyMaterial(@Body ContentResourceDeleteRequestBody body);

    /**
     * Lists the classes of one batch; each class id can be passed to getTeacherStudents as
     * class_id.
     */
    @GET("teacher/classes")
    Call<TeacherClassListingResponse> getTeacherClasses(@Query("batch_id") int batchId);

    /**
     * The students of a class (classId), or of the teacher's own classes (-1); status "active" or
     * "all".
     */
    @GET("teacher/students")
    Call<TeacherStudentListingResponse> getTeacherStudents(@Query("search") String search, @Query("class_id") int classId,
                                                           @Query("status") String status, @Query("batch_id") int batchId);

    /**
     * Scoped to one batch like the other batch_id calls here.
     */
    @GET("teacher/staff-room")
    Call<StaffRoomResponse> getStaffRoom(@Query("batch_id") int batchId);

    /**
     * The diary notes waiting for the teacher's reply.
     */
    @GET("teacher/pending-diary")
    Call<TeacherNoteListingResponse> getPendingDiary(@Query("batch_id") int batchId);

    /**
     * Reply type is shared with ParentAPIInterface.getTeacherProfile.
     */
    @GET("teacher/my-profile")
    Call<ParentTeacherProfileResponse> getMyProfile();

    /**
     * No parameters; the feed follows the Authorization token.
     */
    @GET("teacher/feed-list")
    Call<TeacherFeedListingResponse> getFeeds();

    /**
     * No parameters; the call list follows the Authorization token.
     */
    @GET("teacher/call-list")
    Call<CallListingResponse> getCalls();

    /**
     * A month's earnings (yyyy-MM).
     */
    @GET("teacher/earnings")
    Call<TeacherEarningsResponse> getEarnings(@Query("month") String month);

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
