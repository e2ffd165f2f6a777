/*
 * Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks), which no registry
 * serves (see README).
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {

    void onFailure(@NonNull Exception e);
}
