package in.org.bravonia.android.beans;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MyApp;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

/**
 * The signed-in user. It is stored as JSON in the preference file Constants.prefs under
 * Constants.signedInUserData; its auth token goes with every API call.
 */
public class User {

    /* The whole sign-in response, kept for the fields the User does not hold. */
    private static final String KEY_USER_DETAILS = "signed_in_user_details";

    private String firstName;
    private String lastName;
    private String photo;
    private String role;
    private String authToken;
    private String calendarDate;
    private String mobile;
    private int user_id;
    private String application_key;
    private String application_private_key;
    private String ortc_url;
    private String channel;
    private int grade_id;
    /* The student type the server holds: "0" for a school (AAS) student, "1" otherwise. */
    private String going_to_school;
    private int student_id;
    private String country_code;

    public User(String firstName, String lastName, String photo, String role, String authToken,
                String calendarDate, String mobile, int user_id, String application_key,
                String application_private_key, String ortc_url, String channel, int grade_id,
                String going_to_school) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo = photo;
        this.role = role;
        this.authToken = authToken;
        this.calendarDate = calendarDate;
        this.mobile = mobile;
        this.user_id = user_id;
        this.application_key = application_key;
        this.application_private_key = application_private_key;
        this.ortc_url = ortc_url;
        this.channel = channel;
        this.grade_id = grade_id;
        this.going_to_school = going_to_school;
    }

    public User(String firstName, String lastName, String photo, String role, String authToken,
                String calendarDate, String mobile, int user_id, String application_key,
                String application_private_key, String ortc_url, String channel, int grade_id,
                String going_to_school, int student_id, String country_code) {
        this(firstName, lastName, photo, role, authToken, calendarDate, mobile, user_id,
                application_key, application_private_key, ortc_url, channel, grade_id,
                going_to_school);
        this.student_id = student_id;
        this.country_code = country_code;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRole() {
        return role;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getPhoneNumber() {
        return mobile;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getGrade_id() {
        return grade_id;
    }

    /**
     * "0" for a school (AAS) student, "1" for any other student; empty when the student has not
     * answered yet.
     */
    public String getIsAasStudent() {
        return going_to_school;
    }

    public int getStudent_id() {
        return student_id;
    }

    /**
     * The stored user, or null when nobody is signed in.
     */
    public static User getLoggedInUserInstance(Context context) {
        if (context == null) {
            return null;
        }
        String json = getPreferences(context).getString(Constants.signedInUserData, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, User.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the user as the signed-in one, replacing any stored before, and keeps the profile
     * photo that the drawer shows in step with it.
     */
    public static void saveToSharedPrefs(User user, Context context) {
        if (user == null || context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(Constants.signedInUserData, new Gson().toJson(user));
        if (user.getPhoto() != null) {
            editor.putString(Constants.profilePicture, user.getPhoto());
        }
        editor.apply();
    }

    /**
     * Stores a sign-in response: the whole response (read back by getUserDetails) and the user it
     * describes, with the response's token.
     */
    public static void storeUserDetails(UserSignInResponse response, Context context) {
        if (response == null || response.getData() == null || response.getData().getUser() == null
                || context == null) {
            return;
        }
        getPreferences(context).edit()
                .putString(KEY_USER_DETAILS, new Gson().toJson(response))
                .apply();
        UserSignInResponse.DataBean data = response.getData();
        UserSignInResponse.DataBean.UserBean bean = data.getUser();
        User user = new User(bean.getFname(), bean.getLname(), bean.getPhoto(), bean.getRole(),
                data.getToken(), bean.getCalendarDate(), bean.getMobile(), bean.getUser_id(),
                bean.getApplication_key(), bean.getApplication_private_key(), bean.getOrtc_url(),
                bean.getChannel(), bean.getGrade_id(), bean.getGoing_to_school(),
                bean.getStudent_id(), bean.getCountry_code());
        saveToSharedPrefs(user, context);
    }

    /**
     * The sign-in response stored by storeUserDetails, or null when there is none.
     */
    public static UserSignInResponse getUserDetails(Context context) {
        if (context == null) {
            return null;
        }
        String json = getPreferences(context).getString(KEY_USER_DETAILS, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UserSignInResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the profile photo URL that the drawer header shows.
     */
    public static void updatePhoto(String photoUrl) {
        MyApp app = MyApp.getInstance();
        if (app == null) {
            return;
        }
        getPreferences(app).edit().putString(Constants.profilePicture, photoUrl).apply();
    }

    /**
     * Forgets the signed-in user and the profile photo, as SplashActivity does before storing the
     * user its server check returned. The sign-in response (getUserDetails, which the home and
     * syllabus screens read afterwards) and the stored batches are left alone; signing out clears
     * them with the rest of the preference file.
     */
    public static void removeUser(Context context) {
        if (context == null) {
            return;
        }
        getPreferences(context).edit()
                .remove(Constants.signedInUserData)
                .remove(Constants.profilePicture)
                .apply();
    }

    /**
     * Signs the user out on this device: everything sign-in stored in the app's preference file
     * goes (the user, batches, role, login and payment flags), the API client is rebuilt without
     * a token, the message is shown and the app starts again from its launch screen.
     */
    public static void SignOutUser(Context context, String message) {
        if (context == null) {
            return;
        }
        removeUser(context);
        // The batches, role, login, trial and payment flags all live in the same file.
        new SharedPreferencesHelper(context).clearPrefences();
        BaseApi.removeClient();
        if (message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
    }
}
