/*
 * Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), a service
 * that is not rebuilt here (see README). Google Play services is never there: connect() never succeeds, every
 * OnConnectionFailedListener hears ConnectionResult.SERVICE_MISSING on the main looper, and the
 * ConnectionCallbacks are never called.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;

    private GoogleApiClient(Builder builder) {
        connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
        failedListeners = new ArrayList<>(builder.failedListeners);
    }

    public void connect() {
        final ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        final List<OnConnectionFailedListener> listeners = new ArrayList<>(failedListeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnConnectionFailedListener listener : listeners) {
                listener.onConnectionFailed(result);
            }
        });
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * Always false, even between connect() and the posted failure, where the real client reports
     * connecting.
     */
    public boolean isConnecting() {
        return false;
    }

    public interface ConnectionCallbacks {

        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private boolean autoManage;

        public Builder(@NonNull Context context) {
        }

        @NonNull
        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            // The api is ignored and nothing is recorded for it.
            return this;
        }

        @NonNull
        public <O extends Api.ApiOptions.HasOptions> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            return this;
        }

        @NonNull
        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            connectionCallbacks.add(listener);
            return this;
        }

        @NonNull
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /** The client connects as soon as it is built, and its failure goes to unresolvedConnectionFailedListener. */
        @NonNull
        public Builder enableAutoManage(@NonNull FragmentActivity activity,
                                        @Nullable OnConnectionFailedListener unresolvedConnectionFailedListener) {
            // The activity is ignored and nothing is tied to its lifecycle, so the client connects
            // once in build() and is never reconnected or disconnected with the activity, unlike
            // the real auto-managed client.
            autoManage = true;
            if (unresolvedConnectionFailedListener != null) {
                failedListeners.add(unresolvedConnectionFailedListener);
            }
            return this;
        }

        @NonNull
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(this);
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
