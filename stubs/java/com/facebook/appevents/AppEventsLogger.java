/*
 * Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents), a service that is not rebuilt here (see
 * README). It records nothing.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(@NonNull Application application) {
    }

    @NonNull
    public static AppEventsLogger newLogger(@NonNull Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(@NonNull String eventName) {
    }

    public void logEvent(@NonNull String eventName, @Nullable Bundle parameters) {
    }
}
