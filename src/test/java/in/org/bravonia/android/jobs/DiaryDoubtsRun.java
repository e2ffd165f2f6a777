package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Consumer;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;

/** Test helper for the diary and doubt jobs (J22-J27): signed-in runs, dialogs, list rows, the stand-in's state. */
final class DiaryDoubtsRun {

    static final String ASHA = "9000000001";
    static final String MEERA = "9000000003";
    static final String STUDENT_PASSWORD = "student123";
    static final String TEACHER_PASSWORD = "teacher123";

    private DiaryDoubtsRun() {
    }

    /** A stand-in run on a copy of the data file, changed first by the test. */
    static AppRun withData(Consumer<JsonObject> change) {
        try (InputStream in = DiaryDoubtsRun.class.getResourceAsStream("/in/org/bravonia/backend/data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(data);
            File file = File.createTempFile("data", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), data.toString());
            System.setProperty("bravonia.backend.data", file.getPath());
            return new AppRun();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            System.clearProperty("bravonia.backend.data");
        }
    }

    /** Gives Asha a running plan in the data's own subscriptions table. */
    static void paidAsha(JsonObject data) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", 1);
        plan.addProperty("user_id", 1);
        plan.addProperty("plan_id", 2);
        plan.addProperty("amount", 150);
        plan.addProperty("start_date", "2024-01-01 00:00:00");
        plan.addProperty("expiry_date", "2999-01-01 00:00:00");
        data.getAsJsonArray("subscriptions").add(plan);
    }

    static AppRun withPaidAsha() {
        return withData(DiaryDoubtsRun::paidAsha);
    }

    /** Answers the image picker that the screen's attachment dialog just opened with a picked image. */
    static void pickImage(FragmentActivity activity) {
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("picked image".getBytes(StandardCharsets.UTF_8)));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Runs the main looper until the app's server calls are answered and handled: AppRun.settle
     * stops after a quiet spell, which a slow first reply can outlast.
     */
    static void settle(AppRun run) {
        long end = System.currentTimeMillis() + 20_000;
        do {
            run.settle();
        } while ((callsRunning() || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
    }

    private static boolean callsRunning() {
        for (String name : new String[]{"retrofit", "askDoubtRetrofit"}) {
            try {
                Field field = BaseApi.class.getDeclaredField(name);
                field.setAccessible(true);
                Retrofit retrofit = (Retrofit) field.get(null);
                if (retrofit != null && ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Signs in through the sign-in screen and the splash, as the app does, and returns the home screen. */
    static DrawerMenuActivity home(AppRun run, String mobile, String password) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        settle(run);
        Intent splash = next(run, SplashActivity.class);
        run.start(SplashActivity.class, splash);
        settle(run);
        run.pass(Duration.ofSeconds(3));
        settle(run);
        DrawerMenuActivity home = run.start(DrawerMenuActivity.class, next(run, DrawerMenuActivity.class));
        settle(run);
        return home;
    }

    /** The next screen the app opened, which must be of the given type. */
    static Intent next(AppRun run, Class<? extends Activity> type) {
        Intent intent = run.nextStarted();
        if (intent == null) {
            settle(run);
            intent = run.nextStarted();
        }
        assertNotNull("a screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The showing dialog fragment of the given type. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }

    static boolean showing(FragmentActivity activity, Class<? extends DialogFragment> type) {
        try {
            dialog(activity, type);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Opens a screen as AppRun.start does, and waits for its server calls. */
    static <T extends Activity> T start(AppRun run, Class<T> type, Intent intent) {
        return open(run, type, intent).get();
    }

    /** Opens a screen and keeps its controller, for a pause and resume later. */
    static <T extends Activity> ActivityController<T> open(AppRun run, Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle(run);
        return controller;
    }

    /** Leaves a screen for another and comes back to it. */
    static void comeBack(AppRun run, ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
        settle(run);
    }

    /** Lays the list out and returns its row at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Picks an item in the choice screen that the caller opened, and hands the choice back to the caller. */
    static void choose(AppRun run, Activity caller, String item) {
        Intent request = next(run, ChoiceSelectionActivity.class);
        ChoiceSelectionActivity choice = start(run, ChoiceSelectionActivity.class, request);
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (item.equals(text(row(list, i), R.id.tvSubject))) {
                row(list, i).performClick();
            }
        }
        choice.findViewById(R.id.btnDone).performClick();
        assertTrue(item + " was offered", choice.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        settle(run);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A call to the stand-in as a user, to read what it now holds. */
    static JsonObject api(AppRun run, String mobile, String password, String method, String path) {
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        JsonObject signIn = new JsonObject();
        signIn.addProperty("contact_no", mobile);
        signIn.addProperty("password", password);
        signIn.addProperty("country_code", "91");
        try (Response r = http.newCall(new Request.Builder().url(run.server.url() + "user/signin")
                .post(RequestBody.create(json, signIn.toString())).build()).execute()) {
            String token = JsonParser.parseString(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            Request.Builder request = new Request.Builder().url(run.server.url() + path).header("Authorization", "Bearer " + token);
            if ("POST".equals(method)) request.post(RequestBody.create(json, "{}"));
            try (Response reply = http.newCall(request.build()).execute()) {
                return JsonParser.parseString(reply.body().string()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
