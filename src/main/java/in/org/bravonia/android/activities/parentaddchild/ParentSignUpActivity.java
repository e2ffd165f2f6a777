/*
 * Runs a sign-up screen whose role starts as parent, with a student alternative, and offers Google
 * and Facebook sign-in as well as a form. A form submission checks every field at once, posts a
 * signup request, and opens the OTP screen when the server answers MOBILE_NOT_VERIFIED. Both
 * social providers pass names and a provider id into doSocialLogin. That method turns the server's
 * "success" string into a status number and routes to home, registration, role choice, promotion
 * or a class-not-assigned dialog. Network actions share the fields fm and dFragment for one
 * progress dialog, and the role fields selectedRole and role are written by the role buttons, the
 * server responses and the sign-out chain.
 */
package in.org.bravonia.android.activities.parentaddchild;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MyApp;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.OTPActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SocialLoginRoleActivity;
import in.org.bravonia.android.activities.StudentPromotionActivity;
import in.org.bravonia.android.activities.TeacherSignUpActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.registration.InstituteRegistrationActivity;
import in.org.bravonia.android.activities.registration.StudentRegistrationActivity2;
import in.org.bravonia.android.activities.registration.TeacherRegistrationActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.request.SocialSignUpRequestBody;
import in.org.bravonia.android.api.request.UserSignupRequestBody;
import in.org.bravonia.android.api.response.BaseResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;
import in.org.bravonia.android.api.response.signup.UserSignupResponse;
import in.org.bravonia.android.api.response.signup.UserSignupValidationErrorResponse;
import in.org.bravonia.android.beans.SocialLoginBody;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DownloadAppAlertDialog;
import in.org.bravonia.android.dialogs.GoToSchoolAlertDialog;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for the two role buttons and its own connection-failure
 * listener for the auto-managed Google client. Every other click handler in initUI is an anonymous
 * class.
 */
public class ParentSignUpActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener {

    /**
     * Rules are added in initUI for the first and last name fields only. validate() runs all of
     * them, and clear() removes earlier error marks before each new check.
     */
    AwesomeValidation mAwesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

    /**
     * onActivityResult uses this request code to tell the Google sign-in result apart. Any other
     * request code that comes back with RESULT_OK goes to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final String TAG = "ParentSignUpActivity";

    private User user;
    private View googleSignIn;
    /**
     * These are Material text input layouts, so their text is read through getEditText() and
     * errors are set on the layout itself.
     */
    private TextInputLayout etFname, etLname, etEmailId, etPassword;
    private TextView tv_student, tv_parent;
    private CountryCodePicker ccp;

    private EditText etMobileNumber;
    private TextView tvStudent, tvParent;
    private View btnStudent, btnParent;
    private RelativeLayout bgStudentLayout, bgParentLayout;
    private ImageView ivStudent, ivParent;
    /**
     * This is the role value sent in the signup request; an empty string means no role is chosen
     * and blocks submission. onCreate sets Constants.parent, parentSelect and studentSelect set
     * literal strings, and onClick sets it for the two role buttons.
     */
    private String selectedRole = "";
    private StudentApiInterface studentApiInterface;


    private ImageView ivBanner;
    /**
     * selectRole sets this video link from the selected role and the stored language, and the
     * watch layout opens it in a custom tab.
     */
    private String url;
    private LinearLayout watchLayout;
    FragmentManager fm;
    /**
     * Each network action replaces this progress dialog and its callbacks dismiss whichever dialog
     * is current. A second action started before the first finishes therefore leaves the dialog of
     * the earlier call unreferenced.
     */
    CustomDialogFragment dFragment;
    /**
     * onCreate and onClick hold a localized display label here for the title text. The
     * social-login and sign-out paths overwrite it with the server's role string, such as
     * "student".
     */
    String role;

    private View fb_layout;
    private GoogleApiClient mGoogleApiClient;
    private LoginButton loginButton;
    private CallbackManager callbackManager;
    private UserApiInterface api;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The attribution values source and medium are read once in onCreate. The form signup sends
     * the source joined to the campaign, while the social signup sends campaign, medium and source
     * as separate values.
     */
    private String mSource;
    private String mMedium;

    private TextView tvTitle, tvJoinAas, tvTutorials, tvSelectRole;
    boolean doubleBackToExitPressedOnce = false;
    private Intent intent;
    private LinearLayout tvSignUp;
    private LinearLayout tvSignIn;
    /**
     * onCreate fills this from the start intent, and initUI copies it into the mobile field only
     * when it is non-empty.
     */
    private String mobileNumber = "";
    private String mCampaign = "";
    private String gender = "";

    /**
     * shouldShowEmail sets this to true when the selected country is anything other than India.
     * The sign-up click then requires a well-formed email.
     */
    private boolean shouldValidatedEmail = false;
    private TextView tv_parent_signup;

