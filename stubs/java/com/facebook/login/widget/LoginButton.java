/*
 * Stand-in for the Facebook SDK's login button: sign-in never succeeds, which no registry serves (see README).
 * Only the members that the app calls.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
