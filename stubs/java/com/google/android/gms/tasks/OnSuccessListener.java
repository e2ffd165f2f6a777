/*
 * Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), which no registry
 * serves (see README).
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
