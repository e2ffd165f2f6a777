/*
 * Stand-in for Google Play services' SmsRetrieverClient (com.google.android.gms.auth.api.phone), a service
 * that is not rebuilt here (see README). Starting to wait succeeds (the tasks complete with null on the main
 * looper), but no SMS ever arrives.
 */
package com.google.android.gms.auth.api.phone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    @NonNull
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }

    /** senderPhoneNumber null means any sender. */
    @NonNull
    public Task<Void> startSmsUserConsent(@Nullable String senderPhoneNumber) {
        // senderPhoneNumber is ignored here; the real client filters on it.
        return Tasks.forResult(null);
    }
}
