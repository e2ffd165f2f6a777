/*
 * Runs a first-launch slide carousel and, once the user steps past its last slide, decides where
 * the user goes next. A ViewPager shows the slide layouts with a row of dot indicators and
 * Next/Previous buttons, and launchHomeScreen runs the first time Next is pressed on the last
 * slide. That method checks for a stored signed-in user. With none, it signs out of Facebook and
 * Google and shows a language picker that leads to sign-in. With one, it restores the saved
 * language, calls the authenticate endpoint and, from the returned status, role and teacher
 * status, opens the main drawer screen, a registration screen or a blocking dialog; the blocking
 * dialogs share a sign-out chain that can post elapsed time before logging out on the server.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MyApp;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.registration.InstituteRegistrationActivity;
import in.org.bravonia.android.activities.registration.StudentRegistrationActivity2;
import in.org.bravonia.android.activities.registration.TeacherRegistrationActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.AttendanceTrackingRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.authentication.UserAuthenticationResponseBody;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DownloadAppAlertDialog;
import in.org.bravonia.android.dialogs.GoToSchoolAlertDialog;
import in.org.bravonia.android.dialogs.LanguageSelectionDialog;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogInterface.OnClickListener so that onClick can map a chosen list index to a
 * language code, switch the app locale and move on to sign-in.
 */
public class WelcomeActivity extends AppCompatActivity implements DialogInterface.OnClickListener {
    private static final String TAG          = "WelcomeActivity";
    /**
     * Language picker created by Alertlanguage; showLanguageAlertDialog assigns it before calling
     * showLanguageDialog on it, so that order must be kept.
     */
    private LanguageSelectionDialog dialog;
    /**
     * Google client built only in showLanguageAlertDialog; its connected callback reads this field
     * to sign out, so the field must hold the client before connect() is called.
     */
    private GoogleApiClient         apiClient = null;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Slide layout ids in display order. Its length sets the adapter page count, the number of
     * dots and the last-page test used by both buttons and the page listener.
     */
    private int[] layouts;
    private Button btnNext, btnPrev;
    private StudentApiInterface studentApiInterface;
    private UserApiInterface userApiInterface;
    private SharedPreferencesHelper spHelper;
    /**
     * Progress dialog shown before sign-out and student-type requests; the network callbacks
     * dismiss it, so it must be assigned and shown before any of those requests is sent.
     */
    private CustomDialogFragment dFragment;
    private FragmentManager      fm;
    /**
     * Holds the language code most recently chosen or restored; onClick saves whatever this holds,
     * even when its switch matched no case.
     */
    private String      languageToLoad;
    private Locale      locale;
    private Configuration config;
    /**
     * Counts taps on Next once the last slide is showing; only the tap that finds it at zero calls
     * launchHomeScreen, so repeated taps during the async authentication don't start it twice.
     */
    private int finish = 0;
    /**
     * When true the Next and Previous buttons are hidden and the page listener leaves their text
     * and visibility alone except for hiding Previous on the first page.
     */
    private boolean isFromSupport = false;

