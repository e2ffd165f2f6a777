/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook), a service that is not rebuilt here (see README).
 * It hands a Facebook login's activity result to the login callback, which hears onCancel(): no token is
 * ever given.
 */
package com.facebook;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public interface CallbackManager {

    /** The request code of the Facebook login activity. */
    int LOGIN_REQUEST_CODE = 0xface;

    /** True when the result belonged to Facebook (and went to its callbacks). */
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    final class Factory {

        private Factory() {
        }

        @NonNull
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Keeps the login callbacks registered through LoginButton. */
    final class Impl implements CallbackManager {
        private final List<FacebookCallback<LoginResult>> loginCallbacks = new ArrayList<>();

        public void registerLoginCallback(@NonNull FacebookCallback<LoginResult> callback) {
            loginCallbacks.add(callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != LOGIN_REQUEST_CODE) {
                return false;
            }
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(loginCallbacks)) {
                // Every registered callback hears onCancel whatever resultCode and data hold,
                // while the SDK reports success, cancel or error from the login result.
                callback.onCancel();
            }
            return true;
        }
    }
}
