/*
 * Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
