/*
 * Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads): the result of loading a
 * full-screen ad, a service that is not rebuilt here (see README).
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
