package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Consumer;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.backend.BackendServer;

/** Test helper for the drawer, referral, checkout, institute-fee and ad jobs (J6, J11, J35, J36, J38). */
final class DrawerPaySteps {

    private DrawerPaySteps() {
    }

    /** The stand-in started on a copy of its data file that {@code edit} changed (a state set through the data file). */
    static AppRun runWith(Consumer<JsonObject> edit) {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(data);
            Path file = Files.createTempFile("data", ".json");
            file.toFile().deleteOnExit();
            Files.writeString(file, data.toString());
            System.setProperty("bravonia.backend.data", file.toString());
            try {
                return new AppRun();
            } finally {
                System.clearProperty("bravonia.backend.data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Clicks a view and lets the main looper run. ButterKnife's click listeners ignore every click
     * until a runnable they post has run; a test that ended before it ran leaves them ignoring all
     * clicks, so home() also lets them listen again.
     */
    static void tap(AppRun run, View view) {
        view.performClick();
        run.settle();
    }

    private static void resetClickDebounce() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the sign-in screen, passes the splash it restarts and opens the home the splash routes to. */
    static DrawerMenuActivity home(AppRun run, String mobile, String password) {
        resetClickDebounce();
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((android.widget.EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        run.settle();
        Intent splash = run.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        run.start(SplashActivity.class, splash);
        run.pass(Duration.ofSeconds(3));
        Intent home = run.nextStarted();
        assertEquals(DrawerMenuActivity.class.getName(), home.getComponent().getClassName());
        return run.start(DrawerMenuActivity.class, home);
    }

    /** The class name of the next screen the app started, or null. */
    static String next(AppRun run) {
        Intent next = run.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The stand-in's reply to GET {@code path} for the signed-in user, as the app's token sees it. */
    static JsonObject get(AppRun run, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + User.getLoggedInUserInstance(run.app).getAuthToken());
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The shown dialog fragment of a type, from the activity or its fragments. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull("a " + type.getSimpleName() + " is shown", found);
        return found;
    }

    static <T extends DialogFragment> T find(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) {
                found = type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    /** The text of a view of a dialog fragment. */
    static String text(DialogFragment dialog, int id) {
        View view = dialog.requireView().findViewById(id);
        return ((android.widget.TextView) view).getText().toString();
    }
}
