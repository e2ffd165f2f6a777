/*
 * Stores app flags, selections and strings in one private SharedPreferences file named by
 * Constants.prefs, with a getter and setter pair for each key. Each setter opens an editor, writes
 * one value and calls apply(). The new value is therefore visible to the next get at once, while
 * the disk write finishes in the background. Getters return a fixed default when a key was never
 * written or has been removed by one of the three clear methods. The constructor must run first,
 * because almost every accessor reads the sp field it fills.
 */
package in.org.bravonia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import in.org.bravonia.android.Constants;

public class SharedPreferencesHelper {
  /**
   * Preferences handle filled by the constructor; every accessor except clearPrefences reads this
   * field directly rather than going through getSharedPreferences().
   */
  private SharedPreferences sp;
  /**
   * Kept so getSharedPreferences() can fetch the file again when sp is null.
   */
  private Context context;
  /**
   * These strings are the key names actually stored on the device. Renaming one leaves any value
   * saved under the old name unreachable. Two constants sharing a string would overwrite each
   * other, so short keys such as "id", "hint" and "auth" must stay distinct.
   */
  private static final String SHOLARSHIP_STATUS = "scholarship_status_funwalaPathshala";
  private static final String CALL_STATUS = "class_status";
  private static final String BOARD_NAME = "board_name";
  private static final String GRADE_ID = "grade_id";
  private static final String GRADE_NAME = "grade_name";
  private static final String OVERLAY_PERMISSION = "overlay_permission";
  private static final String CALL_PROGRESS = "call_progress";
  private static final String STUDENT_EXAM_ID = "id";
  private static final String MY_CLASS_HINT = "hint";
  private static final String SUBJECT_FILTER_HINT = "hint1";
  private static final String SYLLABUS_HINT = "hint2";
  private static final String FIRST_TIME_LAUNCH = "first_time";
  private static final String FIRST_DIALOG = "dialog";
  private static final String IS_UPLOADING = "uploading";
  private static final String ISMYCLASS_DIALOG_SHOWN = "myclass";
  private static final String IS_AUTH_CALLED = "auth";
  private static final String IS_INCOMING_CALL = "incoming";
  private static final String QUESTION_BOARD = "question_board";
  private static final String QUESTION_CHAPTER = "question_chapter";
  private static final String QUESTION_SUBJECT = "question_subject";
  private static final String QUESTION_SECTION = "question_section";
  private static final String QUESTION_GRADE = "question_grade";
  private static final String QUESTION_BOARDID = "question_boardId";
  private static final String QUESTION_CHAPTERID = "question_chapterId";
  private static final String QUESTION_SUBJECTID = "question_subjectId";
  private static final String QUESTION_SECTIONID = "question_sectionId";
  private static final String QUESTION_GRADEID = "question_gradeId";
  private static final String IS_PROFILE_COMPLETED = "is_profile_completed";
  private static final String IS_AAS_STUDENT = "student_type";
  private static final String IS_DIALOG_SHOWN = "dialog_shown";
  private static final String IS_TRIAL_DIALOG_SHOWN = "trial_dialog_shown";
  private static final String IS_PAYMENT = "payemnt_done";
  private static final String TRIAL_MONTH = "trial_month";
  private static final String TRIAL_END_DATE = "trial_end_date";
  private static final String IS_APP_UPDATE = "app_update";
  private static final String SOURCE = "source";
  private static final String MEDIUM = "medium";
  private static final String CAMPAIGN = "campaign";
  private static final String APP_USAGE_TIME = "app_usage";
  private static final String IS_SEVEN_DAYS_TRAIL = "IS_SEVEN_DAYS_TRAIL";
  private static final String SAVE_STARS = "SAVE_STARS";
  private static final String FCM_TOKEN = "FCM_TOKEN";
  private static final String IS_LOGGED_IN="IS_LOGGED_IN";
  private static final String TEACHER_ROLE="teacher_role";
  private static final String ROLE="role";
  private static final String IS_LIMIT_EXCEED = "isLimitExceed";
  private static final String TOTAL_DURATION = "total_duration";
  private static final String IS_FROM_SIGNUP = "isFromSignUp";
  private static final String LANGUAGE_TO_LOAD = "language_to_load";


