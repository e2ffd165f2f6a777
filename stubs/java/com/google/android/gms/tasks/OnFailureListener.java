/*
 * Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks), a service that is not
 * rebuilt here (see README).
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {

    void onFailure(@NonNull Exception e);
}
