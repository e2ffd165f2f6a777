/*
 * Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads), a service that is not rebuilt here (see
 * README). No ad is ever filled and the banner shows nothing: loadAd() reports a no-fill LoadAdError to
 * the AdListener on the main looper. Only a test may make a load succeed, with setTestAd.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class AdView extends FrameLayout {

    private static volatile boolean testFill;

    @Nullable
    private AdListener adListener;
    @Nullable
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For tests only: while true, every loadAd() reports onAdLoaded (the banner still shows nothing).
     * false goes back to "no fill".
     */
    @VisibleForTesting
    public static void setTestAd(boolean fill) {
        testFill = fill;
    }

    /**
     * Neither the ad unit ID nor an ad size is checked here, while the SDK throws
     * IllegalStateException when either is unset before loadAd.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        final boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (destroyed || listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                        MobileAds.ERROR_DOMAIN, null));
            }
        });
    }

    public void setAdListener(@Nullable AdListener listener) {
        adListener = listener;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public String getAdUnitId() {
        return adUnitId;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
