/*
 * Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads), a service that is not rebuilt here (see
 * README).
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message, @NonNull String domain, @Nullable AdError cause) {
        super(code, message, domain, cause);
    }
}
