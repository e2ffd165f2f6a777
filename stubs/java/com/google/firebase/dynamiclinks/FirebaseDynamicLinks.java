/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which no registry serves (see
 * README). There is never a pending link: getDynamicLink's task succeeds with null on the main looper.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
        @NonNull
        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
            return Tasks.forResult(null);
        }
    };

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public abstract Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent);
}
