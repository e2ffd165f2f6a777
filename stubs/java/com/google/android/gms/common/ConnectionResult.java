/*
 * Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int INVALID_ACCOUNT = 5;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int SERVICE_INVALID = 9;
    public static final int DEVELOPER_ERROR = 10;
    public static final int API_UNAVAILABLE = 16;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public boolean hasResolution() {
        // Always false, as no stub result carries a PendingIntent; the real one is true when a
        // resolution intent is attached.
        return false;
    }

    @Nullable
    public String getErrorMessage() {
        return errorCode == SERVICE_MISSING ? "Google Play services is not available" : null;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
