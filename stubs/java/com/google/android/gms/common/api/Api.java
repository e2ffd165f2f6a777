/*
 * Stand-in for Google Play services' Api (com.google.android.gms.common.api): the token that names an API
 * for GoogleApiClient.Builder.addApi, a service that is not rebuilt here (see README).
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Api<O extends Api.ApiOptions> {

    private final String name;

    public Api(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public interface ApiOptions {

        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }

        /** Options that may be given or left out. */
        interface Optional extends HasOptions, NotRequiredOptions {
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }
}
