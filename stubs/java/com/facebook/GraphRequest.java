/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook), a service that is not rebuilt here (see README). No
 * request reaches Facebook: executeAsync() answers on the main looper with a response that has no data.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GraphRequest {

    @Nullable
    private final AccessToken accessToken;
    @Nullable
    private final String graphPath;
    @NonNull
    private Bundle parameters;
    @NonNull
    private final HttpMethod httpMethod;
    @Nullable
    private final Callback callback;

    public GraphRequest(@Nullable AccessToken accessToken, @Nullable String graphPath, @Nullable Bundle parameters,
                        @Nullable HttpMethod httpMethod, @Nullable Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    /** A GET of "me"; its callback hears a null object. */
    @NonNull
    public static GraphRequest newMeRequest(@Nullable AccessToken accessToken,
                                            @Nullable final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, callback == null ? null
                : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    @NonNull
    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(@NonNull Bundle parameters) {
        this.parameters = parameters;
    }

    @Nullable
    public AccessToken getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getGraphPath() {
        return graphPath;
    }

    @NonNull
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    /**
     * Returns void here, unlike the SDK's executeAsync, which returns the GraphRequestAsyncTask it
     * starts.
     */
    public void executeAsync() {
        final GraphResponse response = new GraphResponse(this, null,
                "The Facebook SDK is not available: " + httpMethod + " " + graphPath + " was not sent");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    public interface Callback {
        void onCompleted(@NonNull GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(@Nullable JSONObject object, @Nullable GraphResponse response);
    }
}
