package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Consumer;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.beans.User;

import org.robolectric.Robolectric;

/** Steps the J28-J37 job tests share: sign in through the app, read the stand-in back, find views. */
final class ProfileExamSteps {

    private ProfileExamSteps() {
    }

    /** Starts the stand-in on data.json changed by {@code edit} (e.g. a plan for a user). */
    static AppRun runWith(Consumer<JsonObject> edit) {
        try (InputStream in = ProfileExamSteps.class.getResourceAsStream("/in/org/bravonia/backend/data.json")) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(data);
            Path file = Files.createTempFile("data", ".json");
            Files.writeString(file, data.toString());
            System.setProperty("bravonia.backend.data", file.toString());
            try {
                return new AppRun();
            } finally {
                System.clearProperty("bravonia.backend.data");
                Files.delete(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A paid plan for a student, as a row of the data file. */
    static Consumer<JsonObject> paid(int studentId) {
        return data -> data.getAsJsonArray("subscriptions").add(JsonParser.parseString(
                "{\"id\":1,\"user_id\":" + studentId + ",\"plan_id\":1,\"expiry_date\":\"2999-12-31 23:59:59\"}"));
    }

    /** Signs in on the sign-in screen and follows the app to its home (DrawerMenuActivity). */
    static DrawerMenuActivity signIn(AppRun run, String mobile, String password) {
        enableClicks();
        // The user has allowed what the app asks for (notifications, the recorder, the camera, images).
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        run.settle();
        Intent splash = run.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        run.start(SplashActivity.class, splash);
        run.pass(Duration.ofSeconds(3));
        Intent home = run.nextStarted();
        assertEquals(DrawerMenuActivity.class.getName(), home.getComponent().getClassName());
        DrawerMenuActivity drawer = run.start(DrawerMenuActivity.class, home);
        while (run.nextStarted() != null) {
            // screens the home opened on its own (pop-ups, prompts) are not part of these jobs
        }
        return drawer;
    }

    /**
     * ButterKnife drops a click that follows another until its main-thread reset has run; a test
     * that ended on a click leaves that reset behind (the looper is cleared between tests).
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next started screen, which must be of the given class. */
    static Intent started(AppRun run, Class<? extends Activity> type) {
        Intent next = run.nextStarted();
        assertNotNull("nothing was started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** GET on the stand-in as the signed-in user (what the server now holds). */
    static JsonObject get(AppRun run, String pathAndQuery) {
        return get(run, pathAndQuery, User.getLoggedInUserInstance(run.app).getAuthToken());
    }

    /** GET on the stand-in with another user's token (see {@link #tokenOf}). */
    static JsonObject get(AppRun run, String pathAndQuery, String token) {
        return call(run, "GET", pathAndQuery, token, null);
    }

    /** A token of another user, signed in on the stand-in beside the app. */
    static String tokenOf(AppRun run, String mobile, String password) {
        JsonObject reply = call(run, "POST", "user/signin", null,
                "{\"contact_no\":\"" + mobile + "\",\"password\":\"" + password + "\",\"country_code\":\"91\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    private static JsonObject call(AppRun run, String method, String pathAndQuery, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lays a list out and returns the view of one of its rows. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Answers the choice list that the screen opened last: ticks {@code name} on the real
     * ChoiceSelectionActivity, taps Done and hands its result back to the screen.
     */
    static void choose(AppRun run, Activity screen, String name) {
        run.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no choice list was opened", asked);
        assertEquals(ChoiceSelectionActivity.class.getName(), asked.intent.getComponent().getClassName());
        int index = asked.intent.getStringArrayListExtra(Constants.items).indexOf(name);
        assertTrue(name + " is not among " + asked.intent.getStringArrayListExtra(Constants.items), index >= 0);
        ChoiceSelectionActivity list = Robolectric.buildActivity(ChoiceSelectionActivity.class, asked.intent).setup().get();
        row(list.findViewById(R.id.recyclerView), index).performClick();
        list.findViewById(R.id.btnDone).performClick();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        run.settle();
    }

    /** The dialog fragment of a type that the screen shows, or null. */
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }
}
