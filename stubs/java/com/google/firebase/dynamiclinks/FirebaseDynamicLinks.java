/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), a service that is not rebuilt here (see
 * README). Only a long dynamic link that opened the app is known: an intent whose data carries the deep
 * link in its "link" parameter (https://x.page.link/?link=<deep link>&...) gives that deep link; any
 * other intent has no pending link (null). The task is already finished, so listeners run on the main looper.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
        @NonNull
        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
            Uri data = intent != null ? intent.getData() : null;
            String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
            return Tasks.forResult(link == null || link.isEmpty() ? null : new PendingDynamicLinkData(Uri.parse(link)));
        }
    };

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public abstract Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent);
}
