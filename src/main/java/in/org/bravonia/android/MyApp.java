/*
 * Records when the application process was created and caches one FirebaseAnalytics instance for
 * static callers. Both are set in onCreate, so before it runs getInstance returns null,
 * getStartTime returns 0 and getFirebaseAnalytics returns null.
 */
package in.org.bravonia.android;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The Application: remembers when this run of the app started (the session length sent at
 * sign-out is measured from it) and holds the shared FirebaseAnalytics instance.
 */
public class MyApp extends Application {

    private static MyApp instance;
    /* 0 until the application has been created, which callers read as "not tracked". */
    private static long startTime = 0;
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startTime = System.currentTimeMillis();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * The running application, or null before onCreate; used where a static helper has no
     * Context of its own.
     */
    public static MyApp getInstance() {
        return instance;
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Synchronized so that concurrent first calls create the instance only once; the lookup
     * happens only after onCreate has stored the application.
     */
    public static synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null && instance != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(instance);
        }
        return firebaseAnalytics;
    }
}
