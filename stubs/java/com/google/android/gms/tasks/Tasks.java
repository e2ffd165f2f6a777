/*
 * Stand-in for Google Play services' Tasks (com.google.android.gms.tasks), a service that is not rebuilt here
 * (see README): finished tasks whose listeners run on the main looper.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public final class Tasks {

    private Tasks() {
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task.Completed<>(result, null);
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Task.Completed<>(null, e);
    }
}