  /**
   * Opens the file eagerly in MODE_PRIVATE, so only this app can read it. Creating several helpers
   * is cheap, because the platform returns the same cached SharedPreferences instance for a given
   * name.
   */
  public SharedPreferencesHelper(Context context) {
    this.context = context;
    this.sp = context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
  }

  /**
   * Lazy fallback that fetches the file again when sp is null; only clearPrefences goes through
   * it.
   */
  private SharedPreferences getSharedPreferences() {
    if (sp == null) {
      sp = context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
    }
    return sp;
  }

  /**
   * Removes every key in the file, including keys written by any other code using the same
   * Constants.prefs name. Afterwards each getter returns its default; for example,
   * isFirstTimeLaunch() becomes true again and getGradeId() returns 0.
   */
  public void clearPrefences() {
    getSharedPreferences().edit().clear().apply();
  }

  public void setLanguageToLoad(String lang){
    sp.edit().putString(LANGUAGE_TO_LOAD, lang).apply();
  }
  public String getLanguageToLoad(){
    // Returns the empty default when no language has been stored.
    return sp.getString(LANGUAGE_TO_LOAD, "");
  }

  public void setScholarshipStatus(String status) {
    sp.edit().putString(SHOLARSHIP_STATUS, status).apply();
  }

  public String getScholarshipStatus() {
    return sp.getString(SHOLARSHIP_STATUS, "");
  }

  /**
   * Reads "class_status", which is a different key from "call_progress" behind getCallInProgress.
   * The two are written by separate setters, so they can hold different values.
   */
  public boolean getCallStatus() {
    return this.sp.getBoolean(CALL_STATUS, false);
  }

  public void setCallStatus(boolean isCallInProgress) {
    this.sp.edit().putBoolean(CALL_STATUS, isCallInProgress).apply();
  }

  public String getBoardName() {
    return sp.getString(BOARD_NAME, "");
  }

  public void setBoardName(String boardName) {
    sp.edit().putString(BOARD_NAME, boardName).apply();
  }

  /**
   * Returns 0 when no grade id is stored, so a stored 0 cannot be told apart from an unset value.
   */
  public int getGradeId() {
    return sp.getInt(GRADE_ID, 0);
  }

  public void setGradeId(int gradeId) {
    sp.edit().putInt(GRADE_ID, gradeId).apply();
  }

  public String getGradeName() {
    return sp.getString(GRADE_NAME, "");
  }

  public void setGradeName(String gradeName) {
    sp.edit().putString(GRADE_NAME, gradeName).apply();
  }

  public boolean getOverlayPermissionStatus() {
    return sp.getBoolean(OVERLAY_PERMISSION, false);
  }

  public void setOverlayPermissionStatus(boolean status) {
    sp.edit().putBoolean(OVERLAY_PERMISSION, status).apply();
  }

  public boolean getCallInProgress() {
    return sp.getBoolean(CALL_PROGRESS, false);
  }

  public void setCallInProgress(boolean isCallInProgress) {
    sp.edit().putBoolean(CALL_PROGRESS, isCallInProgress).apply();
  }

  public int getStudentExamId() {
    // Stored under the bare key "id", with 0 as the default.
    return sp.getInt(STUDENT_EXAM_ID,0);
  }

  public void setStudentExamId(int id) {
    sp.edit().putInt(STUDENT_EXAM_ID,id).apply();
  }

  public boolean getMyClassHint() {
    // Defaults to true, unlike the other two hint flags, so this hint reads as pending until
    // setMyClassHint(false) has been stored.
    return sp.getBoolean(MY_CLASS_HINT,true);
  }

