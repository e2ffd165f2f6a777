/*
 * Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization), which
 * no registry serves (see README). The stand-in has no ad network adapters, so the map is empty.
 */
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Map;

public interface InitializationStatus {

    /** Adapter class name to its state; always empty here. */
    @NonNull
    Map<String, Object> getAdapterStatusMap();
}
