/*
 * Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks), which no registry
 * serves (see README).
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
