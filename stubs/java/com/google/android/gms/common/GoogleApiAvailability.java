/*
 * Stand-in for Google Play services' GoogleApiAvailability (com.google.android.gms.common), a service
 * that is not rebuilt here (see README). Google Play services is never there (SERVICE_MISSING), and nothing can
 * install it, so no error is user-resolvable.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    @NonNull
    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(@NonNull Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    public final boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /** A plain dialog that says Google Play services is not available. */
    @NonNull
    public Dialog getErrorDialog(@NonNull Activity activity, int errorCode, int requestCode) {
        // Never null here, even for SUCCESS or an unresolvable code, unlike the real method;
        // requestCode is ignored.
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
