/*
 * Turns a failed Retrofit reply into a message to show. Retrofit leaves body() null for a non-2xx
 * reply and puts the payload in errorBody(). read parses that payload with Gson into
 * ErrorResponse, and message picks its text or falls back to the some_error_occurred string. The
 * class has only static helpers and a private constructor, so it is never instantiated.
 */
package in.org.bravonia.android.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.ErrorResponse;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the ErrorResponse that the server sends with a failed call.
 */
public final class ApiErrors {

    private ApiErrors() {
    }

    /** The error in a failed reply's body, or null when there is no body or it cannot be read. */
    @Nullable
    public static ErrorResponse read(Response<?> response) {
        return response.errorBody() == null ? null : read(response.errorBody());
    }

    /** The error in a failed reply's body, or null when it cannot be read. */
    @Nullable
    public static ErrorResponse read(ResponseBody errorBody) {
        try {
            // string() reads the whole body and consumes it, so a second read of the same reply
            // fails and ends in the catch, which returns null. Malformed JSON is handled the same
            // way.
            return new Gson().fromJson(errorBody.string(), ErrorResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The server's message in a failed reply, or the general error text when it has none. */
    public static String message(Context context, Response<?> response) {
        return message(context, read(response));
    }

    /** The error's message, or the general error text when there is none. */
    public static String message(Context context, @Nullable ErrorResponse error) {
        // Only a null message triggers the fallback; an empty message string is returned as it is.
        return error != null && error.getMessage() != null ? error.getMessage()
                : context.getString(R.string.some_error_occurred);
    }
}
