/*
 * Runs the sign-in screen and its sign-up tab. Password sign-in, Google and Facebook each end in a
 * server call. Its JSON reply goes first to openSession, which stores a reply with a token and
 * user and hands over to SplashActivity. Any other reply opens the OTP or role screen or shows a
 * message. Replies stay as JsonElement so the same body can be read either as a signed-in reply or
 * as BaseResponse. dFragment holds one progress dialog, shown before each call and dismissed in
 * both of its callbacks.
 */
package in.org.bravonia.android.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.parentaddchild.ParentSignUpActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ResendOTPRequestBody;
import in.org.bravonia.android.api.request.SocialSignUpRequestBody;
import in.org.bravonia.android.api.request.UserSigninRequestBody;
import in.org.bravonia.android.api.response.BaseResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivitySignInBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with country code, mobile number and password, or through Google or Facebook. A signed-in
 * reply is stored as the session and SplashActivity routes it by role and status.
 */
public class SignInActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SignInActivity";
    private static final String EXTRA_SHOW_SIGN_IN = "show_sign_in";
    /**
     * Request code for the Google sign-in intent. Every other result goes to the Facebook callback
     * manager, so no other request started here may reuse this value.
     */
    private static final int RC_SIGN_IN = 9001;

    private ActivitySignInBinding binding;
    private UserApiInterface api;
    private SharedPreferencesHelper spHelper;
    private GoogleApiClient googleApiClient;
    private CallbackManager callbackManager;
    private CustomDialogFragment dFragment;

    /**
     * showSignIn true opens the sign-in tab, false the sign-up tab; started without it, the screen
     * opens on sign-in.
     */
    public static Intent getStartIntent(Context context, boolean showSignIn) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(EXTRA_SHOW_SIGN_IN, showSignIn);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation because the layout holds the Facebook SDK's login button, which
        // needs the SDK set up.
        FacebookSdk.sdkInitialize(getApplicationContext());
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        spHelper = new SharedPreferencesHelper(this);

        // The tab labels and the inline links only switch panes inside this screen.
        binding.tvLoginTabBar.setOnClickListener(v -> showSignIn(true));
        binding.tvParentLogin.setOnClickListener(v -> showSignIn(true));
        binding.tvRegisterTabBar.setOnClickListener(v -> showSignIn(false));
        binding.tvSignUp.setOnClickListener(v -> showSignIn(false));
        // Without the extra the screen opens on the sign-in tab.
        showSignIn(getIntent().getBooleanExtra(EXTRA_SHOW_SIGN_IN, true));

        binding.btnSignIn.setOnClickListener(v -> signIn());
        binding.tvForgotPass.setOnClickListener(v -> forgotPassword());

        // Students and parents share the parent sign-up screen, which switches between the two.
        View.OnClickListener parentSignUp = v ->
                startActivity(ParentSignUpActivity.getStartIntent(this, getMobileNumber()));
        binding.bgStudentLayout.setOnClickListener(parentSignUp);
        binding.bgParentLayout.setOnClickListener(parentSignUp);
        binding.bgTeacherLayout.setOnClickListener(v ->
                startActivity(new Intent(this, TeacherSignUpActivity.class)));
        binding.tvSignUp111.setOnClickListener(v ->
                startActivity(new Intent(this, InstituteSignUpActivity.class)));

        initGoogle();
        initFacebook();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so later reads see this start's extra rather than the
        // first one.
        setIntent(intent);
        showSignIn(intent.getBooleanExtra(EXTRA_SHOW_SIGN_IN, true));
    }

    /**
     * The two tab labels swap their selected state and alpha: the active tab at full opacity, the
     * other at 0.5.
     */
    private void showSignIn(boolean signIn) {
        binding.rlLoginLayoutContainer.setVisibility(signIn ? View.VISIBLE : View.GONE);
        binding.rlSignupLayoutContainer.setVisibility(signIn ? View.GONE : View.VISIBLE);
        binding.tvLoginTabBar.setSelected(signIn);
        binding.tvLoginTabBar.setAlpha(signIn ? 1f : 0.5f);
        binding.tvRegisterTabBar.setSelected(!signIn);
        binding.tvRegisterTabBar.setAlpha(signIn ? 0.5f : 1f);
        binding.tvTitle.setText(signIn ? R.string.sign_in : R.string.sign_up);
    }

    private String getMobileNumber() {
        // Trimmed. The same value prefills ParentSignUpActivity when a sign-up card is tapped.
        return binding.etMobileNumber.getText().toString().trim();
    }

    private String getPassword() {
        // etPassword wraps an EditText. Without one the password reads as "" and fails the empty
        // check. Unlike the number, it is not trimmed.
        return binding.etPassword.getEditText() != null
                ? binding.etPassword.getEditText().getText().toString() : "";
    }

    private void signIn() {
        final String mobile = getMobileNumber();
        String password = getPassword();
        // Old errors are cleared first, and both fields are checked before returning, so every
        // current problem shows at once.
        binding.etMobileNumber.setError(null);
        binding.etPassword.setError(null);
        boolean valid = true;
        if (TextUtils.isEmpty(mobile)) {
            binding.etMobileNumber.setError(getString(R.string.mobile_number_required));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            binding.etPassword.setError(getString(R.string.password_required));
            valid = false;
        }
        if (!valid) {
            return;
        }
        final String countryCode = binding.ccp.getSelectedCountryCode();
        UserSigninRequestBody body = new UserSigninRequestBody();
        body.setContact_no(mobile);
        body.setCountry_code(countryCode);
        body.setPassword(password);

        showProgress(getString(R.string.signing_in));
        // The reply is raw JSON because a 2xx body may hold a session or only a status and
        // message.
        api.postUserSignin(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                dismissProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // true means the session is stored and this screen is finishing, so nothing
                    // else may run.
                    if (openSession(SignInActivity.this, response.body())) {
                        return;
                    }
                    String success = getSuccess(response.body());
                    // An unverified number can arrive as a 2xx reply's success value or as an
                    // error reply's error code. Both open the OTP screen.
                    if ("MOBILE_NOT_VERIFIED".equals(success)) {
                        openOtp(mobile, countryCode);
                    } else {
                        // Shows the server's message, or else the app's text for the success code.
                        showMessage(getReplyMessage(response.body(), success));
                    }
                } else {
                    ErrorResponse error = ApiErrors.read(response);
                    if (error != null && "MOBILE_NOT_VERIFIED".equals(error.getError())) {
                        openOtp(mobile, countryCode);
                    } else {
                        showMessage(getErrorMessage(error));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * A number that is not verified yet goes to the sign-up OTP; after it, the user signs in again.
     */
    private void openOtp(String mobile, String countryCode) {
        Toast.makeText(this, R.string.verify_mobile_number, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, OTPActivity.class);
        intent.putExtra("mobile_number", mobile);
        intent.putExtra("country_code", countryCode);
        // The OTP screen gets the number and country code. The email is always empty from here.
        intent.putExtra("email", "");
        startActivity(intent);
    }

    /**
     * Asks the server to send a reset OTP to the number typed above, then opens the OTP screen
     * with the reset's tracking id.
     */
    private void forgotPassword() {
        final String mobile = getMobileNumber();
        binding.etMobileNumber.setError(null);
        // An empty number stops here with an error on the field and makes no request.
        if (TextUtils.isEmpty(mobile)) {
            binding.etMobileNumber.setError(getString(R.string.Please_enter_registered_mobile_number));
            return;
        }
        final String countryCode = binding.ccp.getSelectedCountryCode();
        ResendOTPRequestBody body = new ResendOTPRequestBody();
        body.setMobile_no(mobile);
        body.setCountry_code(countryCode);

        showProgress("");
        api.postForgotPassword(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                dismissProgress();
                BaseResponse reply = response.body();
                if (!response.isSuccessful()) {
                    showMessage(getErrorMessage(ApiErrors.read(response)));
                    return;
                }
                // A 2xx reply with no tracking id can't start the reset OTP step, so a general
                // error shows instead of ForgetOTPPassword.
                String trackingId = reply != null && reply.getData() != null ? reply.getData().getTracking_id() : null;
                if (TextUtils.isEmpty(trackingId)) {
                    showMessage(getString(R.string.some_error_occurred));
                    return;
                }
                // reply is non-null here, because an empty trackingId has already returned.
                showMessage(reply.getMessage());
                Intent intent = new Intent(SignInActivity.this, ForgetOTPPassword.class);
                intent.putExtra("mobile_number", mobile);
                intent.putExtra(Constants.tracking_id, trackingId);
                intent.putExtra("country_code", countryCode);
                intent.putExtra("email", "");
                startActivity(intent);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    private void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        binding.googleSignInLayout.setOnClickListener(v -> {
            try {
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
            } catch (ActivityNotFoundException e) {
                // No Google Play services on the device.
                showMessage(getString(R.string.google_sign_in_failed));
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The failure is only logged. No message is shown.
        Log.d(TAG, "Google API client: " + connectionResult);
    }

    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        // Asks for profile and email so the Graph request below can read the name and email.
        binding.loginButton.setReadPermissions("public_profile", "email");
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The login result carries only a token. The me request fetches the four fields
                // named below and hands them to doSocialLogin.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, graphResponse) -> {
                            if (object == null) {
                                showMessage(getString(R.string.facebook_sign_in_failed));
                                return;
                            }
                            // optString gives "" for a missing field, so an account with no email
                            // is sent with email "".
                            doSocialLogin("facebook", object.optString("first_name"),
                                    object.optString("last_name"), object.optString("email"),
                                    object.optString("id"));
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                showMessage(getString(R.string.facebook_sign_in_cancelled));
            }

            @Override
            public void onError(@NonNull FacebookException error) {
                error.printStackTrace();
                showMessage(getString(R.string.facebook_sign_in_failed));
            }
        });
        // The visible fbLoginBtn clicks the SDK's loginButton, so the callback registered above
        // handles the outcome.
        binding.fbLoginBtn.setOnClickListener(v -> binding.loginButton.performClick());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Google's result is read here. Every other code, Facebook's included, must reach
        // callbackManager, or the FacebookCallback never runs.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A cancelled or failed Google sign-in gives a null or unsuccessful result and ends in
            // the failure message.
            GoogleSignInAccount account = result != null && result.isSuccess() ? result.getSignInAccount() : null;
            if (account != null) {
                doSocialLogin("google", account.getGivenName(), account.getFamilyName(),
                        account.getEmail(), account.getId());
            } else {
                showMessage(getString(R.string.google_sign_in_failed));
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Signs in (or up) with a Google or Facebook account. Without a role or a verified number the
     * server answers with a tracking id, and SocialLoginRoleActivity takes over.
     */
    private void doSocialLogin(String type, String firstName, String lastName, String email, String socialId) {
        // Sends the campaign, medium and source saved in SharedPreferencesHelper along with the
        // account details. The two nulls leave those constructor slots unset.
        SocialSignUpRequestBody body = new SocialSignUpRequestBody(firstName, lastName, email, type,
                socialId, null, null, spHelper.getCampaign(), spHelper.getMedium(), spHelper.getSource());
        showProgress(getString(R.string.signing_in));
        api.postSocialSignUp(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                dismissProgress();
                if (!response.isSuccessful() || response.body() == null) {
                    showMessage(getErrorMessage(ApiErrors.read(response)));
                    return;
                }
                // An account that already has a full session signs in straight away.
                if (openSession(SignInActivity.this, response.body())) {
                    return;
                }
                // Otherwise the same body is read as BaseResponse to look for a tracking id.
                BaseResponse reply = parse(response.body(), BaseResponse.class);
                String trackingId = reply != null && reply.getData() != null ? reply.getData().getTracking_id() : null;
                if (TextUtils.isEmpty(trackingId)) {
                    showMessage(getReplyMessage(response.body(), getSuccess(response.body())));
                    return;
                }
                showMessage(reply.getMessage());
                Intent intent = new Intent(SignInActivity.this, SocialLoginRoleActivity.class);
                // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back
                // from the role screen does not return to sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(Constants.tracking_id, trackingId);
                startActivity(intent);
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                t.printStackTrace();
                showMessage(getString(R.string.couldnt_process_request));
            }
        });
    }

    /**
     * Stores a signed-in reply (data.token and data.user) as the session: the user, the role, a
     * student's grade and batches (the first one with status "yes" selected). SplashActivity then
     * authenticates the session and routes it by role and status, and this screen closes.
     *
     * @return false when the reply holds no signed-in user; nothing is stored then.
     */
    static boolean openSession(Activity activity, JsonElement body) {
        // A body of another shape parses to null or to an object without data, and the checks
        // below return false before anything is stored.
        UserSignInResponse reply = parse(body, UserSignInResponse.class);
        if (reply == null || reply.getData() == null || reply.getData().getUser() == null
                || TextUtils.isEmpty(reply.getData().getToken())) {
            return false;
        }
        UserSignInResponse.DataBean.UserBean user = reply.getData().getUser();
        // The old user is removed before the new one is stored, so no field of an earlier session
        // is mixed in.
        User.removeUser(activity);
        User.storeUserDetails(reply, activity);

        SharedPreferencesHelper spHelper = new SharedPreferencesHelper(activity);
        spHelper.setRole(user.getRole());
        // Only a student's grade id is written here. Other roles leave it unset.
        if ("student".equalsIgnoreCase(user.getRole())) {
            spHelper.setGradeId(user.getGrade_id());
        }
        // Not marked logged in yet, so SplashActivity asks the server about the new session.
        spHelper.setIsLoggedIn(false);

        // Batches of an earlier session don't belong to this user; a teacher's load again.
        StudentBatchesBean.clearBatches(activity);
        TeacherBatchesBean.clearBatches(activity);
        // Batches are stored only when one has status "yes". The first match is marked selected
        // and the whole list is saved. For statuses no, yes, yes, the second is selected and all
        // three are stored. With no "yes", nothing is stored.
        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = user.getBatchClasses();
        if (batches != null) {
            for (StudentBatchResponse.DataBean.BatchClassesBean batch : batches) {
                if ("yes".equalsIgnoreCase(batch.getStatus())) {
                    batch.setSelected(true);
                    StudentBatchesBean.storeBatches(activity, batches);
                    break;
                }
            }
        }
        // Drops the client BaseApi holds, so the next getClient call builds a new one after the
        // new user is stored.
        BaseApi.removeClient();

        Toast.makeText(activity, R.string.login_success, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, SplashActivity.class);
        // The cleared task leaves SplashActivity as the only screen, and finish also ends this one
        // if it was started from elsewhere.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    @Nullable
    private static <T> T parse(JsonElement body, Class<T> type) {
        try {
            // Gson maps the JSON tree onto type. A mismatch throws JsonParseException, which is
            // caught so the method returns null.
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The reply's "success" status, or "" when it has none.
     */
    static String getSuccess(JsonElement body) {
        // Only a primitive "success" is read. An object, an array or a missing key gives "".
        // {"success": true} gives "true".
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("success")
                && body.getAsJsonObject().get("success").isJsonPrimitive()) {
            return body.getAsJsonObject().get("success").getAsString();
        }
        return "";
    }

    private String getReplyMessage(JsonElement body, String success) {
        BaseResponse reply = parse(body, BaseResponse.class);
        if (reply != null && !TextUtils.isEmpty(reply.getMessage())) {
            return reply.getMessage();
        }
        // With no message in the reply, the app's text for the success code is used.
        return getString(Utils.getMessageFromCode(success));
    }

    /**
     * The app's text for the server's error code, else the server's message, else a general error.
     */
    static String getErrorMessage(Context context, @Nullable ErrorResponse error) {
        if (error == null) {
            return context.getString(R.string.some_error_occurred);
        }
        int known = Utils.getMessageFromCode(error.getError());
        // getMessageFromCode returns some_error_occurred for a code it doesn't know, so the
        // server's own message is shown then. A known code always uses the app's text.
        if (known == R.string.some_error_occurred && !TextUtils.isEmpty(error.getMessage())) {
            return error.getMessage();
        }
        return context.getString(known);
    }

    private String getErrorMessage(@Nullable ErrorResponse error) {
        return getErrorMessage(this, error);
    }

    private void showProgress(String message) {
        // The dialog can't be cancelled by the user. dismissProgress ends it.
        dFragment = Utils.getCustomProgressDialog(message, false);
        dFragment.show(getSupportFragmentManager(), "TAG");
    }

    private void dismissProgress() {
        // The null check lets both callbacks call this safely. Clearing the field makes a second
        // call do nothing.
        if (dFragment != null) {
            dFragment.dismiss();
            dFragment = null;
        }
    }
}
