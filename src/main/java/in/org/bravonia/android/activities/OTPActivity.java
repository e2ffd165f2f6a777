/*
 * Shows the code-entry screen for a new account. Digits from a number pad go into a code adapter.
 * Verify sends the code with the number and country code, and an OTP_VERIFIED reply leads to an
 * attempt to sign the user straight in, falling back to the sign-in screen. A resend button is
 * locked by a 30-second countdown, started on create and after each successful resend. Each
 * network call shows the progress dialog held in dFragment and dismisses it on response or
 * failure.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.NumberPadAdapter;
import in.org.bravonia.android.adapters.OTPCodeAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ResendOTPRequestBody;
import in.org.bravonia.android.api.request.SimpleOTPRequestBody;
import in.org.bravonia.android.api.request.UserSigninRequestBody;
import in.org.bravonia.android.api.response.ResendOTPResponse;
import in.org.bravonia.android.api.response.SimpleOTPResponse;
import in.org.bravonia.android.databinding.ActivityParentOtpBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the mobile number of a new account with the OTP the server sent at sign-up. Extras:
 * "mobile_number", and from some sign-up screens "country_code" and "email"; from the parent
 * sign-up "password". Once verified, the user is signed in with that password, or else sent to
 * sign in.
 */
public class OTPActivity extends BaseActivity {

    /* Written by ParentSignUpActivity just before its sign-up request (number and country code). */
    private static final String SIGN_UP_PREFS = "userdetails";
    /**
     * Passed to CountDownTimer with a 1000 ms tick, so the label counts down from about 30 and
     * onFinish re-enables the button.
     */
    private static final long RESEND_WAIT_MS = 30000;

    private ActivityParentOtpBinding binding;
    private OTPCodeAdapter otpAdapter;
    private UserApiInterface api;
    /**
     * Kept so that a restarted countdown and onDestroy can cancel the running timer, which would
     * otherwise still re-enable the button or write to the binding.
     */
    private CountDownTimer resendTimer;
    /**
     * The progress dialog on screen, or null once dismissProgress has run.
     */
    private CustomDialogFragment dFragment;
    /**
     * Never null after onCreate, so the equals call in signInNewUser cannot throw.
     */
    private String mobileNumber;
    /**
     * May be null when the sign-up screen passed no country code; it is then sent to the server
     * unchanged.
     */
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = BaseApi.getClient(this).create(UserApiInterface.class);

        mobileNumber = getIntent().getStringExtra("mobile_number");
        countryCode = getIntent().getStringExtra("country_code");
        String email = getIntent().getStringExtra("email");
        // Normalising to empty also keeps the subtitle from showing the text "null" when the extra
        // is absent.
        if (mobileNumber == null) {
            mobileNumber = "";
        }

        // Outside India (country code other than 91) the code goes to the e-mail address.
        if (!TextUtils.isEmpty(countryCode) && !"91".equals(countryCode) && !TextUtils.isEmpty(email)) {
            binding.tvSubtitle.setText(getString(R.string.email_otp, email));
        } else {
            // Used when there is no country code, the code is 91, or no e-mail is known. For
            // example, country code 44 with an empty e-mail still names the mobile number.
            binding.tvSubtitle.setText(getString(R.string.please_type_the_verification_code_sent_to, mobileNumber));
        }

        otpAdapter = new OTPCodeAdapter(this);
        binding.gvEnterCodeSection.setAdapter(otpAdapter);
        NumberPadAdapter numberPadAdapter = new NumberPadAdapter(this);
        // The pad only reports key presses, and the code adapter owns the entered digits, so both
        // callbacks just forward to it.
        numberPadAdapter.setCallback(new NumberPadAdapter.Callback() {
            @Override
            public void onDigitPressed(int digit) {
                otpAdapter.addDigit(digit);
            }

            @Override
            public void onBackspacePressed() {
                otpAdapter.removeDigit();
            }
        });
        binding.gvNumberPad.setAdapter(numberPadAdapter);

