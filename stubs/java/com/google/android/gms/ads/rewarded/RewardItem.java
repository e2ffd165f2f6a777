/*
 * Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {

    /** The reward of an ad that has none set. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 0;
        }

        @NonNull
        @Override
        public String getType() {
            return "";
        }
    };

    int getAmount();

    @NonNull
    String getType();
}
