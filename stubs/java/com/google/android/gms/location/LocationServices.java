/*
 * Stand-in for Google Play services' LocationServices (com.google.android.gms.location), a service that is not
 * rebuilt here (see README). Google Play services is never connected, so a settings check always ends with
 * CommonStatusCodes.API_NOT_CONNECTED (no resolution), delivered on the main looper.
 */
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @NonNull
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(@NonNull GoogleApiClient client,
                                                                           @NonNull LocationSettingsRequest request) {
            // client and request are ignored, so every check gets a fresh result with the same
            // status.
            return new PendingResult<>(new LocationSettingsResult(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                    "Google Play services is not available")));
        }
    };

    private LocationServices() {
    }
}
