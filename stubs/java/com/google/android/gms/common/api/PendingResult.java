/*
 * Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api), a service that is not
 * rebuilt here (see README). The stand-in's results are known at once; the callback runs on the main looper.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(@NonNull R result) {
        this.result = result;
    }

    public void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