    /**
     * The number is stored under the key "mobileNumber", which onCreate reads back to pre-fill the
     * mobile field.
     */
    public static Intent getStartIntent(Context context,String mobileNumber) {
        Intent intent = new Intent(context, ParentSignUpActivity.class);
        intent.putExtra("mobileNumber",mobileNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is set up before setContentView because the inflated layout contains a
        // Facebook LoginButton.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this.getApplication());
        setContentView(R.layout.activity_parent_sign_up);
        // Both API interfaces come from the same BaseApi client. updateStudentType uses the
        // student interface, while signup, social signup and logout use the user interface.
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);

        sharedPreferencesHelper = new SharedPreferencesHelper(this);
        mSource = sharedPreferencesHelper.getSource();
        mMedium = sharedPreferencesHelper.getMedium();
        mCampaign = sharedPreferencesHelper.getCampaign();
        // This is null when the activity starts without the extra. initUI guards against that with
        // TextUtils.isEmpty, which treats null as empty.
        mobileNumber = getIntent().getStringExtra("mobileNumber");

        // initUI must run before the role is preset below, because selectRole and the colour
        // helpers use views that initUI binds.
        initUI();
        initGoogle();
        initFb();

        // This overrides the "parent" string that parentSelect set inside initUI with
        // Constants.parent. selectRole then styles the parent button and picks the parent video
        // link.
        selectedRole = Constants.parent;
        role = getResources().getString(R.string.parent);
        selectRole();
    }

    private void initUI() {
        bgStudentLayout = findViewById(R.id.bg_student_layout);
        watchLayout = findViewById(R.id.watchLayout);
        ivStudent = findViewById(R.id.student);
        // The names cross over: tvStudent holds R.id.tv_student and tv_student holds
        // R.id.tvStudent, and the same holds for the parent pair. The white and purple helpers
        // colour the first of each pair, and selectRole colours the second.
        tvStudent = findViewById(R.id.tv_student);
        tv_student = findViewById(R.id.tvStudent);

        bgParentLayout = findViewById(R.id.bg_parent_layout);
        ivParent = findViewById(R.id.parent);
        tvParent = findViewById(R.id.tv_parent);
        tv_parent = findViewById(R.id.tvParent);
        tv_parent_signup = findViewById(R.id.tv_parent_signup);

        etFname = findViewById(R.id.etFname);
        etLname = findViewById(R.id.etLname);
        etEmailId = findViewById(R.id.etEmailId);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        ccp = findViewById(R.id.ccp);
        etPassword = findViewById(R.id.etPassword);

        tvTitle = findViewById(R.id.tvTitle);
        tvJoinAas = findViewById(R.id.tvJoinAas);
        tvTutorials = findViewById(R.id.tvTutorials);
        tvSelectRole = findViewById(R.id.tvSelectRole);

        btnStudent = findViewById(R.id.btnStudent);
        btnParent = findViewById(R.id.btnParent);
        btnStudent.setOnClickListener(this);
        btnParent.setOnClickListener(this);

        ivBanner = findViewById(R.id.ivBanner);
        // A name must have 1 to 25 characters, each an ASCII letter or whitespace. An empty value,
        // 26 characters, a digit or a hyphen all fail the check.
        mAwesomeValidation.addValidation(this, R.id.etFname, "[a-zA-Z\\s]{1,25}", R.string.fname_required);
        mAwesomeValidation.addValidation(this, R.id.etLname, "[a-zA-Z\\s]{1,25}", R.string.lname_required);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.sign_up_as_parent);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // This sets the parent title and the white parent tile. studentPurple and parentPurple
        // near the end of this method restyle both tiles afterwards.
        parentSelect();

