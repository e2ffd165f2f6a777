/*
 * Holds helpers for every screen that extends it: a short toast, a restart of the app at the
 * splash screen, and live error marking on a mobile-number field.
 */
package in.org.bravonia.android.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.org.bravonia.android.activities.SplashActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows a short message to the user; an empty message is ignored.
     */
    public void showMessage(String message) {
        // A null message is ignored as well, so callers can pass a message that may be missing
        // without checking it first.
        if (message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the app again at the splash, in a new task, and closes this screen: the splash routes the
     * user as the account now stands (after a registration or a promotion is saved).
     */
    public void restartAtSplash() {
        Intent splash = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back from the
        // splash can't return to a screen from before the restart.
        splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splash);
        finish();
    }

    /**
     * Shows message as the field's error while the typed mobile number is not ten digits long.
     */
    public void setMobileEdtVAlidation(EditText editText, String message, Activity activity) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is tested: an empty field or exactly 10 characters clears the
                // error, while 9 or 11 characters show the message, and the text is not checked
                // for digits.
                editText.setError(s.length() == 0 || s.length() == 10 ? null : message);
            }
        });
    }
}
