/*
 * Stand-in for the Facebook SDK's GraphResponse (com.facebook), a service that is not rebuilt here (see README). A
 * stand-in response never has data, only an error message.
 */
package com.facebook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    @Nullable
    private final JSONObject jsonObject;
    @Nullable
    private final String errorMessage;

    GraphResponse(@NonNull GraphRequest request, @Nullable JSONObject jsonObject, @Nullable String errorMessage) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public GraphRequest getRequest() {
        return request;
    }

    @Nullable
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @NonNull
    @Override
    public String toString() {
        return "{Response: error: " + errorMessage + "}";
    }
}
