/*
 * Starts the app: it initialises the Facebook and Firebase SDKs, records campaign parameters from
 * a dynamic link, and on Android 13 or later asks for notification permission before routing.
 * After a fixed delay, routing reads the signed-in user JSON in SharedPreferences and the flags in
 * SharedPreferencesHelper. It then chooses between the welcome screen, the language dialog that
 * leads to sign-in, a direct jump home from the stored user, or an authenticateUser call whose
 * "success" string picks home, registration, class selection, promotion or a forced sign-out. The
 * sign-out chain shares the dFragment progress dialog with the student-type update.
 */
package in.org.bravonia.android.activities;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MyApp;
import in.org.bravonia.android.R;
import in.org.bravonia.android.SecretSantaPreference;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.DownloadedVideoListingActivity;
import in.org.bravonia.android.activities.registration.InstituteRegistrationActivity;
import in.org.bravonia.android.activities.registration.StudentRegistrationActivity2;
import in.org.bravonia.android.activities.registration.TeacherRegistrationActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.request.UserSigninRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.authentication.UserAuthenticationResponseBody;
import in.org.bravonia.android.beans.LanguageData;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DownloadAppAlertDialog;
import in.org.bravonia.android.dialogs.GoToSchoolAlertDialog;
import in.org.bravonia.android.dialogs.LanguageSelectionDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SplashActivity class is the entry point for the application. In this, Facebook SDK
 * is initialed and following checks are done - Language Selection Status and User Login Status
 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds that openNextScreen waits before routing, so 3000 keeps the splash
     * layout on screen for three seconds after the permission step.
     */
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Second preference store whose first-launch marker is set to 0 together with
     * preferenceManager's when the welcome screen is shown; nothing else in this class reads it.
     */
    SecretSantaPreference secretSantaPreference;
    /**
     * Source of the first-launch marker read in openNextScreen, where -1 is treated as a launch
     * that has not happened yet.
     */
    PreferenceManager preferenceManager;
    /**
     * Holds the session flags this screen resets and sets: auth-called, logged-in, role, saved
     * language, campaign values and several transient call and upload flags.
     */
    private SharedPreferencesHelper spHelper;
    /**
     * Created by Alertlanguage; showLanguageAlertDialog calls Alertlanguage first so this field is
     * set before showLanguageDialog uses it.
     */
    private LanguageSelectionDialog dialog;
    /**
     * Progress dialog shared by updateStudentType and the sign-out chain; it is assigned and shown
     * before the request is queued and dismissed from the callbacks, so each new request replaces
     * the reference.
     */
    private CustomDialogFragment dFragment;
    private FragmentManager fm;
    /**
     * Last language code and locale picked in the language dialog or restored in launchHomeScreen;
     * config is rebuilt on each change rather than reused.
     */
    private String languageToLoad;
    private Locale locale;
    private Configuration config;
    private static final String TAG = "SplashActivity";
    /**
     * Built only in showLanguageAlertDialog so that, once connected, it can sign the device out of
     * Google.
     */
    private GoogleApiClient apiClient = null;
    /**
     * Both clients are created once in onCreate; studentApiInterface serves updateStudentType and
     * userApiInterface serves doOtherSignOut, while launchHomeScreen builds its own local user
     * client.
     */
    private StudentApiInterface studentApiInterface;
    private UserApiInterface userApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Facebook is initialised before app events are activated and before the debug, logging
        // and auto-init flags are applied; fullyInitialize then runs with those flags already in
        // place.
        com.facebook.FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this.getApplication());
        setContentView(R.layout.activity_main);
        preferenceManager = new PreferenceManager(this);
        secretSantaPreference = new SecretSantaPreference(this);
        spHelper = new SharedPreferencesHelper(this);
        // Reset on each launch. Most outcomes of the authenticate request set it back to true, but
        // the class-not-assigned, not-promoted and unapproved-teacher branches and the direct
        // route from a stored user leave it false.
        spHelper.setAuthCalled(false);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FirebaseApp.initializeApp(this);
        // Runs before routing and does not block it: the dynamic-link lookup completes
        // asynchronously, possibly after this activity has already moved on.
        getCampaignData();

        userApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);

        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);

        // On API 33 (TIRAMISU) and later, posting notifications needs a runtime grant. If it is
        // missing, the request uses code 1 and routing waits for onRequestPermissionsResult; if it
        // is held, or the device is older, routing starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            } else {
                openNextScreen();
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * Clears this app's notifications, then after SPLASH_TIME_OUT picks the first screen; it is
     * reached either straight from onCreate or from the permission result.
     */
    private void openNextScreen() {

        // cancelAll removes only notifications posted by this app; the null check covers a missing
        // system service.
        final NotificationManager notificationManager = (NotificationManager)
                getSystemService(Activity.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // A Handler created without a Looper binds to the calling thread's looper, here the main
        // thread, so the routing below runs on the UI thread and may show dialogs and start
        // activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When Utils.isVersionUpdated is true, a stored user sets the app-update flag and
                // routes normally; with no stored user, a marker of -1 opens the welcome screen
                // and any other marker routes normally. When it is false, routing goes straight to
                // launchHomeScreen.
                if (Utils.isVersionUpdated(SplashActivity.this)) {
                    SharedPreferences prefs = getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
                    // The empty-string default makes a missing key and an empty saved value behave
                    // alike: both mean there is no signed-in user.
                    String savedVal = prefs.getString(Constants.signedInUserData, "");
                    if (!savedVal.isEmpty()) {
                        spHelper.setAppUpdate(true);
                        launchHomeScreen();
                    } else {
                        // Writing 0 to both stores before starting the welcome screen means a
                        // later launch reaching this point routes through launchHomeScreen
                        // instead.
                        if (preferenceManager.getFirstTimeLaunch() == -1) {
                            preferenceManager.setFirstTimeLaunch(0);
                            secretSantaPreference.setFirstTimeLaunch(0);
                            // finish() drops the splash from the back stack so Back from the
                            // welcome screen does not return here.
                            Intent welcomeIntent = WelcomeActivity.getStartIntent(SplashActivity.this, false);
                            startActivity(welcomeIntent);
                            finish();
                        } else {
                            launchHomeScreen();
                        }
                    }
                } else {
                    launchHomeScreen();
                }
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * This method is used for User Navigation
     */
    private void launchHomeScreen() {
        // Cleared first so that every launch through this method marks the first-launch step as
        // done, whichever route follows.
        spHelper.setFirstTimeLaunch(false);

        // Local client shadowing the field of the same name; it is the one passed to getLoggedData
        // and used for the authenticate call below.
        UserApiInterface userApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);

        // Transient flags left from a previous session (call in progress, incoming call,
        // complete-profile, uploading) are cleared before any screen is opened.
        spHelper.setCallInProgress(false);
        spHelper.setInComingCall(false);
        spHelper.setCompleteProfile(false);
        spHelper.setIsUploading(false);
        SharedPreferences prefs = null;
        prefs = getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
        String savedVal = prefs.getString(Constants.signedInUserData, "");
        // A stored signed-in user leads to the saved language and then either the cached route or
        // the server check; with none, the language dialog starts a fresh sign-in, which also logs
        // out of Facebook and Google.
        if (!savedVal.isEmpty()) {
            String languageToLoad = spHelper.getLanguageToLoad();
            // An empty saved language leaves the device locale in force; any other code, for
            // example "en", becomes a language-only locale such as Locale("en").
            if (!languageToLoad.isEmpty()) {
                // The code "in" is mapped to Hindi in India, as Alertlanguage() also does.
                if (languageToLoad.equalsIgnoreCase("in")) {
                    locale = new Locale("hi", "IN");
                } else {
                    locale = new Locale(languageToLoad);
                }
                // Both the JVM default and the base context's resource configuration are updated,
                // so strings fetched later with getString, including those in the dialogs below,
                // come out in the chosen language.
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            // Runs before the logged-in flag is read, so anything it stores can change which
            // branch follows.
            UserSigninRequestBody.checkLoggedInStatus(this);

            // With the logged-in flag set, the route comes from the stored user without waiting on
            // the network; otherwise the server is asked to authenticate the stored session first.
            if (spHelper.getLoggedIn()) {
                getLoggedData(this, userApiInterface);
            } else {
                // Retrofit's enqueue runs the request off the main thread and, on Android,
                // delivers onResponse and onFailure back on the main thread, so the callbacks may
                // open dialogs and activities directly.
                Call<JsonElement> call = userApiInterface.authenticateUser();
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        Log.e(TAG, "else-onResponse: ");
                        Gson gson = new Gson();
                        if (response.isSuccessful()) {
                            // The JsonElement is turned back into text so it can be read twice:
                            // org.json pulls the "success" string and Gson maps the whole body
                            // onto UserAuthenticationResponseBody.
                            String responseBodyString = response.body().toString();
                            String success = "";
                            try {
                                JSONObject jsonObject = new JSONObject(responseBodyString);
                                // A body without a "success" key throws JSONException, which the
                                // catch below only logs; no screen is opened in that case.
                                success = jsonObject.getString("success");
                                int code = -1;
                                // Maps the server's status word to a local code:
                                // USER_AUTHENTICATED to 2, PROFILE_INCOMPLETE to 3,
                                // STUDENT_CLASS_NOT_ASSIGNED to 0, STUDENT_NOT_PROMOTED to 1. The
                                // match is case-sensitive, and any other word keeps -1, which no
                                // case below handles.
                                switch (success) {
                                    case "USER_AUTHENTICATED":
                                        code = 2;
                                        break;
                                    case "PROFILE_INCOMPLETE":
                                        code = 3;
                                        break;
                                    case "STUDENT_CLASS_NOT_ASSIGNED":
                                        code = 0;
                                        break;
                                    case "STUDENT_NOT_PROMOTED":
                                        code = 1;
                                        break;
                                }
                                // Codes 2 and 3 share one path and only split again further down,
                                // by comparing success with USER_AUTHENTICATED.
                                switch (code) {
                                    case 2:
                                    case 3:

                                        UserAuthenticationResponseBody userAuthenticationResponseBodyTemp = gson.
                                                fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                        UserAuthenticationResponseBody.DataBean dataTemp = userAuthenticationResponseBodyTemp.getData();
                                        UserAuthenticationResponseBody.DataBean.UserBean userTemp = dataTemp.getUser();
                                        // The stored User is rebuilt from the user bean plus the
                                        // token held one level up in the data bean; removeUser
                                        // before saveToSharedPrefs replaces whatever user was
                                        // stored.
                                        User user1 = new User(userTemp.getFname(), userTemp.getLname(), userTemp.getPhoto(), userTemp.getRole(),
                                                dataTemp.getToken(), userTemp.getCalendarDate(),
                                                userTemp.getMobile(), userTemp.getUser_id(),
                                                userTemp.getApplication_key(), userTemp.getApplication_private_key(), userTemp.getOrtc_url(),
                                                userTemp.getChannel(), userTemp.getGrade_id(), userTemp.getGoing_to_school(), userTemp.getStudent_id(), userTemp.getCountry_code());
                                        User.removeUser(SplashActivity.this);
                                        User.saveToSharedPrefs(user1, SplashActivity.this);

                                        // Only the first batch whose status equals "yes" ignoring
                                        // case is marked selected, and the loop stops there.
                                        // Example: statuses no, yes, yes mark index 1 only, and
                                        // all three batches are stored. If none says yes, the
                                        // previously stored batches stay untouched; a null or
                                        // empty list skips this block.
                                        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches = userTemp.getBatchClasses();
                                        if (allBatches != null && !allBatches.isEmpty()) {
                                            boolean batchFlag = false;
                                            for (int i = 0; i < allBatches.size(); i++) {
                                                if (allBatches.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                    batchFlag = true;
                                                    allBatches.get(i).setSelected(true);
                                                    break;
                                                } else {
                                                    batchFlag = false;
                                                }
                                            }
                                            if (batchFlag) {
                                                StudentBatchesBean.clearBatches(SplashActivity.this);
                                                StudentBatchesBean.storeBatches(SplashActivity.this, allBatches);
                                            }
                                        }

                                        // A non-empty teacher_status marks a teacher account. Any
                                        // value other than "approved" leads to the forced sign-out
                                        // dialog.
                                        String status = userTemp.getTeacher_status();
                                        if (!TextUtils.isEmpty(status)) {
                                            if (!TextUtils.isEmpty(status)) {
                                                if (!status.equalsIgnoreCase("approved")) {
                                                    // The dialog cannot be dismissed by Back or an
                                                    // outside tap; its button shows a logging-out
                                                    // progress dialog and signs out using the role of
                                                    // the user saved just above.
                                                    StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.welcome_to), getString(R.string.teacher_popup_new), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            fm = getSupportFragmentManager();
                                                            dFragment = Utils.getCustomProgressDialog(getString(R.string.logging_out), false);
                                                            dFragment.show(fm, "TAG");
                                                            User user = User.getLoggedInUserInstance(SplashActivity.this);
                                                            if (user != null) {
                                                                String role = user.getRole();
                                                                Log.d(TAG, "onSignOut: " + role);
                                                                doSignOut(role);
                                                            } else {
                                                                User user1 = User.getLoggedInUserInstance(SplashActivity.this);
                                                                if (user1 != null) {
                                                                    String role = user1.getRole();
                                                                    Log.d(TAG, "onSignOut: " + role);
                                                                    doSignOut(role);
                                                                }
                                                            }
                                                        }
                                                    });
                                                    studentAlertDialog.setCancelable(false);
                                                    studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                                } else {
                                                    // Approved teacher: the role and auth-called flag
                                                    // are stored, then USER_AUTHENTICATED opens home
                                                    // while PROFILE_INCOMPLETE falls through to the
                                                    // role-based registration choice.
                                                    spHelper.setRole(userAuthenticationResponseBodyTemp.getData().
                                                            getUser().getRole());
                                                    spHelper.setAuthCalled(true);
                                                    if (success.equals("USER_AUTHENTICATED")) {
                                                        spHelper.setIsLoggedIn(true);
                                                        Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(homeIntent);
                                                        // Finishing right after the start keeps the splash
                                                        // out of the back stack, so Back from home does not
                                                        // return here.
                                                        finish();
                                                    } else {
                                                        // user1 is the User saved earlier in this branch, so
                                                        // its role is the server's role. Roles are matched
                                                        // exactly: "parent" is marked logged in and goes
                                                        // home, while "student", a capitalised "Teacher" or
                                                        // any unknown value reaches the default and goes to
                                                        // StudentRegistrationActivity2.
                                                        final String role = user1.getRole();
                                                        Intent intent = null;
                                                        switch (role) {
                                                            case "teacher":
                                                                intent = new Intent(SplashActivity.this, TeacherRegistrationActivity.class);
                                                                break;
                                                            case "institute":
                                                                intent = new Intent(SplashActivity.this, InstituteRegistrationActivity.class);
                                                                break;
                                                            case "parent":
                                                                spHelper.setIsLoggedIn(true);
                                                                Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                                intent = homeIntent;
                                                                break;
                                                            default:
                                                                intent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                                                break;
                                                        }
                                                        // NEW_TASK together with CLEAR_TASK clears the
                                                        // existing task, so the chosen screen starts as the
                                                        // only activity in it.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without a teacher status, the user record is rebuilt
                                            // and saved again, and the role and auth-called flag
                                            // are set before any routing decision.
                                            User user2 = new User(userTemp.getFname(), userTemp.getLname(), userTemp.getPhoto(), userTemp.getRole(),
                                                    dataTemp.getToken(), userTemp.getCalendarDate(),
                                                    userTemp.getMobile(), userTemp.getUser_id(),
                                                    userTemp.getApplication_key(), userTemp.getApplication_private_key(), userTemp.getOrtc_url(),
                                                    userTemp.getChannel(), userTemp.getGrade_id(), userTemp.getGoing_to_school(), userTemp.getStudent_id(), userTemp.getCountry_code());
                                            User.removeUser(SplashActivity.this);
                                            User.saveToSharedPrefs(user2, SplashActivity.this);
                                            spHelper.setRole(userAuthenticationResponseBodyTemp.getData().
                                                    getUser().getRole());


                                            spHelper.setAuthCalled(true);
                                            ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches1 = userTemp.getBatchClasses();
                                            if (allBatches1 != null && !allBatches1.isEmpty()) {
                                                boolean batchFlag1 = false;
                                                for (int i = 0; i < allBatches1.size(); i++) {
                                                    if (allBatches1.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                        batchFlag1 = true;
                                                        allBatches1.get(i).setSelected(true);
                                                        break;
                                                    } else {
                                                        batchFlag1 = false;
                                                    }
                                                }
                                                if (batchFlag1) {
                                                    StudentBatchesBean.clearBatches(SplashActivity.this);
                                                    StudentBatchesBean.storeBatches(SplashActivity.this, allBatches1);
                                                }
                                            }
                                            // For a student the role test here ignores case,
                                            // unlike the exact role switch used for registration.
                                            if (success.equals("USER_AUTHENTICATED")) {
                                                if (userAuthenticationResponseBodyTemp.getData().getUser().
                                                        getRole().equalsIgnoreCase("student")) {
                                                    // An empty going_to_school value means the student
                                                    // has not answered yet; the non-cancelable dialog
                                                    // collects it and updateStudentType posts it before
                                                    // home opens. The first listener stores "no" and
                                                    // posts type 1, the second stores "yes" and posts
                                                    // type 0.
                                                    if (TextUtils.isEmpty(userTemp.getGoing_to_school())) {
                                                        GoToSchoolAlertDialog goToSchoolAlertDialog =
                                                                GoToSchoolAlertDialog.getInstance(getString(R.string.do_you_go_to_school), new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        spHelper.isAasStudent("no");
                                                                        updateStudentType(1);
                                                                    }
                                                                }, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        spHelper.isAasStudent("yes");
                                                                        updateStudentType(0);
                                                                    }
                                                                });
                                                        goToSchoolAlertDialog.setCancelable(false);
                                                        goToSchoolAlertDialog.show(getSupportFragmentManager(), goToSchoolAlertDialog.getTag());
                                                    } else {
                                                        spHelper.setIsLoggedIn(true);
                                                        Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(homeIntent);
                                                        finish();
                                                    }

                                                } else {
                                                    spHelper.setIsLoggedIn(true);
                                                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(homeIntent);
                                                    finish();
                                                }

                                            } else {
                                                // Only PROFILE_INCOMPLETE reaches this else, since
                                                // the enclosing case accepts codes 2 and 3 only.
                                                final String role = user2.getRole();
                                                Intent intent = null;
                                                switch (role) {
                                                    case "teacher":
                                                        intent = new Intent(SplashActivity.this, TeacherRegistrationActivity.class);
                                                        break;
                                                    case "institute":
                                                        intent = new Intent(SplashActivity.this, InstituteRegistrationActivity.class);
                                                        break;
                                                    case "parent":
                                                        spHelper.setIsLoggedIn(true);
                                                        Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                        intent = homeIntent;
                                                        break;
                                                    default:
                                                        intent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                                        break;
                                                }
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }

                                        break;
                                    // Not-promoted student: the user is saved, but the role,
                                    // batches and auth-called flag are left alone. The dialog
                                    // cannot be dismissed; its button opens
                                    // StudentPromotionActivity and closes the splash.
                                    case 1:
                                        UserAuthenticationResponseBody userAuthenticationResponseBody = gson.
                                                fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                        final UserAuthenticationResponseBody.DataBean data = userAuthenticationResponseBody.getData();
                                        final UserAuthenticationResponseBody.DataBean.UserBean user =
                                                data.getUser();
                                        User studentUser = new User(user.getFname(), user.getLname(), user.getPhoto(), user.getRole(),
                                                data.getToken(), user.getCalendarDate(),
                                                user.getMobile(), user.getUser_id(),
                                                user.getApplication_key(), user.getApplication_private_key(), user.getOrtc_url(),
                                                user.getChannel(), user.getGrade_id(), user.getGoing_to_school(), user.getStudent_id(), user.getCountry_code());
                                        User.removeUser(SplashActivity.this);
                                        User.saveToSharedPrefs(studentUser, SplashActivity.this);
                                        StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.info), getString(R.string.contact_admin_for_promotion), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent studentPromotionIntent = StudentPromotionActivity.getStartIntent(SplashActivity.this);
                                                startActivity(studentPromotionIntent);
                                                finish();
                                            }
                                        });
                                        studentAlertDialog.setCancelable(false);
                                        studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                        break;
                                    // Class-not-assigned: unlike the other branches,
                                    // going_to_school is saved as "yes" whatever the server sent.
                                    // Batches and role are stored, then a non-dismissable dialog
                                    // sends the student to StudentRegistrationActivity2, started
                                    // without clear-task flags.
                                    case 0:
                                        UserAuthenticationResponseBody dreamTemp = gson.
                                                fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                        UserAuthenticationResponseBody.DataBean dataDTemp = dreamTemp.getData();
                                        UserAuthenticationResponseBody.DataBean.UserBean userDTemp =
                                                dataDTemp.getUser();
                                        User userD = new User(userDTemp.getFname(), userDTemp.getLname(), userDTemp.getPhoto(), userDTemp.getRole(),
                                                dataDTemp.getToken(), userDTemp.getCalendarDate(),
                                                userDTemp.getMobile(), userDTemp.getUser_id(),
                                                userDTemp.getApplication_key(), userDTemp.getApplication_private_key(), userDTemp.getOrtc_url(),
                                                userDTemp.getChannel(), userDTemp.getGrade_id(), "yes", userDTemp.getStudent_id(), userDTemp.getCountry_code());
                                        User.removeUser(SplashActivity.this);
                                        User.saveToSharedPrefs(userD, SplashActivity.this);
                                        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches1 = userDTemp.getBatchClasses();
                                        if (allBatches1 != null && !allBatches1.isEmpty()) {
                                            boolean batchFlag1 = false;
                                            for (int i = 0; i < allBatches1.size(); i++) {
                                                if (allBatches1.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                    batchFlag1 = true;
                                                    allBatches1.get(i).setSelected(true);
                                                    break;
                                                } else {
                                                    batchFlag1 = false;
                                                }
                                            }
                                            if (batchFlag1) {
                                                StudentBatchesBean.clearBatches(SplashActivity.this);
                                                StudentBatchesBean.storeBatches(SplashActivity.this, allBatches1);
                                            }
                                        }
                                        spHelper.setRole(dreamTemp.getData().
                                                getUser().getRole());
                                        final StudentAlertDialog dialog = StudentAlertDialog.getInstance(getString(R.string.oops), getString(R.string.class_not_assigned), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent classSelectionIntent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                                startActivity(classSelectionIntent);
                                                finish();
                                            }
                                        });
                                        dialog.setCancelable(false);
                                        dialog.show(getSupportFragmentManager(), dialog.getTag());
                                        break;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-2xx reply marks the auth check as done. A 401 whose error
                            // field is UNAUTHORIZED, ignoring case, offers the institute app and
                            // signs out when its button is tapped; any other 401 shows the server
                            // message and signs out at once; every other status falls back to the
                            // language dialog.
                            spHelper.setAuthCalled(true);
                            try {
                                if (response.code() == 401) {
                                    // errorBody().string() reads the stream and can be consumed
                                    // only once per response; a null error body or unparsable JSON
                                    // ends in the catch below, which only logs.
                                    String errorResponse = response.errorBody().string();
                                    Gson g = new Gson();
                                    ErrorResponse errorResponse1 = g.fromJson(errorResponse, ErrorResponse.class);
                                    if (errorResponse1.getError().equalsIgnoreCase("UNAUTHORIZED")) {
                                        DownloadAppAlertDialog downloadAppAlertDialog = DownloadAppAlertDialog.getInstance(getString(R.string.info), getString(R.string.download_institute_app), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.goToInstituteAppPlayStore(SplashActivity.this);
                                                User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));
                                            }
                                        });
                                        // Cancelable, so closing it by Back or an outside tap
                                        // skips both the store link and the sign-out.
                                        downloadAppAlertDialog.setCancelable(true);
                                        downloadAppAlertDialog.show(getSupportFragmentManager(), downloadAppAlertDialog.getTag());
                                    } else {
                                        Toast.makeText(SplashActivity.this, errorResponse1.getMessage(), Toast.LENGTH_SHORT).show();
                                        User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));
                                    }
                                } else {
                                    showLanguageAlertDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d(TAG, "onFailure: ");
                        spHelper.setAuthCalled(true);
                        Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(homeIntent);
                        finish();
                    }
                });
            }
        } else {
            // No stored signed-in user: go straight to language selection, which leads to the
            // sign-in screen.
            showLanguageAlertDialog();

        }
    }

    /**
     * Routes a user whose logged-in flag is set. With a stored User it picks the route by role and
     * checks connectivity; without one it runs the same authenticate request and handling as
     * launchHomeScreen. The splashActivity argument is this activity, and the userApiInterface
     * argument shadows the field.
     */
    private void getLoggedData(final SplashActivity splashActivity, final UserApiInterface userApiInterface) {
        // A stored role matching none of the three branches below starts no screen.
        User user = User.getLoggedInUserInstance(splashActivity);
        if (user != null) {
            // The student match ignores case. An institute goes home as a parent does.
            if (user.getRole().equalsIgnoreCase("Student")) {
                // activeNetworkInfo stays null when the connectivity service is missing or when
                // getActiveNetworkInfo reports no active network. Home is started whenever the
                // service exists, with or without a network; the null check below decides only
                // whether the offline dialog is also shown.
                NetworkInfo activeNetworkInfo = null;
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    activeNetworkInfo = cm.getActiveNetworkInfo();
                    spHelper.setIsLoggedIn(true);
                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);

                    // Deep-link data is read only for students. Example: segments x, 12, 3, 4, 5,
                    // 6, abc, 7, 8 give integers for params 1 to 5, 7 and 8 and the string "abc"
                    // as param 6; "abc" at any integer position would make parseInt throw.
                    Uri data = getIntent().getData();

                    if (data != null) {
                        List<String> params = data.getPathSegments();
                        // A deep-link URI on the launching intent must carry at least nine path
                        // segments. Index 0 is skipped and 1..8 are read; a shorter or malformed
                        // path adds no deep-link extras.
                        try {
                        String param1 = params.get(1);
                        String param2 = params.get(2);
                        String param3 = params.get(3);
                        String param4 = params.get(4);
                        String param5 = params.get(5);
                        String param6 = params.get(6);
                        String param7 = params.get(7);
                        String param8 = params.get(8);
                        homeIntent.putExtra(Constants.DeepLinkParam1, Integer.parseInt(param1));
                        homeIntent.putExtra(Constants.DeepLinkParam2, Integer.parseInt(param2));
                        homeIntent.putExtra(Constants.DeepLinkParam3, Integer.parseInt(param3));
                        homeIntent.putExtra(Constants.DeepLinkParam4, Integer.parseInt(param4));
                        homeIntent.putExtra(Constants.DeepLinkParam5, Integer.parseInt(param5));
                        homeIntent.putExtra(Constants.DeepLinkParam6, param6);
                        homeIntent.putExtra(Constants.DeepLinkParam7, Integer.parseInt(param7));
                        homeIntent.putExtra(Constants.DeepLinkParam8, Integer.parseInt(param8));
                        } catch (IndexOutOfBoundsException | NumberFormatException e) {
                            e.printStackTrace();
                            // Removing every extra means a partly filled intent, for example one
                            // where params 1 to 3 were added before param 4 failed to parse,
                            // carries none of them.
                            homeIntent.replaceExtras((Bundle) null);
                        }
                    }

                    startActivity(homeIntent);
                    finish();
                }
                if (activeNetworkInfo == null) {

                    // Offline students are offered their downloaded videos; the dialog cannot be
                    // cancelled and only its OK callback acts, since the close callback is empty.
                    NiruAlertDialog dialog = NiruAlertDialog.getInstance(this, getString(R.string.info), getString(R.string.watch_downloadedvideos), "info",
                            getString(R.string.rating_ok), "", new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {

                                    // OK opens DownloadedVideoListingActivity with the extra
                                    // setFlag set to "splash" and finishes this activity.
                                    Intent intent = new Intent(splashActivity, DownloadedVideoListingActivity.class);
                                    intent.putExtra("setFlag", "splash");
                                    startActivity(intent);
                                    finish();

                                }

                                @Override
                                public void onCloseClickListener() {

                                }
                            });

                    dialog.setCancelable(false);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());

                }
            } else if (user.getRole().equalsIgnoreCase("teacher")) {
                // Teachers, and below them parents and institutes, go home without deep-link
                // handling; when offline they only get a short message from showMessage.
                NetworkInfo activeNetworkInfo = null;
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    activeNetworkInfo = cm.getActiveNetworkInfo();
                    spHelper.setIsLoggedIn(true);
                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                    startActivity(homeIntent);
                    finish();
                }
                if (activeNetworkInfo == null) {
                    showMessage(getString(R.string.you_are_offline));
                }
            } else if (user.getRole().equalsIgnoreCase("parent") || user.getRole().equalsIgnoreCase("institute")) {
                NetworkInfo activeNetworkInfo = null;
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    activeNetworkInfo = cm.getActiveNetworkInfo();
                    spHelper.setIsLoggedIn(true);
                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                    startActivity(homeIntent);
                    finish();
                }
                if (activeNetworkInfo == null) {
                    showMessage(getString(R.string.you_are_offline));
                }
            }
        } else {
            // Reached when the logged-in flag is set but no User is stored. It repeats
            // launchHomeScreen's handling with two differences: PROFILE_INCOMPLETE is tested by
            // name rather than by a plain else, and the class-not-assigned branch keeps the
            // server's going_to_school value.
            Call<JsonElement> call = userApiInterface.authenticateUser();
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(TAG, "onResponse: ");
                    Gson gson = new Gson();
                    if (response.isSuccessful()) {
                        // The same double read as in launchHomeScreen: the text goes to org.json
                        // for the status word and to Gson for the typed body.
                        String responseBodyString = response.body().toString();
                        String success = "";
                        try {
                            JSONObject jsonObject = new JSONObject(responseBodyString);
                            success = jsonObject.getString("success");
                            int code = -1;
                            // The same status-to-code mapping; an unknown or differently cased
                            // word leaves -1, and no case below handles it.
                            switch (success) {
                                case "USER_AUTHENTICATED":
                                    code = 2;
                                    break;
                                case "PROFILE_INCOMPLETE":
                                    code = 3;
                                    break;
                                case "STUDENT_CLASS_NOT_ASSIGNED":
                                    code = 0;
                                    break;
                                case "STUDENT_NOT_PROMOTED":
                                    code = 1;
                                    break;
                            }
                            switch (code) {
                                case 2:
                                case 3:
                                    // The server user is saved, replacing the stored one, before
                                    // any routing choice or dialog.
                                    UserAuthenticationResponseBody userAuthenticationResponseBodyTemp = gson.
                                            fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                    UserAuthenticationResponseBody.DataBean dataTemp = userAuthenticationResponseBodyTemp.getData();
                                    UserAuthenticationResponseBody.DataBean.UserBean userTemp = dataTemp.getUser();
                                    User user1 = new User(userTemp.getFname(), userTemp.getLname(), userTemp.getPhoto(), userTemp.getRole(),
                                            dataTemp.getToken(), userTemp.getCalendarDate(),
                                            userTemp.getMobile(), userTemp.getUser_id(),
                                            userTemp.getApplication_key(), userTemp.getApplication_private_key(), userTemp.getOrtc_url(),
                                            userTemp.getChannel(), userTemp.getGrade_id(), userTemp.getGoing_to_school(), userTemp.getStudent_id(), userTemp.getCountry_code());
                                    User.removeUser(SplashActivity.this);
                                    User.saveToSharedPrefs(user1, SplashActivity.this);

                                    // The first batch with status "yes" is marked selected; stored
                                    // batches are replaced only when such a batch is found.
                                    ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches = userTemp.getBatchClasses();
                                    if (allBatches != null && !allBatches.isEmpty()) {
                                        boolean batchFlag = false;
                                        for (int i = 0; i < allBatches.size(); i++) {
                                            if (allBatches.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                batchFlag = true;
                                                allBatches.get(i).setSelected(true);
                                                break;
                                            } else {
                                                batchFlag = false;
                                            }
                                        }
                                        if (batchFlag) {
                                            StudentBatchesBean.clearBatches(SplashActivity.this);
                                            StudentBatchesBean.storeBatches(SplashActivity.this, allBatches);
                                        }
                                    }
                                    // A non-empty teacher status other than "approved" forces the
                                    // sign-out dialog; "approved" and an empty status both
                                    // continue to routing.
                                    String status = userTemp.getTeacher_status();
                                    if (!TextUtils.isEmpty(status)) {
                                        if (!TextUtils.isEmpty(status)) {
                                            if (!status.equalsIgnoreCase("approved")) {
                                                // Non-cancelable; its button runs doSignOut with the
                                                // stored role, which posts attendance time first for
                                                // students and teachers.
                                                StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.welcome_to), getString(R.string.teacher_popup_new), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        fm = getSupportFragmentManager();
                                                        dFragment = Utils.getCustomProgressDialog(getString(R.string.logging_out), false);
                                                        dFragment.show(fm, "TAG");
                                                        User user = User.getLoggedInUserInstance(SplashActivity.this);
                                                        if (user != null) {
                                                            String role = user.getRole();
                                                            Log.d(TAG, "onSignOut: " + role);
                                                            doSignOut(role);
                                                        } else {
                                                            User user1 = User.getLoggedInUserInstance(SplashActivity.this);
                                                            if (user1 != null) {
                                                                String role = user1.getRole();
                                                                Log.d(TAG, "onSignOut: " + role);
                                                                doSignOut(role);
                                                            }
                                                        }
                                                    }
                                                });
                                                studentAlertDialog.setCancelable(false);
                                                studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                            } else {
                                                // Approved teacher: USER_AUTHENTICATED goes home,
                                                // and anything else (only PROFILE_INCOMPLETE can get
                                                // here) goes to registration by role.
                                                spHelper.setRole(userAuthenticationResponseBodyTemp.getData().
                                                        getUser().getRole());
                                                spHelper.setAuthCalled(true);
                                                if (success.equals("USER_AUTHENTICATED")) {
                                                    spHelper.setIsLoggedIn(true);
                                                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(homeIntent);
                                                    finish();
                                                } else {
                                                    final String role = user1.getRole();
                                                    Intent intent = null;
                                                    switch (role) {
                                                        case "teacher":
                                                            intent = new Intent(SplashActivity.this, TeacherRegistrationActivity.class);
                                                            break;
                                                        case "institute":
                                                            intent = new Intent(SplashActivity.this, InstituteRegistrationActivity.class);
                                                            break;
                                                        case "parent":
                                                            spHelper.setIsLoggedIn(true);
                                                            Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                            intent = homeIntent;
                                                            break;
                                                        default:
                                                            intent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                                            break;
                                                    }
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        // No teacher status: the user is saved again, the role and
                                        // auth-called flag are set, and batches are refreshed
                                        // before routing by status.
                                        User user2 = new User(userTemp.getFname(), userTemp.getLname(), userTemp.getPhoto(), userTemp.getRole(),
                                                dataTemp.getToken(), userTemp.getCalendarDate(),
                                                userTemp.getMobile(), userTemp.getUser_id(),
                                                userTemp.getApplication_key(), userTemp.getApplication_private_key(), userTemp.getOrtc_url(),
                                                userTemp.getChannel(), userTemp.getGrade_id(), userTemp.getGoing_to_school(), userTemp.getStudent_id(), userTemp.getCountry_code());
                                        User.removeUser(SplashActivity.this);
                                        User.saveToSharedPrefs(user2, SplashActivity.this);
                                        spHelper.setRole(userAuthenticationResponseBodyTemp.getData().
                                                getUser().getRole());


                                        spHelper.setAuthCalled(true);
                                        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches1 = userTemp.getBatchClasses();
                                        if (allBatches1 != null && !allBatches1.isEmpty()) {
                                            boolean batchFlag1 = false;
                                            for (int i = 0; i < allBatches1.size(); i++) {
                                                if (allBatches1.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                    batchFlag1 = true;
                                                    allBatches1.get(i).setSelected(true);
                                                    break;
                                                } else {
                                                    batchFlag1 = false;
                                                }
                                            }
                                            if (batchFlag1) {
                                                StudentBatchesBean.clearBatches(SplashActivity.this);
                                                StudentBatchesBean.storeBatches(SplashActivity.this, allBatches1);
                                            }
                                        }
                                        if (success.equals("USER_AUTHENTICATED")) {
                                            if (userAuthenticationResponseBodyTemp.getData().getUser().
                                                    getRole().equalsIgnoreCase("student")) {
                                                // Students without a going_to_school answer must
                                                // pick one before home opens; the first button posts
                                                // type 1, the second type 0.
                                                if (TextUtils.isEmpty(userTemp.getGoing_to_school())) {
                                                    GoToSchoolAlertDialog goToSchoolAlertDialog =
                                                            GoToSchoolAlertDialog.getInstance(getString(R.string.do_you_go_to_school), new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    spHelper.isAasStudent("no");
                                                                    updateStudentType(1);
                                                                }
                                                            }, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    spHelper.isAasStudent("yes");
                                                                    updateStudentType(0);
                                                                }
                                                            });
                                                    goToSchoolAlertDialog.setCancelable(false);
                                                    goToSchoolAlertDialog.show(getSupportFragmentManager(), goToSchoolAlertDialog.getTag());
                                                } else {
                                                    spHelper.setIsLoggedIn(true);
                                                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(homeIntent);
                                                    finish();
                                                }

                                            } else {
                                                spHelper.setIsLoggedIn(true);
                                                Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(homeIntent);
                                                finish();
                                            }

                                        } else if (success.equals("PROFILE_INCOMPLETE")) {
                                            // Exact role match: teacher and institute go to their
                                            // registration screens, parent goes home as logged in,
                                            // and anything else, student included, goes to
                                            // StudentRegistrationActivity2.
                                            final String role = user2.getRole();
                                            Intent intent = null;
                                            switch (role) {
                                                case "teacher":
                                                    intent = new Intent(SplashActivity.this, TeacherRegistrationActivity.class);
                                                    break;
                                                case "institute":
                                                    intent = new Intent(SplashActivity.this, InstituteRegistrationActivity.class);
                                                    break;
                                                case "parent":
                                                    spHelper.setIsLoggedIn(true);
                                                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                                                    intent = homeIntent;
                                                    break;
                                                default:
                                                    intent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                                    break;
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }

                                    break;
                                // Not-promoted student: the user is saved, then a non-cancelable
                                // dialog leads to StudentPromotionActivity.
                                case 1:
                                    UserAuthenticationResponseBody userAuthenticationResponseBody = gson.
                                            fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                    final UserAuthenticationResponseBody.DataBean data = userAuthenticationResponseBody.getData();
                                    final UserAuthenticationResponseBody.DataBean.UserBean user =
                                            data.getUser();
                                    User studentUser = new User(user.getFname(), user.getLname(), user.getPhoto(), user.getRole(),
                                            data.getToken(), user.getCalendarDate(),
                                            user.getMobile(), user.getUser_id(),
                                            user.getApplication_key(), user.getApplication_private_key(), user.getOrtc_url(),
                                            user.getChannel(), user.getGrade_id(), user.getGoing_to_school(), user.getStudent_id(), user.getCountry_code());
                                    User.removeUser(SplashActivity.this);
                                    User.saveToSharedPrefs(studentUser, SplashActivity.this);
                                    StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.info), getString(R.string.contact_admin_for_promotion), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent studentPromotionIntent = StudentPromotionActivity.getStartIntent(SplashActivity.this);
                                            startActivity(studentPromotionIntent);
                                            finish();
                                        }
                                    });
                                    studentAlertDialog.setCancelable(false);
                                    studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                    break;
                                case 0:
                                    UserAuthenticationResponseBody dreamTemp = gson.
                                            fromJson(responseBodyString, UserAuthenticationResponseBody.class);
                                    UserAuthenticationResponseBody.DataBean dataDTemp = dreamTemp.getData();
                                    UserAuthenticationResponseBody.DataBean.UserBean userDTemp =
                                            dataDTemp.getUser();
                                    // Unlike launchHomeScreen's version, going_to_school is saved
                                    // here exactly as the server sent it.
                                    User userD = new User(userDTemp.getFname(), userDTemp.getLname(), userDTemp.getPhoto(), userDTemp.getRole(),
                                            dataDTemp.getToken(), userDTemp.getCalendarDate(),
                                            userDTemp.getMobile(), userDTemp.getUser_id(),
                                            userDTemp.getApplication_key(), userDTemp.getApplication_private_key(), userDTemp.getOrtc_url(),
                                            userDTemp.getChannel(), userDTemp.getGrade_id(), userDTemp.getGoing_to_school(), userDTemp.getStudent_id(), userDTemp.getCountry_code());
                                    User.removeUser(SplashActivity.this);
                                    User.saveToSharedPrefs(userD, SplashActivity.this);
                                    ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> allBatches1 = userDTemp.getBatchClasses();
                                    if (allBatches1 != null && !allBatches1.isEmpty()) {
                                        boolean batchFlag = false;
                                        for (int i = 0; i < allBatches1.size(); i++) {
                                            if (allBatches1.get(i).getStatus().equalsIgnoreCase("yes")) {
                                                batchFlag = true;
                                                allBatches1.get(i).setSelected(true);
                                                break;
                                            } else {
                                                batchFlag = false;
                                            }
                                        }
                                        if (batchFlag) {
                                            StudentBatchesBean.clearBatches(SplashActivity.this);
                                            StudentBatchesBean.storeBatches(SplashActivity.this, allBatches1);
                                        }
                                    }
                                    spHelper.setRole(dreamTemp.getData().
                                            getUser().getRole());
                                    // The dialog leads to StudentRegistrationActivity2 for class
                                    // selection; Back and outside taps are blocked.
                                    final StudentAlertDialog dialog = StudentAlertDialog.getInstance(getString(R.string.oops), getString(R.string.class_not_assigned), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent classSelectionIntent = new Intent(SplashActivity.this, StudentRegistrationActivity2.class);
                                            startActivity(classSelectionIntent);
                                            finish();
                                        }
                                    });
                                    dialog.setCancelable(false);
                                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                                    break;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Error replies are handled as in launchHomeScreen: a 401 with
                        // UNAUTHORIZED offers the institute app, other 401s sign out, and other
                        // statuses reopen language selection.
                        spHelper.setAuthCalled(true);
                        try {
                            if (response.code() == 401) {
                                String errorResponse = response.errorBody().string();
                                Gson g = new Gson();
                                ErrorResponse errorResponse1 = g.fromJson(errorResponse, ErrorResponse.class);
                                if (errorResponse1.getError().equalsIgnoreCase("UNAUTHORIZED")) {
                                    DownloadAppAlertDialog downloadAppAlertDialog = DownloadAppAlertDialog.getInstance(getString(R.string.info), getString(R.string.download_institute_app), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Utils.goToInstituteAppPlayStore(SplashActivity.this);
                                            User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));
                                        }
                                    });
                                    downloadAppAlertDialog.setCancelable(true);
                                    downloadAppAlertDialog.show(getSupportFragmentManager(), downloadAppAlertDialog.getTag());
                                } else {
                                    Toast.makeText(SplashActivity.this, errorResponse1.getMessage(), Toast.LENGTH_SHORT).show();
                                    User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));
                                }
                            } else {
                                showLanguageAlertDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // With no reply the user still goes home on the stored data, and the auth
                    // check is marked done.
                    Log.d(TAG, "onFailure: ");
                    spHelper.setAuthCalled(true);
                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeIntent);
                    finish();
                }
            });
        }
    }

    /**
     * This methos is used for Student Type (aasStudent /nSC )
     */
    private void updateStudentType(int type) {
        // Shows a progress dialog with an empty message that cannot be cancelled, then posts the
        // chosen type. Success marks the user logged in and opens home; an error reply or a failed
        // request shows a toast and leaves the user on this screen.
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(fm, "TAG");
        //if type=0 its aasStudent if type=1 then its nSCStudent
        Call<JsonElement> call = studentApiInterface.postStudentType(type);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first in both callbacks, so the progress dialog closes whatever the
                // outcome of the request.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    spHelper.setIsLoggedIn(true);
                    Intent homeIntent = new Intent(SplashActivity.this, DrawerMenuActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeIntent);
                    finish();
                } else {
                    try {
                        // The server's message is shown when the error body parses; otherwise the
                        // generic error string is used.
                        String errorResponse = response.errorBody().string();
                        Gson g = new Gson();
                        ErrorResponse errorResponse1 = g.fromJson(errorResponse, ErrorResponse.class);
                        Toast.makeText(SplashActivity.this, errorResponse1.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SplashActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(SplashActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This method is used to Display Alert Dialog for Language Selection.
     */
    private void showLanguageAlertDialog() {
        // Alertlanguage must run first because it creates the dialog shown at the end. Facebook
        // logout happens at once, while Google sign-out waits until apiClient connects, so it can
        // complete after the language dialog is already on screen.
        Alertlanguage();
        try {
            LoginManager.getInstance().logOut();
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                            // Auth.GoogleSignInApi.signOut needs a connected client, which is why
                            // it is called from onConnected rather than right after connect().
                            Auth.GoogleSignInApi.signOut(apiClient);
                        }

                        @Override
                        public void onConnectionSuspended(int i) {

                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API)
                    .build();
            // connect() returns immediately; the connection result arrives later through the
            // callbacks registered above.
            apiClient.connect();
            // An exception thrown earlier in the try skips this line, and the language dialog is
            // not shown in that case.
            dialog.showLanguageDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This method is used to select language
     */
    public void Alertlanguage() {
        // Builds the language dialog whose callback applies the picked language, opens the sign-in
        // screen and saves the code; unlike the other helpers here it is public.
        dialog = new LanguageSelectionDialog(new LanguageSelectionDialog.LanguageCallBack() {
            @Override
            public void sendLanguage(LanguageData data) {
                // BaseApi.removeClient is called before anything else once a language is chosen.
                BaseApi.removeClient();
                languageToLoad = data.getLanguageCode();// your language
                // The match here is exact, so "in" maps to hi_IN but "IN" becomes Locale("in");
                // launchHomeScreen maps both to hi_IN because it ignores case. Any other code
                // becomes a language-only locale, for example "en".
                if (data.getLanguageCode().equals("in")) {
                    locale = new Locale("hi", "IN");
                } else {
                    locale = new Locale(languageToLoad);
                }
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
                try {
                    Intent signInIntent = SignInActivity.getStartIntent(SplashActivity.this, true);
                    startActivity(signInIntent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Saved last; finish() does not return from this method, so the code is stored
                // even after the sign-in screen has been started or its start has thrown.
                spHelper.setLanguageToLoad(languageToLoad);
            }
        }, 1);
    }

    /**
     * Exact lowercase role match: students and teachers first post their session time, while
     * institutes and parents log out directly. Any other value, including a capitalised role,
     * starts no request.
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

    private void doOtherSignOut() {
        // Ends the session on the server, then locally. On a successful reply, if a Facebook token
        // exists, the app's permissions are first revoked through a Graph API DELETE on
        // /me/permissions/, and Facebook is logged out before User.SignOutUser runs.
        Call<JsonElement> call = userApiInterface.logoutUser();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    // Without a Facebook token there is nothing to revoke, so the local sign-out
                    // runs at once.
                    if (AccessToken.getCurrentAccessToken() == null) {
                        Toast.makeText(SplashActivity.this, getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                        User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));
                    } else {
                        // executeAsync sends the request in the background; onCompleted runs for
                        // both a successful and a failed revocation, so the local sign-out happens
                        // either way.
                        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                                .Callback() {
                            @Override
                            public void onCompleted(GraphResponse graphResponse) {
                                LoginManager.getInstance().logOut();
                                Toast.makeText(SplashActivity.this, getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                                User.SignOutUser(SplashActivity.this, getString(R.string.logout_message));

                            }
                        }).executeAsync();
                    }
                } else {
                    // A failed logout reply leaves the user signed in and only shows a toast, with
                    // the server message or the generic error.
                    try {
                        String errorResponse = response.errorBody().string();
                        Gson g = new Gson();
                        ErrorResponse errorResponse1 = g.fromJson(errorResponse, ErrorResponse.class);
                        Toast.makeText(SplashActivity.this, errorResponse1.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SplashActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // With no reply the user stays signed in; the progress dialog is dismissed and a
                // toast is shown.
                t.printStackTrace();
                dFragment.dismiss();
                Toast.makeText(SplashActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void doTeacherSignOut() {
        // A start time of 0 is taken as no recorded session, so logout goes ahead without posting
        // attendance. Otherwise the elapsed time is endTime minus startTime; for example, a start
        // of 1,000,000 and an end of 1,600,000 post 600,000, which is ten minutes if both are
        // milliseconds.
        long startTime = MyApp.getStartTime();
        long endTime = System.currentTimeMillis();
        if (startTime != 0) {
            long time = (endTime - startTime);
            TeacherApiInterface teacherApiInterface = BaseApi.getClient(this).create(TeacherApiInterface.class);
            AttendanceTrackingRequestBody attendanceTrackingRequestBody = new AttendanceTrackingRequestBody(time);
            Call<JsonElement> call = teacherApiInterface.postAttendance(attendanceTrackingRequestBody);
            // Any HTTP reply, including an error status, continues to doOtherSignOut; only a
            // failed request stops the chain, dismissing the progress dialog and showing a toast,
            // so the user stays signed in.
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(SplashActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }


    private void doStudentSignOut() {
        // Same steps as the teacher path, but the session time is posted through the student
        // endpoint postAttenance; a zero start time skips the post.
        long startTime = MyApp.getStartTime();
        long endTime = System.currentTimeMillis();
        if (startTime != 0) {
            long time = (endTime - startTime);
            StudentApiInterface studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
            AttendanceTrackingRequestBody attendanceTrackingRequestBody = new AttendanceTrackingRequestBody(time);
            Call<JsonElement> call = studentApiInterface.postAttenance(attendanceTrackingRequestBody);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A failed attendance post ends the sign-out here, before the server logout is
                    // attempted.
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(SplashActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }


    private void getCampaignData() {

        // getDynamicLink reads the link that opened the app from the launch intent. Listeners
        // registered with an Activity are removed when it stops, so a result that arrives after
        // the splash has finished is dropped.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // A null result means the app was not opened through a dynamic link.
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink;
                            deepLink = pendingDynamicLinkData.getLink();
                            System.out.println("deepLink" + deepLink);
                            // A link without a source or campaign leaves the stored values as they are.
                            String getSource = deepLink.getQueryParameter("utm_source");
                            System.out.println("getSource" + getSource);
                            String campaign = deepLink.getQueryParameter("utm_campaign");
                            System.out.println("campaign" + campaign);
                            String getMedium = deepLink.getQueryParameter("utm_medium");
                            System.out.println("medium" + getMedium);
                            // Both utm_source and utm_campaign must be present, while utm_medium
                            // is optional and may be stored and logged as null. Example:
                            // ?utm_source=sms&utm_campaign=exam saves source "sms", campaign
                            // "exam" and a null medium.
                            if (getSource != null && campaign != null) {
                                Bundle params = new Bundle();
                                params.putString("source", getSource);
                                params.putString("medium", getMedium);
                                params.putString("campaign", campaign);
                                spHelper.setSource(getSource);
                                spHelper.setMedium(getMedium);
                                spHelper.setCampaign(campaign);
                                // The same bundle is logged twice: once as a custom
                                // campaign_details event and once as the standard app_open event.
                                MyApp.getFirebaseAnalytics().logEvent("campaign_details", params);
                                MyApp.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routing continues for any request code, whether the notification permission was granted
        // or denied.
        openNextScreen();
    }
}
