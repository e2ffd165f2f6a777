/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.login), a service that is not rebuilt here (see README).
 * No instance is ever made: Facebook login never succeeds.
 */
package com.facebook.login;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.Set;

public final class LoginResult {

    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    /**
     * Private, so nothing can build a result, while the SDK's LoginResult has a public
     * constructor.
     */
    private LoginResult(@NonNull AccessToken accessToken, @NonNull Set<String> recentlyGrantedPermissions,
                        @NonNull Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = Collections.unmodifiableSet(recentlyGrantedPermissions);
        this.recentlyDeniedPermissions = Collections.unmodifiableSet(recentlyDeniedPermissions);
    }

    @NonNull
    public AccessToken getAccessToken() {
        return accessToken;
    }

    @NonNull
    public Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }

    @NonNull
    public Set<String> getRecentlyDeniedPermissions() {
        return recentlyDeniedPermissions;
    }
}
