package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.beans.User;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the launch, welcome and sign-out job tests. */
final class LaunchSteps {

    private LaunchSteps() {
    }

    /** The stand-in with data.json plus the given users (JSON objects) in its users table. */
    static AppRun runWithUsers(String... users) throws Exception {
        JsonObject data;
        try (InputStream in = LaunchSteps.class.getResourceAsStream("/in/org/bravonia/backend/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonArray table = data.getAsJsonArray("users");
        for (String user : users) {
            table.add(JsonParser.parseString(user));
        }
        File file = File.createTempFile("launch-data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString());
        System.setProperty("bravonia.backend.data", file.getPath());
        try {
            return new AppRun();
        } finally {
            System.clearProperty("bravonia.backend.data");
        }
    }

    /** Starts the splash as given (notifications already allowed) and lets its delay pass. */
    static SplashActivity launch(AppRun run, Intent intent) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = run.start(SplashActivity.class, intent);
        run.pass(Duration.ofSeconds(3));
        return splash;
    }

    static Intent launcherIntent(AppRun run) {
        return run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
    }

    /** Signs in on the sign-in screen and follows the splash it opens; returns that splash. */
    static SplashActivity signIn(AppRun run, String mobile, String password) {
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        run.settle();
        Intent splash = run.nextStarted();
        assertNotNull("sign-in went on", splash);
        return launch(run, splash);
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertNotNull("a screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The dialog fragment of that type that the activity shows. */
    static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    /** Picks the language at that row of the language dialog. */
    static void pickLanguage(AppRun run, int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the language dialog is shown", dialog);
        RecyclerView list = dialog.findViewById(R.id.rvLanguage);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        run.settle();
    }

    /** The HTTP status of user/authenticate with the token of the user stored on the device now. */
    static int authenticateStatus(AppRun run, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + "user/authenticate").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    /** The user object that user/authenticate answers for the token. */
    static JsonObject authenticatedUser(AppRun run, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + "user/authenticate").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("user");
        } finally {
            c.disconnect();
        }
    }

    static String token(AppRun run) {
        User user = User.getLoggedInUserInstance(run.app);
        assertNotNull("a user is stored", user);
        return user.getAuthToken();
    }
}
