/*
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook), a service that is not rebuilt here (see README). It
 * keeps its settings and talks to no server.
 */
package com.facebook;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    private static volatile boolean initialized;
    private static volatile boolean debugEnabled;
    private static volatile boolean autoLogAppEventsEnabled = true;
    private static volatile boolean autoInitEnabled = true;
    private static final Set<LoggingBehavior> loggingBehaviors =
            Collections.synchronizedSet(EnumSet.noneOf(LoggingBehavior.class));

    private FacebookSdk() {
    }

    /** @deprecated the SDK initializes itself; kept because callers still call it. */
    @Deprecated
    public static synchronized void sdkInitialize(@NonNull Context applicationContext) {
        // Only sets the flag and ignores the context, while the SDK's version reads the app ID
        // from the manifest and starts its services.
        initialized = true;
    }

    public static void fullyInitialize() {
        // Like sdkInitialize, this only sets the flag.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void addLoggingBehavior(@NonNull LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static boolean isLoggingBehaviorEnabled(@NonNull LoggingBehavior behavior) {
        return debugEnabled && loggingBehaviors.contains(behavior);
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static boolean getAutoInitEnabled() {
        return autoInitEnabled;
    }
}
