/*
 * Collects a teacher's sign-up details, checks them on the device and posts them through the user
 * API. When the server answers MOBILE_NOT_VERIFIED, it opens OTPActivity with the phone number,
 * country code and email. onCreate binds the views, reads the source, medium and campaign from
 * shared preferences, builds the Retrofit interface and registers the regex rules. The radio group
 * listener keeps `gender` in step with the form, and the country picker listener keeps
 * `shouldValidatedEmail` in step; onSignUpClick reads both. The email field is shown and required
 * only when the picker's country name is not India. Back and Up both go to Main3Activity and
 * finish this screen.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.UserSignupRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.signup.UserSignupResponse;
import in.org.bravonia.android.api.response.signup.UserSignupValidationErrorResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherSignUpActivity extends BaseActivity {

    @BindView(R.id.etFname)
    TextInputLayout etFname;

    @BindView(R.id.etLname)
    TextInputLayout etLname;

    @BindView(R.id.etPassword)
    TextInputLayout etPassword;

    @BindView(R.id.radioGrp)
    RadioGroup radioGrp;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;

    @BindView(R.id.etPhoneNumber)
    TextInputLayout etPhoneNumber;

    @BindView(R.id.etEmailId)
    TextInputLayout etEmailId;

    /**
     * Set only by shouldShowEmail. When true, the email field is visible and onSignUpClick demands
     * a well-formed address.
     */
    private boolean shouldValidatedEmail = false;

    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    private UserApiInterface api;
    /**
     * The TEXT_INPUT_LAYOUT style shows errors on the TextInputLayout wrappers, so each rule below
     * is registered against a layout id.
     */
    private AwesomeValidation mAwesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

    private String mSource, mMedium, mCampaign = "";
    /**
     * Stays empty until a radio button is checked, and onSignUpClick refuses to submit while it is
     * empty.
     */
    private String gender = "";
    private SharedPreferencesHelper mSharedPreferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_sign_up);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.teacher_sign_up);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mSharedPreferencesHelper = new SharedPreferencesHelper(this);

        // These attribution values are read once here and sent unchanged with every sign-up
        // request from this screen.
        mSource = mSharedPreferencesHelper.getSource();
        mMedium = mSharedPreferencesHelper.getMedium();
        mCampaign = mSharedPreferencesHelper.getCampaign();

        api = BaseApi.getClient(this).create(UserApiInterface.class);

        // Names may hold only letters and whitespace, 1 to 25 characters, so "Ana Maria" passes
        // and "Ana2" fails. The phone rule needs exactly 10 digits, so "98765 43210" fails because
        // of its space.
        mAwesomeValidation.addValidation(this, R.id.etFname, "[a-zA-Z\\s]{1,25}", R.string.fname_required);
        mAwesomeValidation.addValidation(this, R.id.etLname, "[a-zA-Z\\s]{1,25}", R.string.lname_required);
        mAwesomeValidation.addValidation(this, R.id.etPhoneNumber, "[0-9]{10}", R.string.mobile_number_required);

        radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves the earlier gender value in place.
                switch (checkedId) {
                    case R.id.radioMale: {
                        gender = "male";
                        break;
                    }
                    case R.id.radioFemale: {
                        gender = "female";
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });

        // The picker is tied to etMobileNumber, but the number sent to the server, and checked by
        // the 10-digit rule, comes from etPhoneNumber.
        ccp.registerCarrierNumberEditText(etMobileNumber);

        // Called once at creation so the email field matches the picker's starting country before
        // any change event fires.
        shouldShowEmail();

        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                shouldShowEmail();
            }
        });

    }

    /**
     * Compares the selected country name with "India", ignoring case. Any other country shows the
     * email field and turns email checking on. India hides the field, turns checking off and
     * clears its text, so a hidden address is never sent, because the request only carries a
     * non-empty email.
     */
    private void shouldShowEmail() {
        if (!ccp.getSelectedCountryName().equalsIgnoreCase("India")) {
            shouldValidatedEmail = true;
            etEmailId.setVisibility(View.VISIBLE);
        } else {
            shouldValidatedEmail = false;
            etEmailId.getEditText().setText("");
            etEmailId.setVisibility(View.GONE);
        }
    }

    /**
     * Runs every check before deciding, so all problems show at once; the request is sent only if
     * `success` is still true at the end.
     */
    @OnClick(R.id.btnSignUp)
    void onSignUpClick() {
        boolean success = true;

        String email = etEmailId.getEditText().getText().toString();

        mAwesomeValidation.clear();

        // Clears errors set by hand, whether by the email check or by an earlier server reply, so
        // stale messages from the last attempt don't remain.
        etMobileNumber.setError(null);
        etPhoneNumber.setError(null);
        etEmailId.setError(null);

        if (!mAwesomeValidation.validate()) {
            success = false;
            Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.isEmpty(gender)) {
            success = false;
            Toast.makeText(this, R.string.please_select_gender, Toast.LENGTH_SHORT).show();
        }
        // Applies only while the field is shown, and there an empty field fails just like a
        // malformed one.
        if (shouldValidatedEmail && (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            success = false;
            etEmailId.setError(getString(R.string.email_not_valid));
        }

        // Only the length is checked: 8 or more characters passes, so a 7-character password is
        // refused with a toast.
        if (etPassword.getEditText().getText().toString().length() < 8) {
            success = false;
            Toast.makeText(this, getString(R.string.password_required), Toast.LENGTH_SHORT).show();
        }
        if (!success) {
            return;
        }
        try {
            fm = getSupportFragmentManager();
            // The progress dialog is dismissed in both onResponse and onFailure, so it closes
            // however the call ends.
            dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.signing_up), false);

            dFragment.show(fm, "TAG");
            UserSignupRequestBody userSignupRequestBody = new UserSignupRequestBody();
            userSignupRequestBody.setFname(etFname.getEditText().getText().toString());
            userSignupRequestBody.setLname(etLname.getEditText().getText().toString());
            userSignupRequestBody.setPassword(etPassword.getEditText().getText().toString());
            // The confirmation value is the same text because the form has a single password
            // input.
            userSignupRequestBody.setConf_password(etPassword.getEditText().getText().toString());
            userSignupRequestBody.setContact_no(etPhoneNumber.getEditText().getText().toString());
            userSignupRequestBody.setRole("teacher");
            userSignupRequestBody.setCampaign(mCampaign);
            userSignupRequestBody.setMedium(mMedium);
            userSignupRequestBody.setSource(mSource);
            userSignupRequestBody.setGender(gender);
            // The country code is taken from the picker, both here and in the OTP
            // extras.
            final String countryCode = ccp.getSelectedCountryCode();
            userSignupRequestBody.setCountry_code(countryCode);

            // For India the field was cleared, so no email is set.
            if (!TextUtils.isEmpty(email)) {
                userSignupRequestBody.setEmail(email);
            }
            // enqueue returns at once. The result arrives later in one of the two callbacks, and
            // the click handler has already returned by then.
            api.postUserSignup(userSignupRequestBody).enqueue(new Callback<UserSignupResponse>() {
                @Override
                public void onResponse(Call<UserSignupResponse> call, Response<UserSignupResponse> response) {
                    dFragment.dismiss();
                    UserSignupResponse data = response.body();
                    int statusCode = response.code();

                    // For 200 the body's success string decides what happens. For 401 and 422 the
                    // error body is parsed with Gson. Any other code only closes the dialog.
                    switch (statusCode) {
                        case 200: {
                            // Only MOBILE_NOT_VERIFIED is acted on. Any other success value leaves
                            // the user on this screen with no message.
                            switch (data.getSuccess()) {
                                case "MOBILE_NOT_VERIFIED": {
                                    Toast.makeText(TeacherSignUpActivity.this, R.string.verify_mobile_number, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(TeacherSignUpActivity.this, OTPActivity.class);
                                    i.putExtra("mobile_number", etPhoneNumber.getEditText().getText().toString());
                                    i.putExtra("country_code", countryCode);

                                    // When no email was entered, this extra is an empty string.
                                    i.putExtra("email", email);

                                    startActivity(i);
                                }
                            }
                            break;
                        }

                        case 401: {
                            try {
                                // Only MOBILE_ALREADY_EXISTS puts the server message on the phone
                                // field; other errors just get the toast. A parse failure is
                                // logged and shows no toast.
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                if (errorResponse.getError().equalsIgnoreCase("MOBILE_ALREADY_EXISTS")) {
                                    etPhoneNumber.setError(errorResponse.getMessage());
                                }
                                Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        case 422: {
                            try {
                                UserSignupValidationErrorResponse userSignupValidationErrorResponse =
                                        new Gson().fromJson(response.errorBody().string(), UserSignupValidationErrorResponse.class);
                                // Only the first email message is shown, and other fields in this
                                // response are not displayed.
                                if (userSignupValidationErrorResponse.getEmail() != null) {
                                    etEmailId.setError(userSignupValidationErrorResponse.getEmail().get(0));
                                }
                                Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserSignupResponse> call, Throwable t) {
                    // Reached on a network or conversion failure, with no status code to inspect.
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.tv_sign_in)
    void onSignInClick() {
        // Finishing this screen means Back from sign-in does not return here.
        startActivity(new Intent(TeacherSignUpActivity.this, SignInActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous activity in the stack. It always opens
        // Main3Activity and closes this screen.
        startActivity(new Intent(this, Main3Activity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow takes the same path as Back, and the superclass handler still runs
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
