/*
 * Stand-in for Google Play services' SettingsApi (com.google.android.gms.location), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {

    @NonNull
    PendingResult<LocationSettingsResult> checkLocationSettings(@NonNull GoogleApiClient client,
                                                                @NonNull LocationSettingsRequest request);
}
