/*
 * Handles the reply to both add-child requests, so both forms behave the same after submitting. It
 * always dismisses the progress dialog first, then stops if the screen is already finishing. A
 * success closes the form with RESULT_OK and starts DrawerMenuActivity with CLEAR_TOP. A failure
 * is read into an ErrorResponse and offered to onError. If onError does not claim it, the server's
 * message is shown, or a generic one.
 */
package in.org.bravonia.android.activities.parentaddchild;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of an add-child request: on success the screen says so, closes with RESULT_OK and opens
 * the parent home anew, which lists the child; otherwise the server's error is shown (or handed to
 * onError first) and the form stays open.
 */
class AddChildCallback implements Callback<JsonElement> {

    /**
     * The form screen, used for messages, for its result and to start the parent home.
     */
    private final BaseActivity activity;
    private final CustomDialogFragment progressDialog;

    AddChildCallback(BaseActivity activity, CustomDialogFragment progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /** Lets the screen show an error code next to a field; returns true when it did. */
    boolean onError(@NonNull String errorCode) {
        // The default claims nothing, so the server's message or the generic text is shown.
        return false;
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        progressDialog.dismiss();
        // A screen that is already closing gets no message.
        if (!activity.isFinishing()) {
            activity.showMessage(activity.getString(R.string.some_error_occurred));
        }
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        progressDialog.dismiss();
        if (activity.isFinishing()) {
            return;
        }
        if (response.isSuccessful()) {
            activity.showMessage(activity.getString(R.string.child_added_successfully));
            // The result is set before finish, so a caller that started the form for a result sees
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            // The parent home lists the children when it is made: it is made again, with the new child.
            activity.startActivity(new Intent(activity, DrawerMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
            return;
        }
        // The error and each of its fields are null-checked before use below.
        ErrorResponse error = ApiErrors.read(response);
        if (error != null && error.getError() != null && onError(error.getError())) {
            return;
        }
        // A null or empty message falls back to the generic text.
        if (error != null && error.getMessage() != null && !error.getMessage().isEmpty()) {
            activity.showMessage(error.getMessage());
        } else {
            activity.showMessage(activity.getString(R.string.some_error_occurred));
        }
    }
}
