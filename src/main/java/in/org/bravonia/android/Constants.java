/*
 * Holds string keys shared between screens, so that the sender and the receiver spell each extra,
 * bundle key or preference key the same way. It also holds a few mutable static fields that pass
 * values between screens without an Intent. The string constants are fixed, but the mutable
 * statics are shared by every screen, are not saved anywhere and live only as long as the process.
 * A screen that reads them must cope with their initial values.
 */
package in.org.bravonia.android;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * App-wide keys: intent extra and bundle keys, the preference file and its keys, and a few values
 * that screens hand to each other through static fields.
 */
public class Constants {

    /* Preference file shared by User, the batch caches and SharedPreferencesHelper. */
    public static final String prefs = "bravonia_prefs";
    /* Keys in the prefs file: the signed-in user as JSON, and the profile photo URL. */
    public static final String signedInUserData = "signed_in_user_data";
    /**
     * Both keys live in the file named by prefs; changing a key string leaves values stored under
     * the old key unreadable.
     */
    public static final String profilePicture = "profile_picture";

    /* Role name, as the server spells it in the user's "role". */
    public static final String parent = "parent";

    /* Doubt listing filter value; also the extra key of the bytes downloaded so far. */
    public static final String total = "total";

    /* Choice screens (ChoiceSelectionActivity, ActivitySelectSubject). */
    public static final String items = "items";
    public static final String title = "title";
    public static final String isMultiple = "isMultiple";
    public static final String selectedItem = "selectedItem";
    public static final String index = "index";

    /* Ids and names passed between screens. */
    public static final String id = "id";
    public static final String type = "type";
    public static final String path = "path";
    public static final String status = "status";
    public static final String position = "position";
    public static final String user_id = "user_id";
    public static final String studentId = "studentId";
    public static final String classId = "classId";
    /**
     * tracking_id carries the password-reset id from the OTP step into NewPassword, which treats a
     * missing or empty value as an error before it calls the server.
     */
    public static final String tracking_id = "tracking_id";
    public static final String isPending = "isPending";
    public static final String sessionType = "sessionType";

    /* Syllabus: board, grade, subject, chapter, section. */
    public static final String board = "board";
    public static final String boardId = "boardId";
    public static final String grade = "grade";
    public static final String gradeName = "gradeName";
    public static final String gradeId = "gradeId";
    public static final String selectedGrade = "selectedGrade";
    public static final String subjectName = "subjectName";
    public static final String subjectId = "subjectId";
    public static final String selectedSubject = "selectedSubject";
    public static final String selectedSubjectId = "selectedSubjectId";
    public static final String chapterName = "chapterName";
    public static final String chapterId = "chapterId";
    public static final String sectionName = "sectionName";
    public static final String sectionId = "sectionId";

    /* Session viewing. */
    public static final String session = "session";
    public static final String sessionno = "sessionno";
    public static final String contentId = "contentId";
    public static final String contentResourceId = "contentResourceId";
    public static final String batchSectionId = "batchSectionId";
    public static final String isTeacher = "isTeacher";
    public static final String isVimeo = "isVimeo";

    /* Download progress broadcast. */
    public static final String progress = "progress";
    public static final String contentLength = "contentLength";

    /* Exams. */
    public static final String exam_id = "exam_id";
    public static final String examName = "examName";

    /* Deep-link parameters handed from the splash to the home screen. */
    public static final String DeepLinkParam1 = "DeepLinkParam1";
    /**
     * The eight keys differ only in their final digit, so the sender and the receiver must use the
     * same numbered key for each parameter.
     */
    public static final String DeepLinkParam2 = "DeepLinkParam2";
    public static final String DeepLinkParam3 = "DeepLinkParam3";
    public static final String DeepLinkParam4 = "DeepLinkParam4";
    public static final String DeepLinkParam5 = "DeepLinkParam5";
    public static final String DeepLinkParam6 = "DeepLinkParam6";
    public static final String DeepLinkParam7 = "DeepLinkParam7";
    public static final String DeepLinkParam8 = "DeepLinkParam8";

    /* Guest content to open instead of the launch ids; 0 means not set. */
    public static int guestContent_id = 0;
    /**
     * Because these are static, a value written here stays visible to every screen until it is
     * reassigned or the process ends; 0 is the only value read as unset.
     */
    public static int guestSection_id = 0;

    /* The last recorded voice file and the last captured photo of a doubt, note or comment. */
    public static File getFile;
    /**
     * Both start null and are only ever overwritten, so a reader may see the file or URI of an
     * earlier capture; they are null again after the process is recreated.
     */
    public static Uri photoURI1;

    /* Present dates of the month shown in the attendance calendar. */
    public static ArrayList<String> attendancearray = new ArrayList<>();
}
