/*
 * Wraps a private preference file, separate from Constants.prefs, that holds a single int flag.
 */
package in.org.bravonia.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-launch state of the Secret Santa feature, kept in its own preference file; the splash
 * marks it when it shows the welcome slides.
 */
public class SecretSantaPreference {

    private static final String PREF_NAME = "bravonia_secret_santa";
    private static final String FIRST_TIME_LAUNCH = "first_time_launch";

    private final SharedPreferences pref;

    public SecretSantaPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setFirstTimeLaunch(int firstTimeLaunch) {
        // apply() writes asynchronously: the value is visible in memory at once but may reach disk
        // after this returns.
        pref.edit().putInt(FIRST_TIME_LAUNCH, firstTimeLaunch).apply();
    }
}
