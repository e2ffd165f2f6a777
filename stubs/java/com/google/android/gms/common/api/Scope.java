/*
 * Stand-in for Google Play services' Scope (com.google.android.gms.common.api), an OAuth scope, a service
 * that is not rebuilt here (see README).
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Scope {

    private final String scopeUri;

    public Scope(@NonNull String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @NonNull
    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return scopeUri;
    }
}
