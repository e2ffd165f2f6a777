package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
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

/** Steps the J12-J15 job tests share: sign in through the app, read the stand-in back, find views. */
final class LearningSteps {

    static final String STUDENT = "9000000001";
    static final String TEACHER = "9000000003";
    static final String INSTITUTE = "9000000006";

    private LearningSteps() {
    }

    /** Starts the stand-in on data.json changed by {@code edit}. */
    static AppRun runWith(Consumer<JsonObject> edit) {
        clickable();
        try (InputStream in = LearningSteps.class.getResourceAsStream("/in/org/bravonia/backend/data.json")) {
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

    /**
     * ButterKnife ignores clicks from a click until its main-thread "enable again" runs; a test that
     * ended right after a click leaves that flag (static, so shared by the tests of a run) off.
     */
    private static void clickable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A running plan for a student, as a row of the data file. */
    static Consumer<JsonObject> paid(int studentId) {
        return data -> data.getAsJsonArray("subscriptions").add(JsonParser.parseString(
                "{\"id\":1,\"user_id\":" + studentId + ",\"plan_id\":1,\"expiry_date\":\"2999-12-31 23:59:59\"}"));
    }

    /** Signs in on the sign-in screen and follows the app to its home (DrawerMenuActivity). */
    static DrawerMenuActivity signIn(AppRun run, String mobile) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        String password = mobile.equals(TEACHER) ? "teacher123" : mobile.equals(INSTITUTE) ? "institute123" : "student123";
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        run.settle();
        run.start(SplashActivity.class, started(run, SplashActivity.class));
        run.pass(Duration.ofSeconds(3));
        DrawerMenuActivity drawer = run.start(DrawerMenuActivity.class, started(run, DrawerMenuActivity.class));
        while (run.nextStarted() != null) {
            // screens the home opened on its own (pop-ups, prompts) are not part of these jobs
        }
        return drawer;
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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + pathAndQuery).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + User.getLoggedInUserInstance(run.app).getAuthToken());
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lays a list out and returns the view of one of its rows. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog fragment of a type that the screen shows, or null. */
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }
}
