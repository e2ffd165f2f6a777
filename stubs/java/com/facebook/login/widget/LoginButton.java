/*
 * Stand-in for the Facebook SDK's login button (com.facebook.login.widget), a service that is not rebuilt here (see
 * README). Sign-in never succeeds: a click ends the login cancelled (the registered callback hears
 * onCancel() on the main looper), and no token is ever given.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {

    private final List<String> permissions = new ArrayList<>();
    private final List<FacebookCallback<LoginResult>> callbacks = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Continue with Facebook");
        }
    }

    public void setReadPermissions(String... permissions) {
        setPermissions(Arrays.asList(permissions));
    }

    public void setPermissions(@NonNull List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    @NonNull
    public List<String> getPermissions() {
        return Collections.unmodifiableList(permissions);
    }

    public void registerCallback(@NonNull CallbackManager callbackManager,
                                 @NonNull FacebookCallback<LoginResult> callback) {
        callbacks.add(callback);
        // A CallbackManager that is not this stub's Impl is silently skipped here, while the SDK
        // throws a FacebookException for a manager not made by its Factory.
        if (callbackManager instanceof CallbackManager.Impl) {
            ((CallbackManager.Impl) callbackManager).registerLoginCallback(callback);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        final List<FacebookCallback<LoginResult>> toCancel = new ArrayList<>(callbacks);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FacebookCallback<LoginResult> callback : toCancel) {
                callback.onCancel();
            }
        });
        return true;
    }
}
