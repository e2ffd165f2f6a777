/*
 * Stand-in for the Facebook SDK's FacebookCallback (com.facebook), a service that is not rebuilt here (see README).
 */
package com.facebook;

import androidx.annotation.NonNull;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(@NonNull FacebookException error);
}
