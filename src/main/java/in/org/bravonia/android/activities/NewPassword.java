/*
 * Checks a new password and its confirmation locally, sends them with the reset's tracking id to
 * postResetPassword, and on success restarts the sign-in screen in a fresh task. The checks run in
 * order and stop at the first failure: length, then match, then the presence of a tracking id. So
 * field errors show before a missing id is reported. A progress dialog covers the request and is
 * dismissed on both reply and failure.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ResetPasswordRequestBody;
import in.org.bravonia.android.api.response.BaseResponse;
import in.org.bravonia.android.databinding.ActivityNewPasswordBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of "forgot password": the new password for the reset named by the extra "tracking_id"
 * (from ForgetOTPPassword), then back to sign-in.
 */
public class NewPassword extends BaseActivity {

    /* The same rule as the sign-up screens. */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private ActivityNewPasswordBinding binding;
    private String trackingId;
    /**
     * Kept as a field so that the callbacks can dismiss the dialog shown in submit.
     */
    private CustomDialogFragment dFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        trackingId = getIntent().getStringExtra(Constants.tracking_id);
        binding.btnForget.setOnClickListener(v -> submit());
    }

    private void submit() {
        // A field without an inner EditText reads as an empty string, which then fails the length
        // check.
        String password = binding.edpass.getEditText() != null ? binding.edpass.getEditText().getText().toString() : "";
        String confirm = binding.edconpass.getEditText() != null ? binding.edconpass.getEditText().getText().toString() : "";
        // Both errors are cleared first, so only the problem found on this press stays shown.
        binding.edpass.setError(null);
        binding.edconpass.setError(null);
        // Length counts chars, so 8 characters pass and 7 fail; nothing else about the content is
        // checked here.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            binding.edpass.setError(getString(R.string.password_required));
            return;
        }
        if (!password.equals(confirm)) {
            binding.edconpass.setError(getString(R.string.passwords_do_not_match));
            return;
        }
        if (TextUtils.isEmpty(trackingId)) {
            showMessage(getString(R.string.some_error_occurred));
            return;
        }
        ResetPasswordRequestBody body = new ResetPasswordRequestBody();
        body.setTracking_id(trackingId);
        body.setPassword(password);
        body.setConf_password(confirm);

        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getSupportFragmentManager(), "TAG");
        UserApiInterface api = BaseApi.getClient(this).create(UserApiInterface.class);
        api.postResetPassword(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                dFragment.dismiss();
                if (!response.isSuccessful()) {
                    // ApiErrors reads the error reply and SignInActivity.getErrorMessage turns it
                    // into text, so the wording matches the sign-in screen.
                    showMessage(SignInActivity.getErrorMessage(NewPassword.this, ApiErrors.read(response)));
                    return;
                }
                BaseResponse reply = response.body();
                // A successful reply with no body or an empty message falls back to the
                // password_changed string.
                showMessage(reply != null && !TextUtils.isEmpty(reply.getMessage())
                        ? reply.getMessage() : getString(R.string.password_changed));
                Intent intent = SignInActivity.getStartIntent(NewPassword.this, true);
                // NEW_TASK together with CLEAR_TASK drops the whole reset flow, so Back from
                // sign-in cannot return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }
}
