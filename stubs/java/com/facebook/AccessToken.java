/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook), a service that is not rebuilt here (see README). No
 * token is ever given: getCurrentAccessToken() is always null.
 */
package com.facebook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccessToken {

    private final String token;
    private final String userId;

    /**
     * Private here, so no token can be built at all, while the Facebook SDK's AccessToken has a
     * public constructor.
     */
    private AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** Always null: nobody is signed in to Facebook. */
    @Nullable
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }
}
