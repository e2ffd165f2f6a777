/*
 * Stores a single int flag for the welcome slides in a preference file of its own. Every instance
 * wraps that same file, so all instances see the same value.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the welcome slides have been shown, in a preference file of its own so that a
 * sign-out (which clears the main preference file) does not show them again.
 */
public class PreferenceManager {

    private static final String PREF_NAME = "bravonia_welcome";
    private static final String FIRST_TIME_LAUNCH = "first_time_launch";

    private final SharedPreferences pref;

    public PreferenceManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * -1 until a value is stored, which means the app has never been launched.
     */
    public int getFirstTimeLaunch() {
        return pref.getInt(FIRST_TIME_LAUNCH, -1);
    }

    /**
     * Written with apply: the in-memory value changes at once, so a read right after sees it,
     * while the disk write is queued.
     */
    public void setFirstTimeLaunch(int firstTimeLaunch) {
        pref.edit().putInt(FIRST_TIME_LAUNCH, firstTimeLaunch).apply();
    }
}
