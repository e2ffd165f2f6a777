/*
 * Stand-in for Google Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin), which
 * no registry serves (see README). No instance is ever made: sign-in never gives an account.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {

    @Nullable
    private String id;
    @Nullable
    private String email;
    @Nullable
    private String displayName;
    @Nullable
    private String givenName;
    @Nullable
    private String familyName;
    @Nullable
    private Uri photoUrl;

    private GoogleSignInAccount() {
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getGivenName() {
        return givenName;
    }

    @Nullable
    public String getFamilyName() {
        return familyName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
