/*
 * Stand-in for Google Play services' ResultCallback (com.google.android.gms.common.api), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {

    void onResult(@NonNull R result);
}
