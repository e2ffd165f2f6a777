/*
 * Stand-in for Google Play services' Result (com.google.android.gms.common.api), a service that is not rebuilt here
 * (see README).
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public interface Result {

    @NonNull
    Status getStatus();
}
