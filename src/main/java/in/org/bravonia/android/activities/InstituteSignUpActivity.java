/*
 * Collects a first name, last name, 10-digit phone number and password for an institute account,
 * validates them, and posts them to the sign-up endpoint through a Retrofit interface. Validation
 * rules are registered in onCreate and checked on each sign-up click; only when every check passes
 * is a progress dialog shown and the request enqueued. A 200 reply whose success value is
 * "MOBILE_NOT_VERIFIED" opens OTPActivity with the phone number, and a 422 reply puts the server's
 * contact-number error on the phone field. Back navigation goes to Main3Activity and the sign-in
 * link goes to SignInActivity, both finishing this screen.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.UserSignupRequestBody;
import in.org.bravonia.android.api.response.signup.UserSignupResponse;
import in.org.bravonia.android.api.response.signup.UserSignupValidationErrorResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteSignUpActivity extends BaseActivity {

    @BindView(R.id.etFname)
    TextInputLayout etFname;
    @BindView(R.id.etLname)
    TextInputLayout etLname;
    @BindView(R.id.etPhoneNumber)
    TextInputLayout etPhoneNumber;
    @BindView(R.id.etPassword)
    TextInputLayout etPassword;

    /**
     * TEXT_INPUT_LAYOUT style shows each failed rule as the error text of its TextInputLayout.
     */
    private AwesomeValidation mAwesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
    private FragmentManager fm; // Fragment manager
    /**
     * Created anew on each valid click and dismissed in both request callbacks.
     */
    private CustomDialogFragment dFragment; // Progress dialogue fragment
    private UserApiInterface api;

    /**
     * This method is used to execute desired task when activity is created.
     *
     * @param savedInstanceState SavedInstance
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_sign_up);
        // Must follow setContentView so the bound views already exist.
        ButterKnife.bind(InstituteSignUpActivity.this);

        // Get support action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.institute_sign_up);
            // Enabled home button as back button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        api = BaseApi.getClient(InstituteSignUpActivity.this).create(UserApiInterface.class);
        // Names must be 1 to 25 letters or whitespace: "ab cd" passes, while "a1" and a 26-letter
        // name fail.
        mAwesomeValidation.addValidation(InstituteSignUpActivity.this, R.id.etFname, "[a-zA-Z\\s]{1,25}", R.string.fname_required);
        mAwesomeValidation.addValidation(InstituteSignUpActivity.this, R.id.etLname, "[a-zA-Z\\s]{1,25}", R.string.lname_required);
        // Exactly ten digits: "9876543210" passes, while "98765 43210" fails because of the space.
        mAwesomeValidation.addValidation(InstituteSignUpActivity.this, R.id.etPhoneNumber, "[0-9]{10}", R.string.mobile_number_required);
    }

    /**
     * This method is called after setting the listener on view for click.
     * Onclick on {@link R.id#btnSignUp}
     */

    @OnClick(R.id.btnSignUp)
    void onSignUpClick() {
        // Removes the errors shown by the previous attempt before checking again.
        mAwesomeValidation.clear();
        boolean isValid = true;

        if (!mAwesomeValidation.validate()) {
            Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        if (!isValid) return;

        try {

            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.signing_up), false);
            // Shown before the call is enqueued, so it covers the whole request.
            dFragment.show(fm, "TAG");

            UserSignupRequestBody body = new UserSignupRequestBody();
            body.setFname(etFname.getEditText().getText().toString());
            body.setLname(etLname.getEditText().getText().toString());
            body.setPassword(etPassword.getEditText().getText().toString());
            // Both the password and its confirmation come from the single password field.
            body.setConf_password(etPassword.getEditText().getText().toString());
            body.setContact_no(etPhoneNumber.getEditText().getText().toString());
            body.setRole("institute");

            Call<UserSignupResponse> call = api.postUserSignup(body);
            call.enqueue(new Callback<UserSignupResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserSignupResponse> call, @NonNull Response<UserSignupResponse> response) {
                    // Dismissed first, so the dialog closes whatever the status code.
                    dFragment.dismiss();
                    UserSignupResponse userSignupResponse = response.body();
                    // Codes other than 200 and 422 only close the dialog.
                    switch (response.code()) {
                        case 200: {
                            // 200 => OK
                            String successStatus = userSignupResponse.getSuccess();

                            // Any other success value leaves the user on this screen with no
                            // message.
                            if (successStatus.equals("MOBILE_NOT_VERIFIED")) {
                                Toast.makeText(InstituteSignUpActivity.this, R.string.verify_mobile_number, Toast.LENGTH_SHORT).show();
                                Intent signUpActivityIntent = new Intent(InstituteSignUpActivity.this, OTPActivity.class);
                                signUpActivityIntent.putExtra("mobile_number", etPhoneNumber.getEditText().getText().toString());
                                startActivity(signUpActivityIntent);
                            }
                            break;
                        }
                        case 422: {
                            // 422 => Entity Not Processed
                            try {
                                // For a 422 reply Retrofit leaves body() null, so the field errors
                                // are parsed from the raw error body with Gson.
                                UserSignupValidationErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), UserSignupValidationErrorResponse.class);
                                // Only the first contact-number message is shown; errors for other
                                // fields show just the generic toast.
                                if (errorResponse.getContactNo() != null) {
                                    etPhoneNumber.setError(errorResponse.getContactNo().get(0));
                                }
                                Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserSignupResponse> call, @NonNull Throwable t) {
                    // Network or conversion failure: closes the dialog and shows a generic error
                    // toast.
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception exception) {
            // Catches exceptions raised while building or enqueuing the request.
            exception.printStackTrace();
        }
    }

    /**
     * Called when clicked on sign in text view.
     */

    @OnClick(R.id.tv_sign_in)
    void onSignInClick() {
        Intent signInActivityIntent = new Intent(InstituteSignUpActivity.this, SignInActivity.class);
        startActivity(signInActivityIntent);
        // Finishing here keeps Back in SignInActivity from returning to this form.
        finish();
    }

    /**
     * This method is called when the back button is pressed.
     */

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: opens Main3Activity and finishes this screen.
        Intent signInActivityIntent = new Intent(InstituteSignUpActivity.this, Main3Activity.class);
        startActivity(signInActivityIntent);
        finish();
    }

    /**
     * Called when clicked on any item of option menu.
     * Back Button has been added on toolbar which redirects to previous activity.
     *
     * @param item MenuItem - Item of option menu which has been clicked.
     * @return super.onOptionsItemSelected(item).
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get item id
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                // The toolbar's home arrow takes the same path as the system back button.
                onBackPressed();
                break;
            }
            default: {
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
