/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), a service that is not rebuilt here (see README).
 * Analytics records nothing: every call is accepted and dropped.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name is accepted; the real Analytics drops an event whose name is longer than 40
     * characters or not letters, digits and underscores starting with a letter.
     */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
    }

    public void setUserId(@Nullable String id) {
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    /** Names of the events that Analytics knows. */
    public static class Event {
        /**
         * Only a few of the real Event names are kept, with the real string values.
         */
        public static final String APP_OPEN = "app_open";
        public static final String LOGIN = "login";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
        public static final String SIGN_UP = "sign_up";
        public static final String VIEW_ITEM = "view_item";

        protected Event() {
        }
    }

    /** Names of the event parameters that Analytics knows. */
    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String METHOD = "method";
        public static final String SEARCH_TERM = "search_term";
        public static final String SOURCE = "source";
        public static final String MEDIUM = "medium";
        public static final String CAMPAIGN = "campaign";

        protected Param() {
        }
    }
}
