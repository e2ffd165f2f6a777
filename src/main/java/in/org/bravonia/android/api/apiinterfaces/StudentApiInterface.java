/*
 * Declares the Retrofit contract the app uses to reach its backend for student features, parent
 * views of a child, and guest access: courses, classes, notes, doubts, exams, subscriptions,
 * leaderboards, rewards, shorts and syllabus data. Each method maps one HTTP call to a path
 * relative to the client's base URL. Each returns a Call that sends nothing until the caller
 * executes or enqueues it, and that runs only once unless it is cloned. Several names are
 * overloaded, so the argument types at the call site decide which path is hit, such as student
 * versus parent or guest endpoints. Typed returns rely on the client's converter, while
 * JsonElement and ResponseBody returns leave parsing to the caller.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.org.bravonia.android.ExamListingModel;
import in.org.bravonia.android.OfferResponseModel;
import in.org.bravonia.android.StarRedemptionModel;
import in.org.bravonia.android.activities.ScholarshipResponseDetails;
import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.request.ContentRatingRequestBody;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.api.request.ContentViewsRequestBody;
import in.org.bravonia.android.api.request.CouponData;
import in.org.bravonia.android.api.request.FeedbackRequestBody;
import in.org.bravonia.android.api.request.GuestSubmitExam;
import in.org.bravonia.android.api.request.RequestModel;
import in.org.bravonia.android.api.request.ScratchedOfferRequest;
import in.org.bravonia.android.api.request.ShortsVideoDetailsRequest;
import in.org.bravonia.android.api.request.StartTestRequestBody;
import in.org.bravonia.android.api.request.StudentAddNoteRequestBody;
import in.org.bravonia.android.api.request.StudentCreateDoubtRequestBody;
import in.org.bravonia.android.api.request.StudentDetailsUpdateRequestBody;
import in.org.bravonia.android.api.request.StudentEditSyllabusRequestBody;
import in.org.bravonia.android.api.request.StudentProfileDataUpdateRequestBody;
import in.org.bravonia.android.api.request.SubjectWiseShortsVideoRequest;
import in.org.bravonia.android.api.request.SubmitTestRequestBody;
import in.org.bravonia.android.api.request.UpdatePromptStatusRequest;
import in.org.bravonia.android.api.request.UpdatePromptStatusResponse;
import in.org.bravonia.android.api.request.UpdateStudentBasicDetailsBody;
import in.org.bravonia.android.api.request.student.StartGuestTest;
import in.org.bravonia.android.api.request.student.StudentPromoteRequestBody;
import in.org.bravonia.android.api.response.AddStreakResponse;
import in.org.bravonia.android.api.response.AdditionalContentResponse;
import in.org.bravonia.android.api.response.AppUsageRequest;
import in.org.bravonia.android.api.response.AppUsageResponse;
import in.org.bravonia.android.api.response.AppVersionModel;
import in.org.bravonia.android.api.response.AttendClassMaterialResponse;
import in.org.bravonia.android.api.response.BoardType;
import in.org.bravonia.android.api.response.DoubtsByTeacherResponse;
import in.org.bravonia.android.api.response.GetAppUsageResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.GuestUSer;
import in.org.bravonia.android.api.response.OfferSubmitted;
import in.org.bravonia.android.api.response.PaymentCompleteResponse;
import in.org.bravonia.android.api.response.RatingSubmitResponseBody;
import in.org.bravonia.android.api.response.SearchQueryResponse;
import in.org.bravonia.android.api.response.ShortsDataResponse;
import in.org.bravonia.android.api.response.ShortsSubjectListResponse;
import in.org.bravonia.android.api.response.StarLeaderBoardResponse;
import in.org.bravonia.android.api.response.StarRewardsConditionResponse;
import in.org.bravonia.android.api.response.StreakRankingResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.StudentCourseEditResponse;
import in.org.bravonia.android.api.response.StudentDashboardCourseResponse;
import in.org.bravonia.android.api.response.StudentDoubtListingResponse;
import in.org.bravonia.android.api.response.SubjectWiseShortsVideoResponse;
import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.api.response.TakeABreakCategoryResponse;
import in.org.bravonia.android.api.response.TakeABreakPlaylistResponse;
import in.org.bravonia.android.api.response.TrendingShortsResponse;
import in.org.bravonia.android.api.response.UpdateLoginDifferenceResponse;
import in.org.bravonia.android.api.response.WatchHistoryResponse;
import in.org.bravonia.android.api.response.contentview.StudentContentViewResponse;
import in.org.bravonia.android.api.response.exams.ExamDetailsResponse;
import in.org.bravonia.android.api.response.exams.ExamListingResponse;
import in.org.bravonia.android.api.response.exams.ExamResultReponse;
import in.org.bravonia.android.api.response.exams.GuestExamModel;
import in.org.bravonia.android.api.response.exams.StudentSubmitTestResponse;
import in.org.bravonia.android.api.response.fees.CurrentSubscriptionResponse;
import in.org.bravonia.android.api.response.fees.PlanListingResponse;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.api.response.freemium.FreeMiumPlanResponse;
import in.org.bravonia.android.api.response.home.FeedDetailResponse;
import in.org.bravonia.android.api.response.home.MyProfileResponse;
import in.org.bravonia.android.api.response.homework.HomeWorkDetailResponse;
import in.org.bravonia.android.api.response.homework.HomeWorkResponse;
import in.org.bravonia.android.api.response.leaderboard.StudentLeaderBoardResponse;
import in.org.bravonia.android.api.response.leaderboard.StudentRewardsResponse;
import in.org.bravonia.android.api.response.leaderboard.student.MyRankResponse;
import in.org.bravonia.android.api.response.notes.StudentNoteListingResponse;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse;
import in.org.bravonia.android.api.response.student_profile.UpdateStudentBasicDetailsResponse;
import in.org.bravonia.android.api.response.studentattendance.StudentAttendanceResponseBody;
import in.org.bravonia.android.api.response.studentattendance.StudentAttendanceTrackResponse;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.api.response.syllabus.ScheduleClassResponse;
import in.org.bravonia.android.api.response.syllabus.StudentSyllabusResponseBody;
import in.org.bravonia.android.api.response.syllabus.SyllabusSearchResponse;
import in.org.bravonia.android.api.response.syllabus.TodaySectionListingResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherProfileResponse;
import in.org.bravonia.android.api.response.todaysclass.TodayClassListingResponse;
import in.org.bravonia.android.api.response.weeklyReport.WeeklyReportResponse;
import in.org.bravonia.android.beans.AvatarListResponse;
import in.org.bravonia.android.beans.CreateAdditionalContentResponse;
import in.org.bravonia.android.beans.CurrentSubscriptionDetails;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StudentApiInterface {

    /**
     * Both values go into the query string; payment_month is sent exactly as the caller formats
     * it. Primitive int parameters here and below are always sent and cannot be left out.
     */
    @GET("student/course-details")
    Call<StudentDashboardCourseResponse> getCourses(@Query("payment_month") String paymentMonth, @Query("batch_class_id") int batchClassId);

    @GET("student/todays-sections")
    Call<TodaySectionListingResponse> getTodaySection(@Query("batch_class_id") int batchClassId);

    /**
     * The no-argument overload reads the signed-in student's own subscription, while the int
     * overload below asks the parent path for a given child. Both are parsed as
     * CurrentSubscriptionResponse.
     */
    @GET("student/current-subscription-details")
    Call<CurrentSubscriptionResponse> getCurrentSubscription();

    @GET("parent/child-current-subscription-details")
    Call<CurrentSubscriptionResponse> getCurrentSubscription(@Query("student_id") int student_id);

    /**
     * As with getCurrentSubscription, passing a student_id switches this call from the student
     * plan list to the parent's view of that child's plans.
     */
    @GET("student/get-plan-list")
    Call<PlanListingResponse> getPlans();

    @GET("parent/child-get-plan-list")
    Call<PlanListingResponse> getPlans(@Query("student_id") int student_id);

    @POST("student/free-subscription")
    Call<JsonElement> postFreeSubscription();

    /**
     * Although this is a POST, the flag travels in the URL query under going_to_school, taken from
     * the intent_for argument, and the body stays empty.
     */
    @POST("student/update-student-type")
    Call<JsonElement> postStudentType(@Query("going_to_school") int intent_for);

    @GET("student/get-student-batch-classes")
    Call<StudentBatchResponse> getStudentBatches();

    @GET("student/my-class")
    Call<TodayClassListingResponse> getTodaysClass(@Query("batch_class_id") int batchClassId);

    @GET("student/diary-list")
    Call<StudentNoteListingResponse> getNoteList(@Query("batch_class_id") int batchClassId);

    /**
     * Overloaded with the map version below: an int argument lists doubts for one content item,
     * while a map argument calls the doubts-by-teacher endpoint.
     */
    @GET("student/doubt-list")
    Call<StudentDoubtListingResponse> getDoubts(@Query("content_id") int content_id);

    /**
     * Each map entry becomes its own query parameter, despite the argument's name. Retrofit throws
     * while building the request if any key or value is null, so callers must drop empty filters
     * rather than store nulls.
     */
    @GET("student/doubts-by-teacher")
    Call<DoubtsByTeacherResponse> getDoubts(@QueryMap HashMap<String,String> header);

    /**
     * JSON-body twin of the multipart createDoubt below; both post to the same path, and this one
     * serializes the whole request object through the converter.
     */
    @POST("student/create-doubt")
    Call<JsonElement> postDoubt(@Body StudentCreateDoubtRequestBody createNoteRequestBody);

    @GET("student/my-teacher")
    Call<TeacherListingResponse> getTeacherList(@Query("batch_class_id") int batch_class_id);

    @GET("student/career-counselling")
    Call<JsonElement> careerCounselling();

    /**
     * Same path as the multipart postNote below. Overload resolution picks JSON when given a
     * StudentAddNoteRequestBody and multipart when given parts.
     */
    @POST("student/student-create-note")
    Call<JsonElement> postNote(@Body StudentAddNoteRequestBody createNoteRequestBody);

    @Multipart
    @POST("student/student-create-note")
    Call<ResponseBody> postNote(@Part MultipartBody.Part document, @Part MultipartBody.Part audio,
                                @Part("teacher_id") RequestBody teach_id, @Part("note") RequestBody note_text, @Part("batch_class_id") RequestBody batchClassId);

    /**
     * Every text field is a RequestBody, so swapping two arguments still compiles and sends values
     * under the wrong names. Callers must keep the positional order: content_id, question,
     * content_resource_id, batch_class_id.
     */
    @Multipart
    @POST("student/create-doubt")
    Call<ResponseBody> createDoubt(@Part MultipartBody.Part document, @Part MultipartBody.Part audio,
                                   @Part("content_id") RequestBody content_id, @Part("question") RequestBody note_text,
                                   @Part("content_resource_id") RequestBody content_resource_id, @Part("batch_class_id") RequestBody batchClassId);


    /**
     * page is a boxed Integer, so passing null omits the parameter entirely instead of sending a
     * number.
     */
    @GET("student/get-student-watch-history")
    Call<WatchHistoryResponse> getStudentWatchHistory(@Query("page") Integer page);

    @GET("student/my-report-card")
    Call<StudentReportCardResponse> getStudentReportCard(@Query("batch_class_id") int batchClassId);

    /**
     * Both parameters are required ints; month is sent as a bare number, not a formatted date.
     */
    @GET("student/attendance")
    Call<StudentAttendanceResponseBody> getStudentAttendance(@Query("batch_class_id") int batchClassId,
                                                             @Query("month") int month);


    @GET("student/my-profile-v1")
    Call<MyProfileResponse> getMyProfileResponse();

    /**
     * Hits the same endpoint as getTeacherProfile, but identifies the teacher by class_teacher_id,
     * so the server chooses the lookup from which query key is present.
     */
    @GET("student/view-teacher-profile")
    Call<TeacherProfileResponse> getClassTeacherProfile(@Query("class_teacher_id") String teacherId);

    /**
     * Sends teacher_id plus the batch class, unlike the class-teacher variant above, which sends a
     * single key.
     */
    @GET("student/view-teacher-profile")
    Call<TeacherProfileResponse> getTeacherProfile(@Query("teacher_id") String teacherId, @Query("batch_class_id") int batchId);

    /**
     * The map overload goes to the student exam list with arbitrary integer filters, and the int
     * overload below goes to the guest list by grade. A null value in the map makes request
     * building fail.
     */
    @GET("student/list-exams")
    Call<ExamListingResponse> getExamList(@QueryMap HashMap<String, Integer> header);

    @GET("guest/list-exams")
    Call<ExamListingResponse> getExamList(@Query("grade_id") int gradeId);

    /**
     * Takes the same style of integer filter map as getExamList, each entry sent as a query
     * parameter, but reads the scheduled exam list.
     */
    @GET("student/teach-exam-list")
    Call<ExamListingResponse> getScheduleExam(@QueryMap HashMap<String, Integer> header);


    @GET("student/exam-details")
    Call<ExamDetailsResponse> getExamDetails(@Query("exam_id") int exam_id);

    /**
     * The reply is parsed as AvatarListResponse, the same type getAvatar uses, so both calls share
     * one response shape.
     */
    @GET("student/check-limited-subscription")
    Call<AvatarListResponse> checkLimitedSubscription();

    @GET("student/get-freemium-plan")
    Call<FreeMiumPlanResponse> getFreemiumPlan(@Query("batch_class_id") int batchClassId);

    /**
     * Needs both the exam and the batch class; the result type is ExamResultReponse, spelled as
     * declared.
     */
    @GET("student/exam-result-details")
    Call<ExamResultReponse> getExamResult(@Query("exam_id") int exam_id, @Query("batch_class_id") int batchClassId);

    /**
     * Sends three unnamed file parts followed by many named text parts. The quoted names,
     * spellings included, are the form keys the request carries, so renaming a Java parameter is
     * harmless but editing an annotation string changes what is sent. As every text field is a
     * RequestBody, argument order at the call site is the only guard against mixing values; null
     * parts are skipped.
     */
    @Multipart
    @POST("student/update-student-info")
    Call<ScholarshipResponseDetails> postSholarshipDetail(@Part MultipartBody.Part photo, @Part MultipartBody.Part cast_certificate, @Part MultipartBody.Part report_card,
                                                          @Part("age") RequestBody baby_age, @Part("district") RequestBody district, @Part("estimate_income") RequestBody estimate_income,
                                                          @Part("family_member") RequestBody family_member, @Part("father_name") RequestBody father_name,
                                                          @Part("father_occupation") RequestBody father_occupation, @Part("medium_teaching") RequestBody medium_teaching, @Part("mother_name") RequestBody mother_name,
                                                          @Part("mother_occupation") RequestBody mother_occupation, @Part("percntage_last_year") RequestBody percntage_last_year, @Part("school_name") RequestBody school_name,
                                                          @Part("town") RequestBody town, @Part("school_type") RequestBody school_type, @Part("going_to_school") RequestBody going_to_school,
                                                          @Part("user_id") RequestBody user_id, @Part("student_name") RequestBody student_name, @Part("mobile_no") RequestBody mobile_no,
                                                          @Part("scholarship_applay") RequestBody scholarship_applay, @Part("smartphone_access") RequestBody smartphone_access,
                                                          @Part("studied_before") RequestBody studied_before,
                                                          @Part("enrolled_any") RequestBody enrolled_any,
                                                          @Part("education_medium") RequestBody education_medium,
                                                          @Part("smartphone_type") RequestBody smartphone_type,
                                                          @Part("new_school_name") RequestBody new_school_name,
                                                          @Part("new_school_type") RequestBody new_school_type);


    /**
     * The only profile update here with a dedicated typed response; the professional-details
     * update below returns raw JSON.
     */
    @POST("student/update-basic-details")
    Call<UpdateStudentBasicDetailsResponse> postStudentBasicDetail(@Body UpdateStudentBasicDetailsBody studentBasicDetailsBody);

    @POST("student/update-professional-details")
    Call<JsonElement> postStudentDetails(@Body StudentDetailsUpdateRequestBody detailsUpdateRequestBody);


    /**
     * Returns StudentCourseEditResponse, so the edited course data comes back in a typed object
     * rather than raw JSON.
     */
    @POST("student/edit-student-syllabus")
    Call<StudentCourseEditResponse> postEditSyllabus(@Body StudentEditSyllabusRequestBody editSyllabusRequestBody);

    @GET("student/avatar")
    Call<AvatarListResponse> getAvatar();

    /**
     * The reply shares StudentBatchResponse with getStudentBatches, so a caller can refresh its
     * batch list from the save result.
     */
    @POST("student/save-profile")
    Call<StudentBatchResponse> postStudentProfile(@Body StudentProfileDataUpdateRequestBody profile);


    /**
     * rank_by is passed through as a free string and page as a required int.
     */
    @GET("student/get-student-leadboard")
    Call<StudentLeaderBoardResponse> getStudentLeaderBoards(@Query("rank_by") String rank_by,
                                                            @Query("page") int page);


    @GET("student/get-rank")
    Call<MyRankResponse> getMyRank();

    /**
     * The no-argument overload GETs the student's profile. The JsonObject overload below instead
     * POSTs to guest/login and returns GuestUSer, so the argument alone switches between a profile
     * read and a guest sign-in.
     */
    @GET("student/my-profile")
    Call<StudentProfileResponse> getStudentProfileResponse();

    @POST("guest/login")
    Call<GuestUSer> getStudentProfileResponse(@Body JsonObject guestLogin);


    /**
     * All three identifiers are required, and the reply stays untyped JSON.
     */
    @GET("student/content-views")
    Call<JsonElement> getContentData(@Query("content_id") int contentId ,
                                     @Query("batch_section_id") int batchSectionId,
                                     @Query("batch_class_id") int batchClassId);

    /**
     * No student/ prefix, so the path resolves straight under the base URL. The guest call to
     * record views goes elsewhere.
     */
    @POST("create-content-views")
    Call<StudentContentViewResponse> postContentView(@Body ContentViewsRequestBody view);

    /**
     * grade_id is substituted into the path segment, not the query. The next method differs only
     * by the student- prefix in its path.
     */
    @GET("student-list-subject/{grade_id}")
    Call<StudentSubjectResponse> getStudentListSubjects(@Path("grade_id") int grade_id);

    @GET("list-subject/{grade_id}")
    Call<StudentSubjectResponse> getStudentSubjects(@Path("grade_id") int grade_id);

    @GET("student/shorts-video-list")
    Call<TrendingShortsResponse> getTrendingShorts();

    @GET("student/get-app-usage")
    Call<GetAppUsageResponse> getAppUsage();

    /**
     * Takes no parameters and reads the version record from a fixed path.
     */
    @GET("aasappversion/aas_app_version")
    Call<AppVersionModel> getAppVersion();

    /**
     * Starting a test returns raw JSON, while the student submitTest below returns a typed result.
     */
    @POST("student/start-test")
    Call<JsonElement> startTest(@Body StartTestRequestBody submitTestBody);

    /**
     * Overloaded with the guest submitTest: a SubmitTestRequestBody goes to student/submit-test,
     * while a GuestSubmitExam goes to guest/submit-test and returns GuestExamModel.
     */
    @POST("student/submit-test")
    Call<StudentSubmitTestResponse> submitTest(@Body SubmitTestRequestBody submitTestBody);

    @GET("student/update-payment-screen-status")
    Call<JsonElement> updatePaymentScreenStatus();

    @GET("student/get-subject")
    Call<ShortsSubjectListResponse> getShortsSubjectList();

    /**
     * Fetches questions for an exam by query parameters and returns them untyped, so the caller
     * must parse the same JSON shape itself.
     */
    @GET("student/get-test-questions")
    Call<JsonElement> pendingStartTest(@Query("exam_id") int exam_id, @Query("batch_class_id") int batch_class_id);


    /**
     * A POST that carries the lookup in a JSON body rather than a query; the path spelling is what
     * the request sends.
     */
    @POST("student/signle-shorts-video")
    Call<ShortsDataResponse> getShortsVideoDetails(@Body ShortsVideoDetailsRequest videoDetailsRequest);

    @POST("student/get-subjectwise-shorts-video")
    Call<SubjectWiseShortsVideoResponse> getSubjectWiseShortsVideos(@Body SubjectWiseShortsVideoRequest videoRequest);


    @POST("student/content/rating")
    Call<RatingSubmitResponseBody> postContentRating(@Body ContentRatingRequestBody content);

    /**
     * Fire-and-record call whose untyped reply is usually only checked for success by callers.
     */
    @POST("student/track-attendance")
    Call<JsonElement> postAttenance(@Body AttendanceTrackingRequestBody attendanceTrackingRequestBody);

    @POST("student/app-usage")
    Call<AppUsageResponse> postAppUsage(@Body AppUsageRequest appUsageRequest);

    /**
     * Board and grade lookups chain: the board id chosen from this list is then passed to
     * getGradebyBoard. Neither path has a student/ prefix.
     */
    @GET("list-board")
    Call<BoardType> getBoardbyType();

    /**
     * The String board_id is URL-encoded before it is placed in the path, so reserved characters
     * cannot split the segment.
     */
    @GET("list-grade/{board_id}")
    Call<GradeListResponse> getGradebyBoard(@Path("board_id") String board_id);


    @POST("student/update-prompt-status")
    Call<UpdatePromptStatusResponse> updatePromptStatus(@Body UpdatePromptStatusRequest request);

    @GET("student/seven-day-report")
    Call<WeeklyReportResponse> getStudentWeeklyReport();

    /**
     * Guest counterpart of getContentData; it identifies the place by section_id only, with no
     * batch ids.
     */
    @GET("guest/content-views")
    Call<JsonElement> guestgetContentData(@Query("content_id") int contentId ,@Query("section_id") int section_id);


    /**
     * The guest variant takes exam_id in the path, whereas student getExamDetails sends it as a
     * query parameter; both parse ExamDetailsResponse.
     */
    @GET("guest/exam-details/{exam_id}")
    Call<ExamDetailsResponse> getGuestExamDetails(@Path("exam_id") int exam_id);

    @POST("guest/submit-test")
    Call<GuestExamModel> submitTest(@Body GuestSubmitExam submitTestBody);


    @POST("guest/start-test")
    Call<JsonElement> startGuestTest(@Body StartGuestTest startGuestTest);


    /**
     * Guest lookups take the grade in the path, since a guest has no batch class to send.
     */
    @GET("guest/list-subject/{grade_id}")
    Call<StudentSubjectResponse> guestgetStudentSubjects(@Path("grade_id") int grade_id);

    @GET("guest/my-class/{grade_id}")
    Call<TodayClassListingResponse> guestgetTodaysClass(@Path("grade_id") int grade_id);

    /**
     * Posts the coupon data as the JSON body and parses the payment reply.
     */
    @POST("student/payment-method")
    Call<PaymentCompleteResponse> paymentApiAmountZero(@Body CouponData couponData);

    /**
     * Three required ints, including grade_id as well as the batch class.
     */
    @GET("student/list-subject-exams-taken")
    Call<ExamListingModel> getSubjectWiseExam(@Query("grade_id") int grade_id, @Query("batch_class_id") int batch_class_id,@Query("subject_id") int subject_id);

    @GET("student/update-login-difference")
    Call<UpdateLoginDifferenceResponse> updateLoginDifference();

    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("student/add-streak")
    Call<AddStreakResponse> addStreak();

    @GET("star-redemptions/list")
    Call<StarRedemptionModel> starRedemption();


    /**
     * Uses an admin/ path from the student client and returns the refreshed StudentBatchResponse.
     */
    @POST("admin/student/promote-student-next-grade")
    Call<StudentBatchResponse> postPromoteStudent(@Body StudentPromoteRequestBody studentPromoteRequestBody);

    /**
     * The student and guest notes calls below take the same content_id and share
     * AttendClassMaterialResponse, differing only in path.
     */
    @GET("student/additional-notes")
    Call<AttendClassMaterialResponse> getAttendClassNotes(@Query("content_id") int contentId);

    @GET("guest/guest-additional-notes")
    Call<AttendClassMaterialResponse> getAttendClassGuestNotes(@Query("content_id") int contentId);

    /**
     * Note that the batch goes out under the key batch_id, not batch_class_id as in most calls
     * here.
     */
    @GET("student/additional-content")
    Call<AdditionalContentResponse> getAdditionalContent(@Query("chapter_id") int chapterId, @Query("batch_id") int batchId);

    @POST("student/feedback")
    Call<JsonElement> postFeedback(@Body FeedbackRequestBody feedbackRequestBody);

    /**
     * Same path as the no-argument getCurrentSubscription, but parsed into
     * CurrentSubscriptionDetails, giving callers a second typed view of one reply.
     */
    @GET("student/current-subscription-details")
    Call<CurrentSubscriptionDetails> getCurrentSubscriptionDetails();

    /**
     * Empty-body POST whose reply is parsed as StudentAttendanceTrackResponse; the distinct
     * postAttenance above sends a tracking body instead.
     */
    @POST("student/mark-daily-reward")
    Call<StudentAttendanceTrackResponse> postAttendance();


    /**
     * Resolves directly under the base URL like create-content-views, and carries a
     * ContentResourceDeleteRequestBody as its JSON payload.
     */
    @POST("create-additional-content-views")
    Call<CreateAdditionalContentResponse> createAdditionalContentViews(@Body ContentResourceDeleteRequestBody request);

    /**
     * Search text goes in the query and is URL-encoded by Retrofit, with page required for paging.
     */
    @GET("student/question-search")
    Call<SearchQueryResponse> getSearchQuery(@Query("search_data") String search_data, @Query("page") int page);

    @POST("student/student-offer-submit")
    Call<OfferSubmitted> sendOffer(@Body ScratchedOfferRequest request);

    @GET("student/offer-list")
    Call<OfferResponseModel> getOfferList();

    @GET("student/star-rewards")
    Call<StudentRewardsResponse> getStars();

    /**
     * Fetches ranking data through a POST whose filters travel in the RequestModel body.
     */
    @POST("student/star-ranking")
    Call<StarLeaderBoardResponse> getStarRankingBoard(@Body RequestModel requestModel);

    @GET("student/star-rewards-conditions")
    Call<StarRewardsConditionResponse> getConditions();

    @GET("student/streak-ranking")
    Call<StreakRankingResponse> getStreakRanking();

    @GET("student/take-break-category-list")
    Call<TakeABreakCategoryResponse> takeABreakCategory();

    /**
     * Playlists by category use an int query, while the detail call below puts a String playlist
     * id in the path; both parse TakeABreakPlaylistResponse.
     */
    @GET("student/take-break-list")
    Call<TakeABreakPlaylistResponse> takeABreakPlaylist(@Query("category_id") int category_id);

    @GET("student/take-break-detail/{playlist_id}")
    Call<TakeABreakPlaylistResponse> takeABreakPlaylistDetails(@Path("playlist_id") String playlist_id);

    /**
     * All three filters are Strings, so a null one is omitted from the query rather than sent.
     */
    @GET("student/all-schedule")
    Call<SyllabusResponse> getDashboardSessionList(@Query("subject_id") String subject_id,
                                                   @Query("grade_id") String grade_id,
                                                   @Query("batch_class_id") String batch_class_id);

    /**
     * The trailing slash is part of the request path and reaches the server as written.
     */
    @GET("student/homework-list/")
    Call<HomeWorkResponse> getHomeWorkList();

    /**
     * homework_id fills the path segment; it is an int, so it is always present.
     */
    @GET("student/homework-detail/{homework_id}")
    Call<HomeWorkDetailResponse> getHomeworkDetails(@Path("homework_id") int homework_id);

    /**
     * One month of the class's syllabus for the calendar; month is "yyyy-MM". A subject_id of 0
     * or less keeps every subject.
     */
    @GET("student/syllabus-calendar")
    Call<StudentSyllabusResponseBody> getStudentSyllabus(@Query("batch_class_id") int batchClassId,
                                                         @Query("subject_id") int subjectId,
                                                         @Query("month") String month);

    /**
     * Free-text search scoped to one batch class; the text is URL-encoded into search_data.
     */
    @GET("student/search-syllabus")
    Call<SyllabusSearchResponse> searchSyllabus(@Query("search_data") String search_data, @Query("batch_class_id") int batchClassId);

    @GET("student/scheduled-classes")
    Call<ScheduleClassResponse> getScheduledClasses(@Query("batch_class_id") int batchClassId);

    /**
     * Loads one feed item by its id, sent as a query parameter.
     */
    @GET("student/feed-details")
    Call<FeedDetailResponse> getFeedDetails(@Query("feed_id") int feedId);
}