        binding.btnVerify.setOnClickListener(v -> {
            // A request is made only when the adapter accepts the entered code; otherwise the user
            // just sees a toast.
            if (otpAdapter.verify()) {
                verifyOTP(otpAdapter.getOTPCode());
            } else {
                Toast.makeText(this, R.string.please_enter_valid_otp, Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnResend.setOnClickListener(v -> resendOTP());
        // Started at once because a code was already sent at sign-up, so resend is locked for the
        // first 30 seconds as well.
        startResendTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from touching the binding after the screen is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    private void verifyOTP(String otp) {
        SimpleOTPRequestBody body = new SimpleOTPRequestBody();
        body.setContact_no(mobileNumber);
        body.setOtp_code(otp);
        body.setCountry_code(countryCode);
        showProgress();
        api.sendSimpleOTP(body).enqueue(new Callback<SimpleOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<SimpleOTPResponse> call, @NonNull Response<SimpleOTPResponse> response) {
                dismissProgress();
                SimpleOTPResponse reply = response.body();
                // Only a 2xx reply whose success field is exactly OTP_VERIFIED counts. Any other
                // 2xx reply, including one with an empty body, is reported as a wrong code, while
                // a non-2xx reply shows the error text mapped by the sign-in screen.
                if (response.isSuccessful() && reply != null && "OTP_VERIFIED".equals(reply.getSuccess())) {
                    signInNewUser();
                } else if (response.isSuccessful()) {
                    Toast.makeText(OTPActivity.this, R.string.invalid_otp, Toast.LENGTH_SHORT).show();
                } else {
                    showMessage(SignInActivity.getErrorMessage(OTPActivity.this, ApiErrors.read(response)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SimpleOTPResponse> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * Signs the verified user in with the password that the parent sign-up passed for this number.
     * Without one, or if the sign-in fails, the user signs in on the sign-in screen.
     */
    private void signInNewUser() {
        final SharedPreferences prefs = getSharedPreferences(SIGN_UP_PREFS, MODE_PRIVATE);
        String password = getIntent().getStringExtra("password");
        // Auto sign-in needs a password extra and a match with the number stored under
        // "mobilenumber". If the stored number belongs to a different sign-up, the user goes to
        // the sign-in screen, and no password is sent for this number.
        if (TextUtils.isEmpty(password) || !mobileNumber.equals(prefs.getString("mobilenumber", ""))) {
            goToSignIn();
            return;
        }
        UserSigninRequestBody body = new UserSigninRequestBody();
        body.setContact_no(mobileNumber);
        // The stored country code wins, and the extra is the default only when the preference key
        // is absent.
        body.setCountry_code(prefs.getString("countrycode", countryCode));
        body.setPassword(password);
        showProgress();
        api.postUserSignin(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                dismissProgress();
                // Any error status, empty body, or a false return from openSession ends on the
                // sign-in screen. When openSession returns true, nothing more happens here.
                if (!response.isSuccessful() || response.body() == null
                        || !SignInActivity.openSession(OTPActivity.this, response.body())) {
                    goToSignIn();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                goToSignIn();
            }
        });
    }

    private void goToSignIn() {
        Toast.makeText(this, R.string.mobile_verified_please_sign_in, Toast.LENGTH_SHORT).show();
        Intent intent = SignInActivity.getStartIntent(this, true);
        // CLEAR_TASK with NEW_TASK removes this screen and those under it, so Back from sign-in
        // cannot return to code entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void resendOTP() {
        ResendOTPRequestBody body = new ResendOTPRequestBody();
        body.setMobile_no(mobileNumber);
        body.setCountry_code(countryCode);
        showProgress();
        api.resendOTP(body).enqueue(new Callback<ResendOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResendOTPResponse> call, @NonNull Response<ResendOTPResponse> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // An empty 2xx body shows no message but still restarts the countdown
                        // below.
                        showMessage(response.body().getMessage());
                    }
                    // The lock restarts only after a 2xx reply. A failed resend leaves the button
                    // enabled, so the user can retry at once.
                    startResendTimer();
                } else {
                    showMessage(SignInActivity.getErrorMessage(OTPActivity.this, ApiErrors.read(response)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResendOTPResponse> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * Resend stays disabled for 30 seconds while the label counts down.
     */
    private void startResendTimer() {
        binding.btnResend.setEnabled(false);
        binding.btnResend.setAlpha(0.5f);
        // Cancelling first stops two timers from writing the label at the same time.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(RESEND_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows 29999 ms as 29. The label never shows 0, because onFinish
                // replaces the text.
                binding.tvOTP.setText(getString(R.string.didntget, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                binding.btnResend.setEnabled(true);
                binding.btnResend.setAlpha(1f);
                binding.tvOTP.setText(R.string.resend_otp_timer_off);
            }
        };
        resendTimer.start();
    }

    private void showProgress() {
        // The dialog cannot be cancelled and has an empty message. It always uses the tag "TAG".
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getSupportFragmentManager(), "TAG");
    }

    private void dismissProgress() {
        // The null check makes a second dismiss harmless and leaves no stale reference behind.
        if (dFragment != null) {
            dFragment.dismiss();
            dFragment = null;
        }
    }
}
