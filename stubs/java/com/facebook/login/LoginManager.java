/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login), a service that is not rebuilt here (see
 * README). Nobody is ever signed in, so logging out has nothing to clear.
 */
package com.facebook.login;

import androidx.annotation.NonNull;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    @NonNull
    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