  public void setMyClassHint(boolean hint) {
    sp.edit().putBoolean(MY_CLASS_HINT,hint).apply();
  }

  public boolean getSubjectFiterHint() {
    return sp.getBoolean(SUBJECT_FILTER_HINT,false);
  }

  public void setSubjectFiterHint(boolean hint) {
    sp.edit().putBoolean(SUBJECT_FILTER_HINT,hint).apply();
  }

  public boolean getSyllabusHint() {
    return sp.getBoolean(SYLLABUS_HINT,false);
  }

  public void setSyllabusHint(boolean hint) {
    sp.edit().putBoolean(SYLLABUS_HINT,hint).apply();
  }

  public boolean isFirstTimeLaunch() {
    // Defaults to true, so a fresh install or a cleared file reports a first launch until
    // setFirstTimeLaunch(false) is written.
    return sp.getBoolean(FIRST_TIME_LAUNCH, true);
  }

  public void setFirstTimeLaunch(boolean isFirstTime) {
    sp.edit().putBoolean(FIRST_TIME_LAUNCH, isFirstTime).apply();
  }

  public void setRole(String role){
    sp.edit().putString(ROLE, role).apply();
  }

  public String getRole(){
    return sp.getString(ROLE, "");
  }

  public void setFirstDialog(boolean isShown){
    sp.edit().putBoolean(FIRST_DIALOG, isShown).apply();
  }

  public boolean isFirstDialog(){
    return sp.getBoolean(FIRST_DIALOG, false);
  }

  public void setIsUploading(boolean isUploading){
    sp.edit().putBoolean(IS_UPLOADING, isUploading).apply();
  }

  public boolean isUploading(){
    return sp.getBoolean(IS_UPLOADING, false);
  }

  public boolean isMyClassDialogShown(){
    return sp.getBoolean(ISMYCLASS_DIALOG_SHOWN, false);
  }

  public void setIsMyClassDialogShown(boolean isDialogShown){
    sp.edit().putBoolean(ISMYCLASS_DIALOG_SHOWN, isDialogShown).apply();
  }

  public boolean isAuthCalled(){
    return sp.getBoolean(IS_AUTH_CALLED, false);
  }

  public void setAuthCalled(boolean isAuthCalled){
    sp.edit().putBoolean(IS_AUTH_CALLED, isAuthCalled).apply();
  }

  public boolean isIncomingCall(){
    return sp.getBoolean(IS_INCOMING_CALL, false);
  }

  public void setInComingCall(boolean isIncomingCall){
    sp.edit().putBoolean(IS_INCOMING_CALL, isIncomingCall).apply();
  }

  public void setQuestionBoard(String questionBoard){
    sp.edit().putString(QUESTION_BOARD, questionBoard).apply();
  }

  public String getQuestionBoard(){
    return sp.getString(QUESTION_BOARD, "");
  }

  public void setQuestionChapter(String chapterName){
    sp.edit().putString(QUESTION_CHAPTER, chapterName).apply();
  }

  public String getQuestionChapter(){
    return sp.getString(QUESTION_CHAPTER, "");
  }

  public void setQuestionSubject(String subjectName){
    sp.edit().putString(QUESTION_SUBJECT, subjectName).apply();
  }

  public String getQuestionSubject(){
    return sp.getString(QUESTION_SUBJECT, "");
  }

  public void setQuestionSection(String sectioName){
    sp.edit().putString(QUESTION_SECTION, sectioName).apply();
  }

  public String getQuestionSection(){
    return sp.getString(QUESTION_SECTION, "");
  }

  public void setQuestionGrade(String gradeName){
    sp.edit().putString(QUESTION_GRADE, gradeName).apply();
  }

  public String getQuestionGrade(){
    return sp.getString(QUESTION_GRADE, "");
  }

