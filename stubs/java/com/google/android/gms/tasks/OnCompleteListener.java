/*
 * Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
