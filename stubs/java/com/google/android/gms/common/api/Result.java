/*
 * Stand-in for Google Play services' Result (com.google.android.gms.common.api), which no registry serves
 * (see README).
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public interface Result {

    @NonNull
    Status getStatus();
}
