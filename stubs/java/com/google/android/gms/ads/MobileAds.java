/*
 * Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), a service that is not rebuilt here (see
 * README). Initialization completes at once (on the main looper) with no ad network adapters.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
        initialize(context, null);
    }

    public static void initialize(@NonNull Context context, @Nullable OnInitializationCompleteListener listener) {
        if (listener != null) {
            final InitializationStatus status = Collections::emptyMap;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
