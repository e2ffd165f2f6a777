/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a service that is not rebuilt here (see
 * README). There is never a push token: getToken's task fails with IOException("SERVICE_NOT_AVAILABLE")
 * on the main looper. Only a test may hand out a token, with setTestToken.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    @Nullable
    private static volatile String testToken;

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** For tests only: while set, getToken() succeeds with this token. null goes back to "no token". */
    @VisibleForTesting
    public static void setTestToken(@Nullable String token) {
        testToken = token;
    }

    @NonNull
    public Task<String> getToken() {
        String token = testToken;
        return token != null ? Tasks.forResult(token) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