        // This starts a new copy of this same activity on top of the current one without finishing
        // it, so Back returns through onBackPressed of the new copy.
        tv_parent_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentSelect();
                Intent p = new Intent(ParentSignUpActivity.this,ParentSignUpActivity.class);
                startActivity(p);
            }
        });

        // This opens the teacher sign-up screen and finishes this one, so it is not left on the
        // back stack.
        tvJoinAas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent instructor = new Intent(ParentSignUpActivity.this, TeacherSignUpActivity.class);
                startActivity(instructor);
                finish();
            }
        });

        tvTutorials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToInstituteAppPlayStore(ParentSignUpActivity.this);
            }
        });

        setMobileEdtVAlidation(etMobileNumber, getResources().getString(R.string.crt_mobile_number), this);
        RadioGroup radioGrp = findViewById(R.id.radioGrp);
        // gender stays empty until one of the two radio buttons is checked. Any other checked id
        // leaves it unchanged, and the sign-up check refuses an empty gender.
        radioGrp.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.radioMale) {
                gender = "male";
            } else if (i == R.id.radioFemale) {
                gender = "female";
            }
        });
        tvSignUp = findViewById(R.id.btnSignUpaasBravonia);

        // Registering the field lets the picker judge the typed digits against the selected
        // country, which isValidFullNumber relies on during the sign-up check.
        ccp.registerCarrierNumberEditText(etMobileNumber);
        // This is called once here so the email field matches the default country before any
        // country change fires the listener.
        shouldShowEmail();
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                shouldShowEmail();
            }
        });

        // Each check runs even after an earlier one fails, so every error is shown in one tap. The
        // validated flag collects the results, and nothing is sent unless all checks pass.
        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email is read before any check so that the OTP intent in the response
                // callback carries the same value that was validated and sent.
                boolean validated = true;
                String emailId = etEmailId.getEditText().getText().toString();
                // Errors left from the previous attempt are cleared first, so only the errors of
                // this attempt stay visible.
                etMobileNumber.setError(null);
                etEmailId.setError(null);
                mAwesomeValidation.clear();

                if (!mAwesomeValidation.validate()) {
                    Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                    validated = false;
                }
                if (!ccp.isValidFullNumber()) {
                    etMobileNumber.setError(getString(R.string.mobile_number_required));
                    validated = false;
                }
                // checkRole paints both role buttons and the subtitle in error styling. A later
                // role tap runs selectRole, which restores the colours.
                if (selectedRole.equals("")) {
                    checkRole();
                    Toast.makeText(ParentSignUpActivity.this,
                            R.string.please_select_a_role, Toast.LENGTH_SHORT).show();
                    validated = false;
                }
                if (shouldValidatedEmail) {
                    if (TextUtils.isEmpty(emailId) ||
                            !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                        etEmailId.setError(getString(R.string.email_not_valid));
                        validated = false;
                    }
                }
                if (TextUtils.isEmpty(gender)) {
                    Toast.makeText(ParentSignUpActivity.this, R.string.please_select_gender, Toast.LENGTH_SHORT).show();
                    validated = false;
                }
                // Only the length of the password is checked: 7 characters fail and 8 pass, with
                // no rule on character classes.
                if (etPassword.getEditText().getText().toString().length() < 8) {
                    Toast.makeText(ParentSignUpActivity.this, getString(R.string.password_required), Toast.LENGTH_SHORT).show();
                    validated = false;
                }
                if (!validated) {
                    return;
                }
                try {
                    // The dialog is shown before the request is queued. Both onResponse and
                    // onFailure dismiss it.
                    fm = getSupportFragmentManager();
                    dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.signing_up), false);
                    dFragment.show(fm, "TAG");

                    String countryCode = ccp.getSelectedCountryCode();
                    UserSignupRequestBody usb = new UserSignupRequestBody();
                    usb.setFname(etFname.getEditText().getText().toString());
                    usb.setLname(etLname.getEditText().getText().toString());
                    usb.setPassword(etPassword.getEditText().getText().toString());
                    // The form has a single password field, so the same text is sent as both the
                    // password and its confirmation.
                    usb.setConf_password(etPassword.getEditText().getText().toString());
                    usb.setContact_no(etMobileNumber.getText().toString());
                    usb.setRole(selectedRole);
                    // The campaign and source are joined by a space. For example, campaign
                    // "spring" and source "ads" give "spring ads", and two empty values give a
                    // single space.
                    usb.setCampaign(mCampaign + " " + mSource);
                    usb.setMedium(mMedium);
                    usb.setSource("Mobile");
                    usb.setGender(gender);
                    usb.setCountry_code(countryCode);
                    usb.setRegister_by("");
                    // The email is attached only when it is non-empty. For India, shouldShowEmail
                    // has cleared the field, so no email is sent.
                    if (!TextUtils.isEmpty(emailId)) {
                        usb.setEmail(emailId);
                    }
                    // The country code and number go into the "userdetails" preferences before the
                    // request, so they are stored even when the signup later fails.
                    SharedPreferences preferences = getSharedPreferences("userdetails", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("countrycode", countryCode);
                    editor.putString("mobilenumber", etMobileNumber.getText().toString());
                    editor.apply();

                    // A 200 response acts only when success is MOBILE_NOT_VERIFIED. A 422 puts the
                    // first email error on the email field, and a 401 marks an existing mobile
                    // number. Any other status only dismisses the dialog.
                    api.postUserSignup(usb).enqueue(new Callback<UserSignupResponse>() {
                        @Override
                        public void onResponse(Call<UserSignupResponse> call, Response<UserSignupResponse> response) {
                            dFragment.dismiss();
                            UserSignupResponse userObj = response.body();
                            switch (response.code()) {
                                case 200: {
                                    System.out.println(userObj.getSuccess());
                                    // Any success value other than MOBILE_NOT_VERIFIED falls
                                    // through the switch, so nothing happens beyond dismissing the
                                    // dialog.
                                    switch (userObj.getSuccess()) {
                                        case "MOBILE_NOT_VERIFIED": {
                                            Toast.makeText(ParentSignUpActivity.this, R.string.verify_mobile_number, Toast.LENGTH_SHORT).show();
                                            // The OTP screen receives the number, country code,
                                            // email and password. This activity is not finished,
                                            // so Back from the OTP screen returns here.
                                            Intent i = new Intent(ParentSignUpActivity.this, OTPActivity.class);
                                            i.putExtra("mobile_number", etMobileNumber.getText().toString());
                                            i.putExtra("country_code", countryCode);
                                            i.putExtra("email", emailId);
                                            i.putExtra("password", etPassword.getEditText().getText().toString());
                                            startActivity(i);
                                        }
                                    }
                                    break;
                                }
                                case 422: {
                                    try {
                                        Gson gson = new Gson();
                                        // The error body can be read only once, so it is parsed in
                                        // one go into the validation-error shape. Parse problems
                                        // are caught and only printed.
                                        UserSignupValidationErrorResponse userValidationObj = gson.fromJson(response.errorBody().string(), UserSignupValidationErrorResponse.class);
                                        // Only the first message in the email error list is shown,
                                        // and it is shown on the email field.
                                        if (userValidationObj.getEmail() != null) {
                                            etEmailId.setError(userValidationObj.getEmail().get(0));
                                        }
                                        Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                case 401: {
                                    try {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                        // The mobile field is marked only for the
                                        // MOBILE_ALREADY_EXISTS error code. The general toast
                                        // appears for every parsed 401.
                                        if (errorResponse.getError().equalsIgnoreCase("MOBILE_ALREADY_EXISTS")) {
                                            etMobileNumber.setError(errorResponse.getMessage());
                                        }
                                        Toast.makeText(getApplicationContext(), R.string.please_correct_the_errors, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserSignupResponse> call, Throwable t) {
                            // On a transport failure the dialog is dismissed and one generic toast
                            // is shown; the details go only to the console and the stack trace.
                            dFragment.dismiss();
                            t.printStackTrace();
                            System.out.println("failed");
                            String message = t.getMessage();
                            System.out.println(call.toString());
                            System.out.println(message);
                            Toast.makeText(getApplicationContext(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                    e.printStackTrace();
                }
            }
        });

        // This opens the sign-in screen and finishes this one.
        tvSignIn = findViewById(R.id.tv_sign_in);
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ParentSignUpActivity.this, SignInActivity.class));
                finish();
            }
        });


        // Both icon tiles end in the accent styling, which overrides the white parent tile that
        // parentSelect set earlier in this method.
        studentPurple();
        parentPurple();

        if (!TextUtils.isEmpty(mobileNumber)) {
            etMobileNumber.setText(mobileNumber);
        }

        // url is set only by selectRole. onCreate runs selectRole with the parent role after
        // initUI, so by the time of a tap the link holds the parent video.
        watchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("VIDEOURL", url);
                Utils.openCustomTab(ParentSignUpActivity.this,Uri.parse(url));
            }
        });
    }

    /**
     * The country name is compared with "India" without regard to case. For India the email is
     * hidden, emptied and not checked. For any other country it is shown and required. Switching
     * to India discards an email typed earlier.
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
     * Both role buttons are made visible again whenever either one is tapped.
     */
    private void showAllButtons() {
        btnParent.setVisibility(View.VISIBLE);
        btnStudent.setVisibility(View.VISIBLE);
    }

    /**
     * This helper and studentSelect below each style one tile as selected and the other as
     * unselected, set the title, and store a literal role string.
     */
    private void parentSelect() {
        parentWhite();
        studentPurple();
        tvTitle.setText(R.string.sign_up_as_parent);
        selectedRole = "parent";
    }

    private void studentSelect() {
        studentWhite();
        parentPurple();
        tvTitle.setText(R.string.sign_up_as_student);
        selectedRole = "student";
    }

    /**
     * The white variant is the selected look, with the primary colour as tint and text colour; the
     * purple variant below uses the accent colour. These helpers touch the icon tiles only, while
     * selectRole styles the buttons and their labels.
     */
    private void studentWhite() {
        bgStudentLayout.setBackgroundResource(R.drawable.icon_btn_white);
        ivStudent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        tvStudent.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    private void studentPurple() {
        this.bgStudentLayout.setBackgroundResource(R.drawable.icon_btn_purple);
        this.ivStudent.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
        this.tvStudent.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
    }

    private void parentWhite() {
        this.bgParentLayout.setBackgroundResource(R.drawable.icon_btn_white);
        this.ivParent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        this.tvParent.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    private void parentPurple() {
        this.bgParentLayout.setBackgroundResource(R.drawable.icon_btn_purple);
        this.ivParent.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
        this.tvParent.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
    }


    /**
     * The client is auto-managed, so its connection follows this activity's lifecycle. Unresolved
     * connection failures are reported to onConnectionFailed, which does nothing. The options ask
     * for the email and one extra scope.
     */
    private void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestEmail()
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // A custom layout starts Google sign-in instead of a stock button.
        googleSignIn = findViewById(R.id.google_sign_in_layout);
        googleSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleSignIn();
            }
        });
    }

    /**
     * The account chooser's result returns to onActivityResult under RC_SIGN_IN.
     */
    private void googleSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * On success only the given name, family name and Google id reach doSocialLogin, and the email
     * argument is passed as an empty string. A failed result is only logged, and the user sees no
     * message.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // The account can be null even when the result reports success, so the social login is
            // attempted only when an account is present.
            if (acct != null) {
                String name = acct.getDisplayName();
                String firstName = acct.getGivenName();
                String lastName = acct.getFamilyName();
                String email = acct.getEmail();
                String gid = acct.getId();
                Uri urlPhoto = acct.getPhotoUrl();
                String profilePic = acct.getDisplayName();

                doSocialLogin("google", firstName, lastName, "", gid);
            }
        } else {
            Log.d(TAG, "handleSignInResult: " + "result: (" + result.getStatus().getStatus() + "," + result.getStatus().getStatusCode() + "):" +
                    result.getStatus().getStatusMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SIGN_IN) {
                Log.d(TAG, "onActivityResult: google " + "request code: " + requestCode + " result code " + resultCode + " data: " + data.toString());
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            } else {
                Log.d(TAG, "onActivityResult: fb " + "request code: " + requestCode + " result code " + resultCode + " data: " + data.toString());
                // Any request code other than RC_SIGN_IN is treated as Facebook's and handed to
                // the callback manager, which then invokes the registered LoginResult callback.
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The visible Facebook layout forwards its tap to the SDK LoginButton with performClick. On
     * success a Graph /me request fetches the profile, and its callback calls doSocialLogin with
     * the first name, last name and Facebook id. Cancel and error do nothing.
     */
    private void initFb() {
        callbackManager = CallbackManager.Factory.create();
        fb_layout = findViewById(R.id.fb_login_btn);
        loginButton = findViewById(R.id.login_button);

        fb_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginButton.performClick();
            }
        });

        // Only the public_profile permission is requested.
        loginButton.setReadPermissions("public_profile");

        // Callback registration
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    org.json.JSONObject object,
                                    GraphResponse response) {
                                try {
                                    // getString throws JSONException when a key is absent. For
                                    // example, a profile without last_name skips doSocialLogin,
                                    // and the exception is only printed.
                                    String id = object.getString("id");
                                    try {
                                        // The profile picture link is built and logged only.
                                        // doSocialLogin sits inside this try because the URL
                                        // constructor can throw.
                                        URL profile_pic = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                                        Log.i("profile_pic", profile_pic + "");
                                        String name = object.getString("name");
                                        String first_name = object.getString("first_name");
                                        String last_name = object.getString("last_name");

                                        doSocialLogin("facebook", first_name, last_name, "", id);
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // This lists the profile fields the Graph request asks for. Only id, first_name
                // and last_name are read in the callback above.
                parameters.putString("fields", "id,name,first_name,last_name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
    }

    /**
     * The method shows the progress dialog and posts the social signup with the provider type,
     * names, email and social id. Campaign, medium and source are sent as separate values, and the
     * two unnamed slots are null. The response is routed by its "success" string in onResponse.
     */
    private void doSocialLogin(String type, String firstName, String lastName, String email, String socialId) {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.signing_up), false);
        dFragment.show(fm, "TAG");

        Log.d("SocialLOGIN", "type" + type);
        Log.d("SocialLOGIN", "firstname" + firstName);
        Log.d("SocialLOGIN", "lastName" + lastName);
        Log.d("SocialLOGIN", "email" + email);
        Log.d("SocialLOGIN", "socialId" + socialId);

        SocialLoginBody socialLoginBody = new SocialLoginBody(type, firstName, lastName, email, socialId);
        SocialSignUpRequestBody socialSignUpRequestBody = new SocialSignUpRequestBody(socialLoginBody.getFirstName(),
                socialLoginBody.getLastName(), socialLoginBody.getEmail(), socialLoginBody.getType(), socialLoginBody.getSocialId(),
                null, null, mCampaign, mMedium, mSource);
        api.postSocialSignUp(socialSignUpRequestBody).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                // A 2xx response is routed by its success string. Any other status is handled in
                // the else branch, which shows an error, logs out and returns to sign-in.
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        String body = response.body().toString();
                        JSONObject jsonObject = new JSONObject(body);
                        // The string maps to a number: STUDENT_NOT_PROMOTED gives 1,
                        // ROLE_NOT_FOUND 2, MOBILE_NOT_VERIFIED 3, PROFILE_INCOMPLETE 4,
                        // LOGIN_SUCCESS 5 and STUDENT_CLASS_NOT_ASSIGNED 0. Any other value gives
                        // -1, which matches no case below, so only the dialog dismissal happens.
                        String success = jsonObject.getString("success");
                        int status;
                        switch (success) {
                            case "STUDENT_NOT_PROMOTED":
                                status = 1;
                                break;
                            case "ROLE_NOT_FOUND":
                                status = 2;
                                break;
                            case "MOBILE_NOT_VERIFIED":
                                status = 3;
                                break;
                            case "PROFILE_INCOMPLETE":
                                status = 4;
                                break;
                            case "LOGIN_SUCCESS":
                                status = 5;
                                break;
                            case "STUDENT_CLASS_NOT_ASSIGNED":
                                status = 0;
                                break;
                            default:
                                status = -1;
                                break;
                        }
                        switch (status) {
                            case 1:
                                studentNotPromoted(response.body());
                                break;
                            case 5:
                                // On a successful login the response is stored as the current user
                                // after any earlier one is removed. The first batch marked "yes"
                                // is then chosen, and teacher_status decides between the approval
                                // dialog, the home screen, and further student steps.
                                UserSignInResponse userSignInResponse = gson.fromJson(response.body(), UserSignInResponse.class);
                                User.removeUser(ParentSignUpActivity.this);
                                User.storeUserDetails(userSignInResponse, ParentSignUpActivity.this);

                                ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClasses = userSignInResponse.getData().getUser().getBatchClasses();
                                if (batchClasses != null && !batchClasses.isEmpty()) {
                                    // The loop stops at the first batch whose status is "yes",
                                    // marks it selected and stores the whole list. For example,
                                    // statuses no, yes, yes select index 1 and store all three. If
                                    // no batch is "yes", nothing is stored and any earlier batches
                                    // stay.
                                    for (int i = 0; i < batchClasses.size(); i++) {
                                        if (batchClasses.get(i).getStatus().equalsIgnoreCase("yes")) {
                                            batchClasses.get(i).setSelected(true);
                                            StudentBatchesBean.clearBatches(ParentSignUpActivity.this);
                                            StudentBatchesBean.storeBatches(ParentSignUpActivity.this, batchClasses);
                                            break;
                                        }
                                    }
                                }

                                // A non-empty status other than "approved" blocks entry with a
                                // dialog that cannot be cancelled and whose button signs out. An
                                // approved status goes straight home. An empty status continues to
                                // the student and non-student handling in the else branch.
                                String teacherStatus = userSignInResponse.getData().getUser().getTeacher_status();
                                if (!TextUtils.isEmpty(teacherStatus)) {
                                    if (!TextUtils.isEmpty(teacherStatus)) {
                                        if (!teacherStatus.equalsIgnoreCase("approved")) {
                                            StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.welcome_to), getString(R.string.teacher_popup_new), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    fm = getSupportFragmentManager();
                                                    dFragment = Utils.getCustomProgressDialog(getString(R.string.logging_out), false);
                                                    dFragment.show(fm, "TAG");
                                                    // The user stored above is read back, and its role
                                                    // selects the sign-out chain in doSignOut.
                                                    User userInstance = User.getLoggedInUserInstance(ParentSignUpActivity.this);
                                                    if (userInstance != null) {
                                                        role = userInstance.getRole();
                                                        Log.d(TAG, "onSignOut: " + role);
                                                        doSignOut(role);
                                                    } else if ((userInstance = User.getLoggedInUserInstance(ParentSignUpActivity.this)) != null) {
                                                        role = userInstance.getRole();
                                                        Log.d(TAG, "onSignOut: " + role);
                                                        doSignOut(role);
                                                    }
                                                }
                                            });
                                            studentAlertDialog.setCancelable(false);
                                            studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                        } else {
                                            role = userSignInResponse.getData().getUser().getRole();
                                            sharedPreferencesHelper.setRole(role);
                                            sharedPreferencesHelper.setAuthCalled(true);
                                            if (role.equalsIgnoreCase("student")) {
                                                sharedPreferencesHelper.setGradeId(userSignInResponse.getData().getUser().getGrade_id());
                                            }
                                            // Every path into the home screen here resets the API
                                            // client first. The flags then make the home screen
                                            // the only activity in a new task, so Back cannot
                                            // return to sign-up.
                                            BaseApi.removeClient();
                                            Toast.makeText(ParentSignUpActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                                            intent = new Intent(ParentSignUpActivity.this, DrawerMenuActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    // With no teacher status the user is stored again, the role is
                                    // saved, and students also get their grade id and chosen batch
                                    // before the school question below.
                                    User.removeUser(ParentSignUpActivity.this);
                                    User.storeUserDetails(userSignInResponse, ParentSignUpActivity.this);
                                    role = userSignInResponse.getData().getUser().getRole();
                                    sharedPreferencesHelper.setRole(role);
                                    sharedPreferencesHelper.setAuthCalled(true);
                                    if (role.equalsIgnoreCase("student")) {
                                        sharedPreferencesHelper.setGradeId(userSignInResponse.getData().getUser().getGrade_id());

                                        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClasses1 = userSignInResponse.getData().getUser().getBatchClasses();
                                        if (batchClasses1 != null && !batchClasses1.isEmpty()) {
                                            for (int i = 0; i < batchClasses1.size(); i++) {
                                                if (batchClasses1.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                    batchClasses1.get(i).setSelected(true);
                                                    StudentBatchesBean.clearBatches(ParentSignUpActivity.this);
                                                    StudentBatchesBean.storeBatches(ParentSignUpActivity.this, batchClasses1);
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    if (role.equalsIgnoreCase("student")) {
                                        String going_to_school = userSignInResponse.getData().getUser().getGoing_to_school();
                                        // A student with no recorded going_to_school value must
                                        // answer the dialog first. Each answer stores a yes or no
                                        // flag and posts a student type: the first listener posts
                                        // 1 and the second posts 0. updateStudentType then opens
                                        // home.
                                        if (TextUtils.isEmpty(going_to_school)) {
                                            GoToSchoolAlertDialog goToSchoolAlertDialog = GoToSchoolAlertDialog.getInstance(getString(R.string.do_you_go_to_school), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    sharedPreferencesHelper.isAasStudent("no");
                                                    updateStudentType(1);
                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    sharedPreferencesHelper.isAasStudent("yes");
                                                    updateStudentType(0);
                                                }
                                            });
                                            goToSchoolAlertDialog.setCancelable(false);
                                            goToSchoolAlertDialog.show(getSupportFragmentManager(), goToSchoolAlertDialog.getTag());

                                        } else {
                                            BaseApi.removeClient();
                                            Toast.makeText(ParentSignUpActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                                            intent = new Intent(ParentSignUpActivity.this, DrawerMenuActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    } else {
                                        BaseApi.removeClient();
                                        Toast.makeText(ParentSignUpActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                                        intent = new Intent(ParentSignUpActivity.this, DrawerMenuActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case 4:
                                // For an incomplete profile the user is stored and the role and
                                // grade are saved, then the next screen depends on the role.
                                // Teachers and institutes get their registration screens, a parent
                                // goes straight home, and any other role, student included, gets
                                // the student registration screen.
                                userSignInResponse = gson.fromJson(response.body(), UserSignInResponse.class);
                                User.removeUser(ParentSignUpActivity.this);
                                User.storeUserDetails(userSignInResponse, ParentSignUpActivity.this);
                                role = userSignInResponse.getData().getUser().getRole();
                                sharedPreferencesHelper.setRole(role);
                                BaseApi.removeClient();

                                if (role.equalsIgnoreCase("student")) {
                                    sharedPreferencesHelper.setGradeId(userSignInResponse.getData().getUser().getGrade_id());
                                }
                                Toast.makeText(ParentSignUpActivity.this, R.string.please_fill_up_details, Toast.LENGTH_SHORT).show();
                                switch (role) {
                                    case "teacher":
                                        intent = new Intent(ParentSignUpActivity.this, TeacherRegistrationActivity.class);
                                        break;
                                    case "institute":
                                        intent = new Intent(ParentSignUpActivity.this, InstituteRegistrationActivity.class);
                                        break;
                                    case "parent":
                                        intent = new Intent(ParentSignUpActivity.this, DrawerMenuActivity.class);
                                        break;
                                    default:
                                        intent = new Intent(ParentSignUpActivity.this, StudentRegistrationActivity2.class);
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                break;
                            case 2:
                            case 3:
                                // A missing role and an unverified mobile number are handled the
                                // same way: the server message is shown, and the role chooser
                                // opens with the tracking id from the response.
                                BaseResponse baseResponse = gson.fromJson(response.body(), BaseResponse.class);
                                Toast.makeText(ParentSignUpActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                intent = new Intent(ParentSignUpActivity.this, SocialLoginRoleActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                String tracking_id = baseResponse.getData().getTracking_id();
                                intent.putExtra(Constants.tracking_id, tracking_id);
                                startActivity(intent);
                                break;
                            case 0:
                                // When no class is assigned the user and batches are stored as on
                                // success, but a dialog that cannot be cancelled sends the user to
                                // student registration and finishes this screen.
                                userSignInResponse = gson.fromJson(response.body(), UserSignInResponse.class);
                                User.removeUser(ParentSignUpActivity.this);
                                User.storeUserDetails(userSignInResponse, ParentSignUpActivity.this);
                                sharedPreferencesHelper.setRole(userSignInResponse.getData().getUser().getRole());
                                batchClasses = userSignInResponse.getData().getUser().getBatchClasses();
                                if (batchClasses != null && !batchClasses.isEmpty()) {
                                    for (int i = 0; i < batchClasses.size(); i++) {
                                        if (batchClasses.get(i).getStatus().equalsIgnoreCase("yes")) {
                                            batchClasses.get(i).setSelected(true);
                                            StudentBatchesBean.clearBatches(ParentSignUpActivity.this);
                                            StudentBatchesBean.storeBatches(ParentSignUpActivity.this, batchClasses);
                                            break;
                                        }
                                    }
                                }
                                if (userSignInResponse.getData().getUser().getRole().equalsIgnoreCase("student")) {
                                    sharedPreferencesHelper.setGradeId(userSignInResponse.getData().getUser().getGrade_id());
                                }
                                StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.oops),
                                        getString(R.string.class_not_assigned), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(ParentSignUpActivity.this, StudentRegistrationActivity2.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });

                                studentAlertDialog.setCancelable(false);
                                studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    dFragment.dismiss();
                    try {
                        // The error body is read once as a string, and each status case parses it
                        // on its own.
                        String body = response.errorBody().string();
                        int code = response.code();
                        switch (code) {
                            // A 401 offers the institute app in the store and returns, so this
                            // status skips the logout and redirect that follow the switch.
                            case 401: {
                                DownloadAppAlertDialog downloadAppAlertDialog = DownloadAppAlertDialog.getInstance(getString(R.string.info), getString(R.string.download_institute_app),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.goToInstituteAppPlayStore(ParentSignUpActivity.this);
                                            }
                                        });
                                downloadAppAlertDialog.setCancelable(true);
                                downloadAppAlertDialog.show(getSupportFragmentManager(), downloadAppAlertDialog.getTag());
                                return;
                            }
                            case 422: {
                                // The first email message from a 422 is shown. If the body has no
                                // "email" array, getJSONArray throws, and the outer catch shows
                                // the generic error.
                                JSONObject jsonObject = new JSONObject(body);
                                JSONArray jArraye = jsonObject.getJSONArray("email");
                                if (jArraye != null) {
                                    String l = jArraye.getString(0);
                                    if (l != null) {
                                        Toast.makeText(ParentSignUpActivity.this, l, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                }
                                break;
                            }
                            default:
                                // Any other error status is parsed as a general error, and its
                                // message is shown.
                                ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                                Toast.makeText(ParentSignUpActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Without a Facebook token the local user is dropped at once and sign-in
                        // opens as a new task. With a token, the app permissions are first revoked
                        // through a Graph DELETE, and the Facebook login is cleared in its
                        // callback before the same redirect.
                        if (AccessToken.getCurrentAccessToken() == null) {
                            User.removeUser(ParentSignUpActivity.this);//logout your app
                            BaseApi.removeClient();
                            Toast.makeText(ParentSignUpActivity.this, getResources().getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ParentSignUpActivity.this, SignInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;
                        }

                        new GraphRequest(
                                AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                                .Callback() {
                            @Override
                            public void onCompleted(GraphResponse graphResponse) {
                                LoginManager.getInstance().logOut();//logout from fb
                                User.removeUser(ParentSignUpActivity.this);
                                BaseApi.removeClient();
                                Toast.makeText(ParentSignUpActivity.this, getResources().getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(ParentSignUpActivity.this, SignInActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).executeAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a transport failure only the dialog is dismissed, with no message to the
                // user.
                dFragment.dismiss();
            }
        });
    }


    /**
     * The user is stored as logged in, and then a dialog that cannot be cancelled leads to the
     * promotion screen and finishes this one.
     */
    private void studentNotPromoted(JsonElement body) {
        Gson gson = new Gson();
        UserSignInResponse userSignInResponse = gson.fromJson(body, UserSignInResponse.class);
        User.removeUser(this);
        User.storeUserDetails(userSignInResponse, this);
        StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.info), getString(R.string.contact_admin_for_promotion), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent p = StudentPromotionActivity.getStartIntent(ParentSignUpActivity.this);
                startActivity(p);
                finish();
            }
        });

        studentAlertDialog.setCancelable(false);
        studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Back, and the toolbar home arrow through onOptionsItemSelected, both open the sign-in screen
     * and finish this one, in place of the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This handler is registered only on btnParent and btnStudent in initUI, so one of the two
     * branches always sets imageId before Glide loads the banner. The title is built from the
     * resource format with the localized role label.
     */
    @Override
    public void onClick(View v) {
        if (v == this.btnParent || v == this.btnStudent) {
            showAllButtons();
        }
        int imageId = -1;
        String subTitle = "";
        if (v == btnParent) {
            selectedRole = Constants.parent;
            role = getResources().getString(R.string.parent);
            imageId = R.drawable.sign_up_parent;
            subTitle = getString(R.string.please_select_a_role);
            selectRole();
        } else if (v == btnStudent) {
            selectedRole = "student";
            role = getResources().getString(R.string.student);
            imageId = R.drawable.sign_up_student;
            subTitle = getString(R.string.please_select_a_role);
            selectRole();
        }
        Glide.with(this).asBitmap().load(imageId).centerCrop().into(ivBanner);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.sign_up_title_text, role));
        tvSelectRole.setText(subTitle);
    }

    /**
     * This shows a note dialog that cannot be cancelled and whose button only closes it.
     */
    private void showPopUp() {
        StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.note), getString(R.string.parent_popup), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        studentAlertDialog.setCancelable(false);
        studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
    }

    /**
     * The error styling is undone by selectRole, which resets the subtitle colour and the button
     * backgrounds.
     */
    private void checkRole() {
        tvSelectRole.setTextColor(Color.RED);
        btnStudent.setBackgroundResource(R.drawable.sign_up_error);
        btnParent.setBackgroundResource(R.drawable.sign_up_error);
    }


    /**
     * The subtitle colour comes back from the error red of checkRole. The chosen role's button and
     * label get the light style, and the other's get the plain border. A role other than student
     * or parent leaves the colours of both buttons and the link unchanged.
     */
    private void selectRole() {
        tvSelectRole.setTextColor(Color.parseColor("#71698e"));
        if (selectedRole.equalsIgnoreCase("student")) {
            tv_student.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            tv_parent.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryLight));
            btnStudent.setBackgroundResource(R.drawable.sign_up_light_border);
            btnParent.setBackgroundResource(R.drawable.sign_up_border);

            // The student video depends on the language stored in preferences: "mr" picks one
            // link, and every other value picks the other.
            String lang = new SharedPreferencesHelper(this).getLanguageToLoad();
            if (lang.equals("mr")) {
                url = "https://www.youtube.com/embed/wo9bSagh4dU";
            } else {
                url = "https://www.youtube.com/embed/cgBfj0kG8wE";
            }

        } else if (selectedRole.equalsIgnoreCase(Constants.parent)) {

            tv_parent.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            tv_student.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryLight));
            btnParent.setBackgroundResource(R.drawable.sign_up_light_border);
            btnStudent.setBackgroundResource(R.drawable.sign_up_border);

            String lang = new SharedPreferencesHelper(this).getLanguageToLoad();
            if (lang.equals("mr")) {
                url = "https://www.youtube.com/embed/bvrX-imHQZM";
            } else {
                url = "https://www.youtube.com/embed/bvrX-imHQZM";
            }
        }
    }

    /**
     * Students and teachers first report their session time, and then every known role ends in
     * doOtherSignOut. Any other role string matches no case, so nothing is sent.
     */
    private void doSignOut(String role) {
        switch (role) {
            case "student":
                doStudentSignOut();
                break;
            case "teacher":
                doTeacherSignOut();
                break;
            case "institute":
                doOtherSignOut();
                break;
            case "parent":
                doOtherSignOut();
                break;
        }
    }

    /**
     * This posts the logout. On success, a session without a Facebook token signs out locally at
     * once. Otherwise the Facebook permissions are revoked first, and the local sign-out happens
     * in the Graph callback. A failed status shows the server's message or a generic one.
     */
    private void doOtherSignOut() {
        api.logoutUser().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if(response.isSuccessful()){
                    if (AccessToken.getCurrentAccessToken() == null) {
                        Toast.makeText(ParentSignUpActivity.this,getString(R.string.logout_message),Toast.LENGTH_SHORT).show();
                        User.SignOutUser(ParentSignUpActivity.this,getString(R.string.logout_message));
                        return;
                    }
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                            .Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            LoginManager.getInstance().logOut();
                            Toast.makeText(ParentSignUpActivity.this,getString(R.string.logout_message),Toast.LENGTH_SHORT).show();
                            User.SignOutUser(ParentSignUpActivity.this,getString(R.string.logout_message));
                        }
                    }).executeAsync();
                }else {
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ParentSignUpActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                dFragment.dismiss();
                Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The session length is the current time minus MyApp's start time, in milliseconds. For
     * example, a start of 1,000,000 and a logout at 1,600,000 post 600,000. Any HTTP response,
     * success or error, continues to doOtherSignOut, but a transport failure stops the chain with
     * the user still signed in. A start time of 0 skips the report.
     */
    private void doTeacherSignOut() {
        long logoutTime = System.currentTimeMillis();
        long loginTime = MyApp.getStartTime();
        if (loginTime != 0) {
            BaseApi.getClient(this).create(TeacherApiInterface.class).postAttendance(new AttendanceTrackingRequestBody(logoutTime - loginTime)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(ParentSignUpActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }

    /**
     * This is the student counterpart of doTeacherSignOut, using the student interface. It has the
     * same zero-start skip and the same rule that only a transport failure stops the chain.
     */
    private void doStudentSignOut() {
        long logoutTime = System.currentTimeMillis();
        long loginTime = MyApp.getStartTime();
        if (loginTime != 0) {
            BaseApi.getClient(this).create(StudentApiInterface.class).postAttenance(new AttendanceTrackingRequestBody(logoutTime - loginTime)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(ParentSignUpActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }

    /**
     * The type comes from the school dialog, 1 for the first listener and 0 for the second. On
     * success the API client is reset and home opens as a new task. An error status shows the
     * server's message or a generic one, and the user stays on this screen.
     */
    private void updateStudentType(int i) {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(fm, "TAG");
        studentApiInterface.postStudentType(i).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    BaseApi.removeClient();
                    Toast.makeText(ParentSignUpActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                    intent = new Intent(ParentSignUpActivity.this, DrawerMenuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ParentSignUpActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(ParentSignUpActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