    /**
     * Leaves out the isFromSupport extra, so onCreate keeps the field at false and the full button
     * navigation is shown.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    /**
     * Passing true hides the navigation buttons, so the slides can only be swiped and
     * launchHomeScreen is never reached through Next.
     */
    public static Intent getStartIntent(Context context, boolean isFromSupport) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("isFromSupport",isFromSupport);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are null when the intent carries none; Bundle.getBoolean returns false for a
        // missing key, so both start intents are handled.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromSupport = extras.getBoolean("isFromSupport");
        }
        spHelper = new SharedPreferencesHelper(this);
        // Both service interfaces are built once here; updateStudentType uses the student one and
        // doOtherSignOut the user one.
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        userApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);
        // On API 21 and above these flags let the layout extend under the status bar;
        // changeStatusBarColor then makes that bar transparent so the slide shows through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // setContentView must run before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_welcome);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        // The array must be filled before addBottomDots(0) and the adapter are set up, since both
        // read its length.
        layouts = new int[]{
                R.layout.welcome_slide9,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4,
                R.layout.welcome_slide5,
                R.layout.welcome_slide8,
                R.layout.welcome_slide10,
                R.layout.welcome_slide7
        };

        // adding bottom dots
        addBottomDots(0);

        // Called after setContentView so the window is already attached to this activity's
        // content.
        changeStatusBarColor();
        // Setting the adapter does not fire onPageSelected for the first page, which is why the
        // dots are drawn once by hand just above.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // Hidden with INVISIBLE rather than GONE, so the buttons still take their space in the
        // layout.
        if(isFromSupport){
            btnNext.setVisibility(View.INVISIBLE);
            btnPrev.setVisibility(View.INVISIBLE);
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page home screen will be launched
                int current = getItem(+1);
                // With eight slides, on the last page (index 7) getItem(+1) is 8, which is not
                // below 8, so the else branch runs instead of paging.
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    // Only the first tap past the end launches; finish is never reset, so later
                    // taps in this activity instance do nothing.
                    if(finish == 0) {
                        launchHomeScreen();
                    }
                    finish++;
                }
            }
        });

        // Moves one page back; on the first page getItem(-1) gives -1, and the page listener hides
        // this button on position 0 so it is normally not reachable there.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // move to previous screen
                int current = getItem(-1);
                viewPager.setCurrentItem(current);
            }
        });

    }

    /**
     * Rebuilds every dot on each call. All dots get the inactive color at index currentPage and
     * the current dot the active color at that index, so both color arrays need at least
     * layouts.length entries; for page 3 every dot gets inactive[3] and dot 3 gets active[3].
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Clears the previous dots first; without this each page change would append another full
        // row.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the array access when there are no slides; with an empty layouts array the loop
        // adds nothing and this is skipped.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the current page plus an offset with no bounds check, so callers compare the result
     * against layouts.length themselves.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        // Marked done before any network work, so the flag is cleared even when authentication
        // later fails or the user abandons the language picker.
        spHelper.setFirstTimeLaunch(false);
        UserApiInterface authApiInterface = BaseApi.getClient(this).create(UserApiInterface.class);
        // These four flags are reset to false on every run, whatever the authentication outcome.
        spHelper.setCallInProgress(false);
        spHelper.setInComingCall(false);
        spHelper.setCompleteProfile(false);
        spHelper.setIsUploading(false);

        // The default of an empty string covers a missing key, which sends control to the language
        // picker at the end of this method.
        SharedPreferences settings = getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
        final String previousSignedUser = settings.getString(Constants.signedInUserData, "");

        if (!(previousSignedUser.isEmpty())) {

            // Restores the stored language before authenticating; an empty value leaves the
            // current locale as it is.
            String usersPreviousLanguage = spHelper.getLanguageToLoad();
            if(!usersPreviousLanguage.isEmpty())
            {
                // The code "in" is turned into hi_IN rather than used as a bare language, the same
                // mapping as in Alertlanguage and onClick case 2.
                if (usersPreviousLanguage.equalsIgnoreCase("in")) {
                    locale = new Locale("hi","IN");
                }
                else {
                    locale = new Locale(usersPreviousLanguage);
                }
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                // Pushes the new locale into the base context's resources, so getString calls in
                // the callbacks below return text in that language.
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }

            // Asynchronous call; Retrofit on Android runs these callbacks on the main thread, so
            // the dialogs and startActivity calls inside them are made from that thread.
            authApiInterface.authenticateUser().enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(TAG, "onResponse: ");
                    Gson gson = new Gson();
                    if (!response.isSuccessful()) {
                        // Set on every unsuccessful response, before the status code decides
                        // between the language picker and the error handling.
                        spHelper.setAuthCalled(true);
                        try {
                            // Any failing code other than 401 falls back to the language picker,
                            // which also signs out of Facebook and Google.
                            if (response.code() != 401) {
                                showLanguageAlertDialog();
                            } else {
                                // The error body is read as a string and parsed into
                                // ErrorResponse; its error field decides between the download
                                // dialog and a toast plus sign-out.
                                String error = response.errorBody().string();
                                ErrorResponse model = gson.fromJson(error, ErrorResponse.class);
                                if (model.getError().equalsIgnoreCase("UNAUTHORIZED")) {
                                    // The dialog is cancelable, so the user can dismiss it and
                                    // stay here; tapping its button opens the store page and then
                                    // signs the user out.
                                    DownloadAppAlertDialog studentAlertDialog = DownloadAppAlertDialog.getInstance(getString(R.string.info), getString(R.string.download_institute_app), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Utils.goToInstituteAppPlayStore(WelcomeActivity.this);
                                            User.SignOutUser(WelcomeActivity.this, getString(R.string.logout_message));
                                        }
                                    });
                                    studentAlertDialog.setCancelable(true);
                                    studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                } else {
                                    // Shows the server message and signs out in one step, with no
                                    // dialog.
                                    Toast.makeText(WelcomeActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                                    User.SignOutUser(WelcomeActivity.this, getString(R.string.logout_message));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading or parsing the error body, including a
                            // null model or error field, is only printed, so nothing else happens
                            // on screen.
                            e.printStackTrace();
                        }

                    } else {
                        // The Gson JsonElement is turned back into JSON text so it can be read
                        // twice, once by JSONObject for the status and once by Gson for the full
                        // body.
                        String res = response.body().toString();
                        try {
                            JSONObject jobj = new JSONObject(res);
                            User user;
                            // getString throws JSONException when the success key is absent; the
                            // catch at the end of this branch only prints it, leaving the user on
                            // this screen.
                            final String status = jobj.getString("success");
                            // Stays -1 for any status not listed below, so the next switch matches
                            // no case and no navigation or dialog follows.
                            int x = -1;
                            switch (status) {
                                case "USER_AUTHENTICATED":
                                    x = 2;
                                    break;
                                case "STUDENT_NOT_PROMOTED":
                                    //student class not promoted
                                    x = 1;
                                    break;
                                case "STUDENT_CLASS_NOT_ASSIGNED":
                                    //student class not yet assigned
                                    x = 0;
                                    break;
                                case "PROFILE_INCOMPLETE":
                                    x = 3;
                                    break;
                            }
                            switch (x) {
                                case 0:
                                    // The student case stores the user with the last User argument
                                    // fixed to "yes" instead of a value from the response.
                                    final UserAuthenticationResponseBody model2 = gson.fromJson(res, UserAuthenticationResponseBody.class);
                                    final UserAuthenticationResponseBody.DataBean data = model2.getData();
                                    final UserAuthenticationResponseBody.DataBean.UserBean user2 = data.getUser();
                                    user = new User(user2.getFname(),
                                            user2.getLname(),
                                            user2.getPhoto(),
                                            user2.getRole(),
                                            data.getToken(),
                                            user2.getCalendarDate(),
                                            user2.getMobile(),
                                            user2.getUser_id(),
                                            user2.getApplication_key(),
                                            user2.getApplication_private_key(),
                                            user2.getOrtc_url(),
                                            user2.getChannel(),
                                            user2.getGrade_id(),
                                            "yes");
                                    // Removing first and then saving replaces any stored record
                                    // with the freshly authenticated one.
                                    User.removeUser(WelcomeActivity.this);
                                    User.saveToSharedPrefs(user, WelcomeActivity.this);
                                    // Role is stored separately from the user record, taken from
                                    // the same parsed body.
                                    spHelper.setRole(model2.getData().getUser().getRole());
                                    // Not cancelable, so the only way forward is its button, which
                                    // opens student registration and closes this screen.
                                    final StudentAlertDialog studentAlertDialog = StudentAlertDialog.getInstance(getString(R.string.oops), getString(R.string.class_not_assigned), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent i = new Intent(WelcomeActivity.this, StudentRegistrationActivity2.class);
                                            startActivity(i);
                                            finish();
                                        }
                                    });

                                    studentAlertDialog.setCancelable(false);
                                    studentAlertDialog.show(getSupportFragmentManager(), studentAlertDialog.getTag());
                                    break;
                                case 1:
                                    // year keeps its empty default if parsing fails, and that
                                    // value is still passed to the promotion message below.
                                    String year = "";
                                    Calendar now = Calendar.getInstance();
                                    String currentYear = String.valueOf(now.get(Calendar.YEAR));
                                    // Formats the current calendar year back through the yyyy
                                    // pattern, giving the four-digit year used in the promotion
                                    // message.
                                    SimpleDateFormat monthDate = new SimpleDateFormat("yyyy");
                                    try {
                                        year = monthDate.format(monthDate.parse(currentYear));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    final UserAuthenticationResponseBody model = gson.fromJson(res, UserAuthenticationResponseBody.class);
                                    final UserAuthenticationResponseBody.DataBean data2 = model.getData();
                                    final UserAuthenticationResponseBody.DataBean.UserBean user_p = data2.getUser();
                                    user = new User(user_p.getFname(), user_p.getLname(),
                                            user_p.getPhoto(),
                                            user_p.getRole(),
                                            data2.getToken(),
                                            user_p.getCalendarDate(),
                                            user_p.getMobile(),
                                            user_p.getUser_id(),
                                            user_p.getApplication_key(),
                                            user_p.getApplication_private_key(),
                                            user_p.getOrtc_url(),
                                            user_p.getChannel(),
                                            user_p.getGrade_id(),
                                            "yes");
                                    User.removeUser(WelcomeActivity.this);
                                    User.saveToSharedPrefs(user, WelcomeActivity.this);
                                    spHelper.setRole(model.getData().getUser().getRole());
                                    // Not cancelable; its button starts the sign-out chain, since
                                    // the user cannot continue without being promoted.
                                    final StudentAlertDialog studentAlertDialog2 = StudentAlertDialog.getInstance(getString(R.string.welcome_to_new_batch), getString(R.string.contact_admin_for_promotion, year), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Shows the progress dialog before sign-out;
                                            // doOtherSignOut or a failed attendance post dismisses
                                            // it later.
                                            fm = getSupportFragmentManager();
                                            dFragment = Utils.getCustomProgressDialog(getString(R.string.logging_out), false);
                                            // Show DialogFragment
                                            dFragment.show(fm, "TAG");
                                            // Reads the user saved a few lines above, so its role
                                            // picks the sign-out route; when no user is found, no
                                            // sign-out is started.
                                            User loggedInUserInstance = User.getLoggedInUserInstance(WelcomeActivity.this);
                                            if (loggedInUserInstance != null) {
                                                String role = loggedInUserInstance.getRole();
                                                Log.d(TAG, "onSignOut: " + role);
                                                doSignOut(role);
                                            } else {
                                                User loggedInUserInstance1 = User.getLoggedInUserInstance(WelcomeActivity.this);
                                                if (loggedInUserInstance1 != null) {
                                                    String role = loggedInUserInstance1.getRole();
                                                    Log.d(TAG, "onSignOut: " + role);
                                                    doSignOut(role);
                                                }
                                            }
                                        }
                                    });
                                    studentAlertDialog2.setCancelable(false);
                                    studentAlertDialog2.show(getSupportFragmentManager(), studentAlertDialog2.getTag());
                                    break;
                                case 2:
                                case 3:
                                    // authenticated or profile incomplete
                                    final UserAuthenticationResponseBody body22 = gson.fromJson(res, UserAuthenticationResponseBody.class);
                                    final UserAuthenticationResponseBody.DataBean data22 = body22.getData();
                                    final UserAuthenticationResponseBody.DataBean.UserBean userBean = data22.getUser();
                                    final User newUser = new User(userBean.getFname(),
                                            userBean.getLname(),
                                            userBean.getPhoto(),
                                            userBean.getRole(),
                                            data22.getToken(),
                                            userBean.getCalendarDate(),
                                            userBean.getMobile(),
                                            userBean.getUser_id(),
                                            userBean.getApplication_key(),
                                            userBean.getApplication_private_key(),
                                            userBean.getOrtc_url(),
                                            userBean.getChannel(),
                                            userBean.getGrade_id(),
                                            userBean.getGoing_to_school());
                                    // Here the going-to-school value comes from the response,
                                    // unlike the fixed "yes" of the two student cases above.
                                    User.removeUser(WelcomeActivity.this);
                                    User.saveToSharedPrefs(newUser, WelcomeActivity.this);
                                    // A teacher status that is present, non-empty and not
                                    // "approved" blocks entry and offers only sign-out. If the
                                    // status is null or empty, the else branch rebuilds and saves
                                    // the user a second time.
                                    final String teacherStatus = userBean.getTeacher_status();
                                    if (!TextUtils.isEmpty(teacherStatus)) {
                                        if (!TextUtils.isEmpty(teacherStatus)) {
                                            // Any teacher status other than "approved", compared
                                            // without case, shows this non-cancelable dialog whose
                                            // only action is signing out.
                                            if (!teacherStatus.equalsIgnoreCase("approved")) {
                                                final StudentAlertDialog dialog = StudentAlertDialog.getInstance(getString(R.string.welcome_to), getString(R.string.teacher_popup_new), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        fm = getSupportFragmentManager();
                                                        dFragment = Utils.getCustomProgressDialog(getString(R.string.logging_out), false);
                                                        // Show DialogFragment
                                                        dFragment.show(fm, "TAG");
                                                        User loggedInUserInstance = User.getLoggedInUserInstance(WelcomeActivity.this);
                                                        if (loggedInUserInstance != null) {
                                                            String role = loggedInUserInstance.getRole();
                                                            Log.d(TAG, "onSignOut: " + role);
                                                            doSignOut(role);
                                                        } else {
                                                            User loggedInUserInstance1 = User.getLoggedInUserInstance(WelcomeActivity.this);
                                                            if (loggedInUserInstance1 != null) {
                                                                String role = loggedInUserInstance1.getRole();
                                                                Log.d(TAG, "onSignOut: " + role);
                                                                doSignOut(role);
                                                            }
                                                        }
                                                    }
                                                });
                                                dialog.setCancelable(false);
                                                dialog.show(getSupportFragmentManager(), dialog.getTag());
                                            } else {
                                                // Approved teachers get the role stored and the auth
                                                // flag set before being routed by status.
                                                spHelper.setRole(body22.getData().getUser().getRole());
                                                spHelper.setAuthCalled(true);
                                                // USER_AUTHENTICATED opens the drawer screen;
                                                // PROFILE_INCOMPLETE goes to registration; no other
                                                // status reaches this point because x limits it.
                                                if (status.equals("USER_AUTHENTICATED")) {
                                                    final Intent intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    /*if user is not registered completely come to registration activities*/
                                                    if (status.equals("PROFILE_INCOMPLETE")) {
                                                        final Intent intent;
                                                        String role = newUser.getRole();
                                                        // Routes by role: teachers and institutes to their
                                                        // registration screens, parents straight to the
                                                        // drawer, and any other role to student
                                                        // registration; a null role would make this switch
                                                        // throw NullPointerException.
                                                        switch (role) {
                                                            case "teacher":
                                                                intent = new Intent(WelcomeActivity.this, TeacherRegistrationActivity.class);
                                                                break;
                                                            case "institute":
                                                                intent = new Intent(WelcomeActivity.this, InstituteRegistrationActivity.class);
                                                                break;
                                                            case "parent":
                                                                intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                                                                break;
                                                            default:
                                                                intent = new Intent(WelcomeActivity.this, StudentRegistrationActivity2.class);
                                                                break;
                                                        }
                                                        // NEW_TASK with CLEAR_TASK clears the existing task,
                                                        // so Back from the registration screen does not
                                                        // return here.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        final User newUser2 = new User(userBean.getFname(),
                                                userBean.getLname(),
                                                userBean.getPhoto(),
                                                userBean.getRole(),
                                                data22.getToken(),
                                                userBean.getCalendarDate(),
                                                userBean.getMobile(),
                                                userBean.getUser_id(),
                                                userBean.getApplication_key(),
                                                userBean.getApplication_private_key(),
                                                userBean.getOrtc_url(),
                                                userBean.getChannel(),
                                                userBean.getGrade_id(),
                                                userBean.getGoing_to_school());
                                        User.removeUser(WelcomeActivity.this);
                                        User.saveToSharedPrefs(newUser2, WelcomeActivity.this);

                                        // Role and auth flag are set before any of the navigation
                                        // below, so they are saved even if the student is then
                                        // asked the school question.
                                        spHelper.setRole(body22.getData().getUser().getRole());
                                        spHelper.setAuthCalled(true);
                                        if (status.equals("USER_AUTHENTICATED")) {
                                            // Only students who are fully authenticated are asked
                                            // whether they go to school, and only while that value
                                            // is empty.
                                            if (body22.getData().getUser().getRole().equalsIgnoreCase("student")) {
                                                if(TextUtils.isEmpty(userBean.getGoing_to_school())) {
                                                    // Not cancelable, so one of its two buttons must be
                                                    // chosen; each stores the answer locally and posts
                                                    // it through updateStudentType.
                                                    final GoToSchoolAlertDialog dialog = GoToSchoolAlertDialog.getInstance(getString(R.string.do_you_go_to_school), new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The first listener stores "no" and posts 1, the
                                                            // second stores "yes" and posts 0; the posted number
                                                            // is the reverse of the stored answer.
                                                            spHelper.isAasStudent("no");
                                                            updateStudentType(1);
                                                        }
                                                    }, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            spHelper.isAasStudent("yes");
                                                            updateStudentType(0);
                                                        }
                                                    });
                                                    dialog.setCancelable(false);
                                                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                                                }
                                                else {
                                                    // A student whose going-to-school value is already
                                                    // set goes straight to the drawer screen.
                                                    final Intent intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                            else {
                                                // Any non-student role with USER_AUTHENTICATED skips
                                                // the school question.
                                                final Intent intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            /*if user is not registered completely come to registration activities*/
                                            if (status.equals("PROFILE_INCOMPLETE")) {
                                                final Intent intent;
                                                String role = newUser2.getRole();
                                                // Same role routing as the approved-teacher branch:
                                                // parents go to the drawer, any unlisted role goes
                                                // to student registration.
                                                switch (role) {
                                                    case "teacher":
                                                        intent = new Intent(WelcomeActivity.this, TeacherRegistrationActivity.class);
                                                        break;
                                                    case "institute":
                                                        intent = new Intent(WelcomeActivity.this, InstituteRegistrationActivity.class);
                                                        break;
                                                    case "parent":
                                                        intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                                                        break;
                                                    default:
                                                        intent = new Intent(WelcomeActivity.this, StudentRegistrationActivity2.class);
                                                        break;
                                                }
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            // Only printed; a missing success key or a malformed body leaves this
                            // screen with no dialog or navigation.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(TAG, "onFailure: ");
                    // A network failure still marks authentication as called and opens the drawer
                    // screen, relying on the already stored user.
                    spHelper.setAuthCalled(true);
                    Intent i = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity's task so Back cannot return
                    // to the carousel.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });
        } else {
            showLanguageAlertDialog();
        }
    }

    /**
     * Only on API 21 and above; older versions keep the theme's status bar color.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Builds the picker first so dialog is non-null when it is shown at the end; an exception in
     * the sign-out steps skips showing it, and it is only printed.
     */
    private void showLanguageAlertDialog() {
        Alertlanguage();
        try {
            // Clears any Facebook login before the user picks a language and signs in again.
            LoginManager.getInstance().logOut();

            // Google sign-out needs a connected client, so it is requested in onConnected instead
            // of right after connect().
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            Auth.GoogleSignInApi.signOut(apiClient);
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API)
                    .build();
            apiClient.connect();
            dialog.showLanguageDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the picker with a callback that sets the locale, opens sign-in and stores the chosen
     * code; it does not show the dialog.
     */
    public void Alertlanguage() {
        dialog = new LanguageSelectionDialog(languageTypeSelect -> {
            // Clears the API client held by BaseApi before the language changes.
            BaseApi.removeClient();
            languageToLoad = languageTypeSelect.getLanguageCode();
            // The code "in" maps to hi_IN here, the same as the restore path and onClick
            // case 2.
            if (languageTypeSelect.getLanguageCode().equals("in")) {
                locale = new Locale("hi", "IN");
            } else {
                locale = new Locale(languageToLoad);
            }
            Locale.setDefault(locale);
            config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                // finish() does not stop this lambda, so the language is still saved after sign-in
                // is started.
                try {
                    startActivity(SignInActivity.getStartIntent(this, true));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            // Saved after the activity switch, so the stored code matches the locale just applied;
            // launchHomeScreen reads it back on the next run.
            spHelper.setLanguageToLoad(languageToLoad);
        }, 1);
    }
    /**
     * Maps the dialog index to a language: 0 English, 1 "hi", 2 the "in" code that becomes hi_IN,
     * 3 "or"; each applies the locale, opens sign-in and closes this screen.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                languageToLoad = "en";
                locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                try {
                    startActivity(SignInActivity.getStartIntent(WelcomeActivity.this, true));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                languageToLoad = "hi";
                locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                // Unlike cases 0 and 3, this startActivity call is not wrapped in try/catch, so an
                // exception here is not caught in this method.
                startActivity(SignInActivity.getStartIntent(WelcomeActivity.this, true));
                finish();
                break;
            case 2:
                languageToLoad = "in";
                locale = new Locale("hi","IN");
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                startActivity(SignInActivity.getStartIntent(WelcomeActivity.this, true));
                finish();
                break;
            case 3:
                languageToLoad = "or";
                locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                try {
                    startActivity(SignInActivity.getStartIntent(WelcomeActivity.this, true));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every index, including one outside 0 to 3, in which case the locale is
        // unchanged and the previous languageToLoad value is saved.
        spHelper.setLanguageToLoad(languageToLoad);
    }

    /**
     * Posts the school answer and, on success, opens the drawer screen; on any failure the user
     * stays here with a toast.
     */
    private void updateStudentType(int isInstituteStudent) {
        fm = getSupportFragmentManager();
        // Replaces the shared progress dialog field, which both callbacks below dismiss.
        dFragment = Utils.getCustomProgressDialog("", false);
        // Show DialogFragment
        dFragment.show(fm, "TAG");
        studentApiInterface.postStudentType(isInstituteStudent).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first on both success and error, before navigation or a toast.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    final Intent intent = new Intent(WelcomeActivity.this, DrawerMenuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // Reads the server error message; a body that cannot be read or parsed
                        // falls back to the generic error toast.
                        String error = response.errorBody().string();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                        Toast.makeText(WelcomeActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(WelcomeActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure dismisses the progress dialog and shows only the generic error
                // toast.
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(WelcomeActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picks the sign-out path by role: teachers and students first post elapsed time, parents and
     * institutes go straight to server logout; any other role does nothing, and a null role makes
     * the switch throw NullPointerException.
     */
    private void doSignOut(String role) {
        /*if teacher else if student else other*/
        switch (role) {
            case "teacher":
                doTeacherSignOut();
                break;
            case "student":
                doStudentSignOut();
                break;
            case "parent":
                doOtherSignOut();
                break;
            case "institute":
                doOtherSignOut();
        }
    }

    /**
     * Logs out on the server and then clears the local user; it expects dFragment to be showing,
     * since each callback dismisses it.
     */
    private void doOtherSignOut() {
        userApiInterface.logoutUser().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    // Without a Facebook token the local sign-out happens at once; with one, its
                    // permissions are revoked first.
                    if (AccessToken.getCurrentAccessToken() == null) {
                        Toast.makeText(WelcomeActivity.this, getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                        User.SignOutUser(WelcomeActivity.this, getString(R.string.logout_message));
                    } else {
                        // Sends a Graph API DELETE on the user's permissions; local and Facebook
                        // logout follow in onCompleted, whatever the Graph response holds.
                        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse graphResponse) {
                                LoginManager.getInstance().logOut();
                                Toast.makeText(WelcomeActivity.this, getString(R.string.logout_message), Toast.LENGTH_SHORT).show();
                                User.SignOutUser(WelcomeActivity.this, getString(R.string.logout_message));
                            }
                        }).executeAsync();
                    }
                } else {
                    // A failed logout leaves the local user in place and only shows the server
                    // message or the generic error.
                    try {
                        String error = response.errorBody().string();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                        Toast.makeText(WelcomeActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(WelcomeActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                // Network failure ends the sign-out with a toast; the local user is not cleared.
                dFragment.dismiss();
                Toast.makeText(WelcomeActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends elapsed time from MyApp's start time to now before logging out; for example a start of
     * 1,000,000 and a current time of 1,600,000 posts 600,000.
     */
    private void doTeacherSignOut() {
        long times = MyApp.getStartTime();
        // get the current timeStamp
        long completed = System.currentTimeMillis();
        // A start time of zero means nothing was recorded, so the attendance post is skipped and
        // logout runs at once.
        if (times != 0) {
            BaseApi.getClient(this).create(TeacherApiInterface.class).postAttendance(new AttendanceTrackingRequestBody(completed - times)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Any HTTP response, success or error, continues to server logout.
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Only a network failure of the attendance post stops the chain, dismissing
                    // the progress dialog without logging out.
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(WelcomeActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }

    /**
     * Same flow as doTeacherSignOut but posts elapsed time through the student interface.
     */
    private void doStudentSignOut() {
        long times = MyApp.getStartTime();
        // get the current timeStamp
        long completed = System.currentTimeMillis();
        // Zero start time skips the attendance post and logs out directly.
        if (times != 0) {
            BaseApi.getClient(this).create(StudentApiInterface.class).postAttenance(new AttendanceTrackingRequestBody(completed - times)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    doOtherSignOut();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(WelcomeActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            doOtherSignOut();
        }
    }

    /**
     * Redraws the dots and sets the buttons on each page change; in support mode only hiding
     * Previous on page 0 applies, because the other branch is skipped.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // On the first page Previous is hidden; the Next text is not changed on this branch.
            if (position == 0) {
                btnPrev.setVisibility(View.GONE);
            } else if(!isFromSupport){
                btnPrev.setVisibility(View.VISIBLE);
                // With eight slides position 7 is the last page, so Next shows the start label
                // there and the next label on every other page.
                if (position == layouts.length - 1) {
                    btnNext.setText(getString(R.string.start));
                } else {
                    btnNext.setText(getString(R.string.next));
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    // View pager adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Fetched again on each instantiateItem call rather than once in the constructor.
         */
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh from layouts[position]; nothing is cached between calls.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            // The adapter has to add the view to the container itself; the returned view is the
            // key that isViewFromObject compares.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Page count follows layouts.length, the same bound used by the Next button and the
            // page listener.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the view itself as its
            // key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the inflated view, so it is cast back and removed from the container when
            // the pager drops the page.
            View view = (View) object;
            container.removeView(view);
        }
    }
}
