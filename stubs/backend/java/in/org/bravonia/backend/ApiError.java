/*
 * Handlers throw it to end a call; the factories pair 404, 422 and 403 with their codes.
 */
package in.org.bravonia.backend;

import com.google.gson.JsonObject;

/** A failed call: the HTTP status and the ErrorResponse body {error, message} the app parses. */
final class ApiError extends RuntimeException {

    final int status;
    final String error;
    /** Per-field messages ({email: [..], contact_no: [..]}) added to the body of a 422. */
    final JsonObject fields;

    ApiError(int status, String error, String message) {
        this(status, error, message, null);
    }

    ApiError(int status, String error, String message, JsonObject fields) {
        super(message);
        this.status = status;
        this.error = error;
        this.fields = fields;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "NOT_FOUND", what + " not found");
    }

    static ApiError invalid(String message) {
        return new ApiError(422, "VALIDATION_ERROR", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "FORBIDDEN", message);
    }
}
