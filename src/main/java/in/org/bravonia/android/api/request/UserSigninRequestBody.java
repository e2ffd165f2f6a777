package in.org.bravonia.android.api.request;

import android.content.Context;

import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

public class UserSigninRequestBody {

    /**
     * Whether a signed-in user with a token is stored. When none is, the "logged in" flag is
     * cleared, so the splash asks the server instead of resuming a session it cannot authenticate.
     */
    public static boolean checkLoggedInStatus(Context context) {
        User user = User.getLoggedInUserInstance(context);
        String token = user != null ? user.getAuthToken() : null;
        boolean signedIn = token != null && !token.isEmpty();
        if (!signedIn) {
            new SharedPreferencesHelper(context).setIsLoggedIn(false);
        }
        return signedIn;
    }
}