  public void setQuestionBoardID(int bID){
    sp.edit().putInt(QUESTION_BOARDID, bID).apply();
  }

  public int getQuestionBoardID(){
    return sp.getInt(QUESTION_BOARDID, 0);
  }

  public void setQuestionChapterID(int cID){
    sp.edit().putInt(QUESTION_CHAPTERID, cID).apply();
  }

  public int getQuestionChapterID(){
    return sp.getInt(QUESTION_CHAPTERID, 0);
  }

  public void setQuestionSubjectID(int sID){
    sp.edit().putInt(QUESTION_SUBJECTID, sID).apply();
  }

  public int getQuestionSubjectID(){
    return sp.getInt(QUESTION_SUBJECTID, 0);
  }

  public void setQuestionSectionID(int sID){
    sp.edit().putInt(QUESTION_SECTIONID, sID).apply();
  }

  public int getQuestionSectionID(){
    return sp.getInt(QUESTION_SECTIONID, 0);
  }

  public void setQuestionGradeID(int gID){
    sp.edit().putInt(QUESTION_GRADEID, gID).apply();
  }

  public int getQuestionGradeID(){
    return sp.getInt(QUESTION_GRADEID, 0);
  }


  public void setCompleteProfile(boolean isCompleteProfile){
    sp.edit().putBoolean(IS_PROFILE_COMPLETED, isCompleteProfile).apply();
  }

  public boolean isCompleteProfile()
  {
    return sp.getBoolean(IS_PROFILE_COMPLETED, false);
  }

  public String getIsAasStudent(){
    return sp.getString(IS_AAS_STUDENT, "");
  }

  /**
   * Writes rather than reads: it stores the given string under "student_type", and getIsAasStudent
   * reads it back with "" as the default.
   */
  public void isAasStudent(String role){
    sp.edit().putString(IS_AAS_STUDENT, role).apply();
  }

  /**
   * Removes the ten question keys, five names and five ids, each through its own editor and
   * apply(). After this the name getters return "" and the id getters return 0. BOARD_NAME,
   * GRADE_ID and the other non-question keys are left untouched.
   */
  public void clearQuestionPreferences(){
    sp.edit().remove(QUESTION_BOARD).apply();
    sp.edit().remove(QUESTION_CHAPTER).apply();
    sp.edit().remove(QUESTION_SUBJECT).apply();
    sp.edit().remove(QUESTION_SECTION).apply();
    sp.edit().remove(QUESTION_GRADE).apply();
    sp.edit().remove(QUESTION_BOARDID).apply();
    sp.edit().remove(QUESTION_CHAPTERID).apply();
    sp.edit().remove(QUESTION_SUBJECTID).apply();
    sp.edit().remove(QUESTION_SECTIONID).apply();
    sp.edit().remove(QUESTION_GRADEID).apply();
  }

  /**
   * This shown flag is kept as a string, so getFreemiumDialogShown returning "" means it was never
   * set.
   */
  public void setFreemiumDialogShown(String isDialogShown){
    sp.edit().putString(IS_DIALOG_SHOWN, isDialogShown).apply();
  }

  public String getFreemiumDialogShown(){
    return sp.getString(IS_DIALOG_SHOWN, "");
  }

  public void setTrialDialogShown(String isDialogShown){
    sp.edit().putString(IS_TRIAL_DIALOG_SHOWN, isDialogShown).apply();
  }

  public String getTrialDialogShown(){
    return sp.getString(IS_TRIAL_DIALOG_SHOWN, "");
  }

  /**
   * Stores the end date as whatever string the caller passes; no parsing or format check happens
   * here.
   */
  public void setTrialEndDate(String endDate){
    sp.edit().putString(TRIAL_END_DATE, endDate).apply();
  }

  public String getTrialEndDate(){
    return sp.getString(TRIAL_END_DATE, "");
  }

  public void setAppUpdate(boolean update){
    sp.edit().putBoolean(IS_APP_UPDATE,update).apply();
  }

