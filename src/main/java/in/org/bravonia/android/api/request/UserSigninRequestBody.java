/*
 * Holds sign-in credentials, which are set one by one through setters. A static check reads the
 * stored user and its token, and clears the logged-in flag in shared preferences when no usable
 * token is found.
 */
package in.org.bravonia.android.api.request;

import android.content.Context;

import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

/**
 * Sign-in with mobile number and password; also checks whether a signed-in session is stored.
 */
public class UserSigninRequestBody {

    private String contact_no;
    private String country_code;
    private String password;

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Whether a signed-in user with a token is stored. When none is, the "logged in" flag is
     * cleared, so the splash asks the server instead of resuming a session it cannot authenticate.
     */
    public static boolean checkLoggedInStatus(Context context) {
        User user = User.getLoggedInUserInstance(context);
        // A missing user and a null token both end as null here, so the next line needs only one
        // null check.
        String token = user != null ? user.getAuthToken() : null;
        // A token that is present but empty also counts as not signed in.
        boolean signedIn = token != null && !token.isEmpty();
        if (!signedIn) {
            new SharedPreferencesHelper(context).setIsLoggedIn(false);
        }
        return signedIn;
    }
}
