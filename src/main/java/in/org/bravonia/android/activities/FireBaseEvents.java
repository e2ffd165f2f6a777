/*
 * Turns each public method call into one analytics event with a fixed name and a single screen
 * parameter, which is the simple class name of the given Context. Every public method goes through
 * logEvent, so a new event needs only a name constant and a one-line wrapper.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events for the main shortcuts of the home screens and the drawer. Each event carries
 * the screen it was fired from.
 */
public class FireBaseEvents {

    private static final String SEARCH = "search_syllabus";
    private static final String TAKE_EXAM_TEST = "take_exam_test";
    private static final String TAKE_EXAM_TEST_SIDE_BAR = "take_exam_test_side_bar";
    private static final String VIEW_SYLLABUS = "view_syllabus";
    private static final String MY_TEACHER_HOME_SCREEN = "my_teacher_home_screen";
    private static final String PAY_FEES = "pay_fees";
    private static final String MY_COURSES_AND_FEES = "my_courses_and_fees";
    private static final String ATTEND_CLASS = "attend_class";
    private static final String ASK_DOUBT = "ask_doubt";

    public static void logSearch(Context context) {
        logEvent(context, SEARCH);
    }

    public static void logTakeExamTest(Context context) {
        logEvent(context, TAKE_EXAM_TEST);
    }

    public static void logTakeExamTestSideBar(Context context) {
        logEvent(context, TAKE_EXAM_TEST_SIDE_BAR);
    }

    public static void logViewSyllabus(Context context) {
        logEvent(context, VIEW_SYLLABUS);
    }

    public static void logMyTeacherHomeScreen(Context context) {
        logEvent(context, MY_TEACHER_HOME_SCREEN);
    }

    public static void logPayFees(Context context) {
        logEvent(context, PAY_FEES);
    }

    public static void logMyCourcesandfees(Context context) {
        logEvent(context, MY_COURSES_AND_FEES);
    }

    public static void logAttendClass(Context context) {
        logEvent(context, ATTEND_CLASS);
    }

    public static void logAskDoubt(Context context) {
        logEvent(context, ASK_DOUBT);
    }

    /**
     * A null Context logs nothing; with an Application Context, the screen value is the
     * application's class name rather than an activity's.
     */
    private static void logEvent(Context context, String event) {
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        // getSimpleName drops the package, so two classes with the same simple name report the
        // same screen.
        params.putString("screen", context.getClass().getSimpleName());
        // The FirebaseAnalytics instance is looked up on every call rather than taken from MyApp.
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