  public boolean isAppUpdate(){
    return sp.getBoolean(IS_APP_UPDATE,false);
  }

  public void setPayment(boolean isPayment){
    sp.edit().putBoolean(IS_PAYMENT, isPayment).apply();
  }

  public boolean isPayment() {
    return sp.getBoolean(IS_PAYMENT, false);
  }

  public void setSevenDaysTrail(boolean isTrail){
    sp.edit().putBoolean(IS_SEVEN_DAYS_TRAIL, isTrail).apply();
  }

  public boolean isSevenDaysTrial() {
    return sp.getBoolean(IS_SEVEN_DAYS_TRAIL, false);
  }

  public void setSaveStars(String isSave){
    sp.edit().putString(SAVE_STARS,isSave).apply();
  }

  public String getSaveStars(){
    return sp.getString(SAVE_STARS,"");
  }

  public void setFcmToken(String token){
    sp.edit().putString(FCM_TOKEN,token).apply();
  }

  public String getFcmToken(){
    return sp.getString(FCM_TOKEN,"");
  }

  /**
   * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
   * putBoolean.
   */
  public void setIsLoggedIn(Boolean isLogggedIn){
    sp.edit().putBoolean(IS_LOGGED_IN,isLogggedIn).apply();
  }

  /**
   * Autoboxes the primitive result, so the returned value is never null; it is false when the key
   * is unset.
   */
  public Boolean getLoggedIn(){
    return sp.getBoolean(IS_LOGGED_IN,false);
  }

  public void setTeacherRole(String role){
    sp.edit().putString(TEACHER_ROLE,role).apply();
  }

  public String getTeacherRole(){
    return sp.getString(TEACHER_ROLE,"");
  }

  public void setSource(String source){
    sp.edit().putString(SOURCE,source).apply();
  }

  public String getSource(){
    return sp.getString(SOURCE,"");
  }

  public void setMedium(String medium){
    sp.edit().putString(MEDIUM,medium).apply();
  }

  public String getMedium(){
    return sp.getString(MEDIUM,"");
  }

  public void setCampaign(String campaign){
    sp.edit().putString(CAMPAIGN,campaign).apply();
  }

  public String getCampaign(){
    return sp.getString(CAMPAIGN,"");
  }

  /**
   * The value is saved as a long and read back with 0 when absent; its unit is whatever the caller
   * writes.
   */
  public void setAppUsageTime(long usage){
    sp.edit().putLong(APP_USAGE_TIME,usage).apply();
  }

  public long getAppUsageTime(){
    return sp.getLong(APP_USAGE_TIME,0);
  }

  /**
   * Drops only the source, medium and campaign keys. App usage time, total duration and all other
   * keys are kept.
   */
  public void clearCampaignPreferences(){
    sp.edit().remove(SOURCE).apply();
    sp.edit().remove(MEDIUM).apply();
    sp.edit().remove(CAMPAIGN).apply();
  }

  public void setLimitExceed(boolean limitExceed){
    sp.edit().putBoolean(IS_LIMIT_EXCEED,limitExceed).apply();
  }

  public boolean isLimitExceed(){
    return sp.getBoolean(IS_LIMIT_EXCEED,false);
  }

  public void setTotalDuration(long duration){
    sp.edit().putLong(TOTAL_DURATION,duration).apply();
  }

  public long getTotalDuration(){
    // Returns 0 until setTotalDuration has stored a value or after the file has been cleared.
    return sp.getLong(TOTAL_DURATION,0);
  }

  public void setIsFromSignUp(boolean isFromSignUp){
    sp.edit().putBoolean(IS_FROM_SIGNUP,isFromSignUp).apply();
  }

  public boolean getIsFromSignUp(){
    // Returns false unless setIsFromSignUp(true) was the last value written.
    return sp.getBoolean(IS_FROM_SIGNUP,false);
  }
}
