/*
 * Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded), a service that is not
 * rebuilt here (see README). No ad is ever filled: load() reports a no-fill LoadAdError to its callback on the
 * main looper, so no reward is ever earned. Only a test may fill one, with setTestAd.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    @Nullable
    private static volatile RewardItem testReward;

    private final String adUnitId;
    private final RewardItem reward;
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(String adUnitId, RewardItem reward) {
        this.adUnitId = adUnitId;
        this.reward = reward;
    }

    /**
     * For tests only: while a reward is set, every load() fills an ad that, when shown, earns that
     * reward (showed, impression, reward, dismissed, in that order). null goes back to "no fill".
     */
    @VisibleForTesting
    public static void setTestAd(@Nullable RewardItem reward) {
        testReward = reward;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull RewardedAdLoadCallback loadCallback) {
        final RewardItem reward = testReward;
        // context and adRequest are ignored; only testReward, as read at this call, decides
        // whether the ad fills.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId, reward));
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                        MobileAds.ERROR_DOMAIN, null));
            }
        });
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public RewardItem getRewardItem() {
        return reward;
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad once; a second show() fails with ERROR_CODE_AD_REUSED. */
    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        final boolean reused = shown;
        shown = true;
        // activity is ignored and nothing is displayed: every callback and the reward run in one
        // main-looper task, whereas the real ad calls onAdDismissedFullScreenContent only when the
        // user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (reused) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(
                            FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.",
                            MobileAds.ERROR_DOMAIN));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            listener.onUserEarnedReward(reward);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
