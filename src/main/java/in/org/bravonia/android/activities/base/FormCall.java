/*
 * Runs one Retrofit call behind a progress dialog and sorts the outcome into three ends: the
 * screen's Saved callback for a 2xx reply, the server's message for any other reply, and the
 * general error when the call itself fails. The dialog is dismissed first on every path.
 */
package in.org.bravonia.android.activities.base;

import androidx.annotation.NonNull;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a screen's form with a progress dialog (feedback, report to admin, the institute's and the
 * teacher's registration): a reply that comes once the screen is closing is dropped, a refusal shows
 * the server's message, no reply the general error, and a saved form's reply is handed to the screen.
 */
public final class FormCall {

    /** What the screen does once the form is saved. */
    public interface Saved<T> {
        void onSaved(T body);
    }

    private FormCall() {
    }

    public static <T> void send(BaseActivity activity, Call<T> call, Saved<T> saved) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(activity.getString(R.string.please_wait), false);
        // The dialog is shown before enqueue, so it is up before any reply can arrive.
        progress.show(activity.getSupportFragmentManager(), "TAG");
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // The dialog may already be gone if the screen was torn down.
                // dismissAllowingStateLoss also works after the activity has saved its state,
                // where a plain dismiss would throw.
                if (progress.isAdded()) {
                    progress.dismissAllowingStateLoss();
                }
                if (activity.isFinishing()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    activity.showMessage(ApiErrors.message(activity, response));
                    return;
                }
                // This is reached only for a 2xx status while the screen is still open.
                saved.onSaved(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                if (progress.isAdded()) {
                    progress.dismissAllowingStateLoss();
                }
                activity.showMessage(activity.getString(R.string.some_error_occurred));
            }
        });
    }
}
