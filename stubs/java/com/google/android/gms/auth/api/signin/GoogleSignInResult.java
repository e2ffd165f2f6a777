/*
 * Stand-in for Google Play services' GoogleSignInResult (com.google.android.gms.auth.api.signin), which
 * no registry serves (see README). The stand-in never produces an account.
 */
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult implements Result {

    @Nullable
    private final GoogleSignInAccount account;
    private final Status status;

    public GoogleSignInResult(@Nullable GoogleSignInAccount account, @NonNull Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    @Nullable
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return status;
    }
}
