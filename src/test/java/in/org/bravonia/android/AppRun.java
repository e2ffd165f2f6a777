/*
 * Drives one test. The constructor starts BackendServer, the test opens screens, taps and waits
 * through settle, and close stops the server. settle is the core: it runs Robolectric's main
 * looper until it stays quiet and no OkHttp call of the app's Retrofit clients is running, since
 * replies land on that looper. Robolectric does not launch started activities, so the helpers take
 * them from the application's queue and open or answer them by hand. The static helpers read view
 * trees, lists and fragment managers.
 */
package in.org.bravonia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.backend.BackendServer;

import net.gotev.uploadservice.UploadService;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

/**
 * Test helper: the app under Robolectric against the backend stand-in, waits for the app's own calls,
 * and the steps the job tests share (sign in, read the stand-in back, find rows, texts and dialogs).
 */
public final class AppRun implements AutoCloseable {
    /** What the app asks the user to allow for attachments: the camera, the recorder and images. */
    public static final String[] MEDIA = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * One server per AppRun; close stops it, so each test should close its run, for example with
     * try-with-resources.
     */
    public final BackendServer server;
    public final Application app;

    public AppRun() {
        server = BackendServer.start();
        // BaseApi.removeClient is called here after the server is up and again in close,
        // bracketing each run.
        BaseApi.removeClient();
        app = RuntimeEnvironment.getApplication();
        // Clicks may have been left disabled by an earlier test; see enableClicks.
        enableClicks();
        // Drains the queue of started activities, so started and nextStarted see only what this
        // run starts.
        while (nextStarted() != null) {
            // screens that an earlier test's app opened
        }
    }

    /** The stand-in started on a copy of its data file that {@code edit} changed first (a state set through the data file). */
    public static AppRun withData(Consumer<JsonObject> edit) {
        // Reads data.json from BackendServer's package resources, edits it in memory and writes
        // the result to a temp file.
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(data);
            Path file = Files.createTempFile("data", ".json");
            Files.writeString(file, data.toString());
            // The property is set only while the constructor starts the server. finally then
            // clears it and deletes the file, even when startup throws, so it cannot leak into a
            // later AppRun.
            System.setProperty("bravonia.backend.data", file.toString());
            try {
                return new AppRun();
            } finally {
                System.clearProperty("bravonia.backend.data");
                Files.delete(file);
            }
        } catch (IOException e) {
            // IO errors surface unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /** A running plan for a student, as a row of the data file. */
    public static Consumer<JsonObject> paid(int studentId) {
        // The row has a fixed id 1, plan_id 1 and an expiry far in the future, so the plan stays
        // running. Two calls add two rows with the same id.
        return data -> data.getAsJsonArray("subscriptions").add(JsonParser.parseString(
                "{\"id\":1,\"user_id\":" + studentId + ",\"plan_id\":1,\"expiry_date\":\"2999-12-31 23:59:59\"}"));
    }

    /** The row of a table in the data file with that id. */
    public static JsonObject row(JsonObject data, String table, int id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        // When no row has that id, an AssertionError naming the table and id fails the test.
        throw new AssertionError(table + " " + id);
    }

    /**
     * ButterKnife ignores clicks until the main looper runs once after a click, through a static flag: a test
     * that ended right after a click would leave the next test's clicks ignored.
     */
    public static void enableClicks() {
        try {
            // Reflection on ButterKnife's private static field; if the field is renamed, this
            // throws IllegalStateException instead of letting clicks be ignored without a trace.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a screen and keeps its controller, to move it through its life (pause, resume). */
    public <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible; settle
        // then lets its first server calls finish.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Leaves a screen for another and comes back to it. */
    public void comeBack(ActivityController<?> controller) {
        // The lifecycle steps run in the order a real leave and return takes: pause, stop,
        // restart, start, resume.
        controller.pause().stop().restart().start().resume();
        settle();
    }

    /** Clicks a view and lets the main looper run. */
    public void tap(View view) {
        // performClick runs the listener at once; settle then runs what it posted and waits for
        // any calls it made.
        view.performClick();
        settle();
    }

    /**
     * Runs the main looper until nothing is left to do for a while and none of the app's server calls is
     * running (their replies arrive on it): a quiet spell alone can be outlasted by a slow reply.
     */
    public void settle() {
        // Each round drains the looper until it is quiet, and the loop repeats while a call is
        // still running or new work arrived. After about 20 s it returns without failing, and the
        // test's own assertions then show what was not reached.
        long end = System.currentTimeMillis() + 20_000;
        do {
            idleUntilQuiet();
        } while ((callsRunning() || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
    }

    private static void idleUntilQuiet() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // quietSince moves each time the looper had work. The method returns once the looper has
        // been idle for more than 300 ms, polling every 10 ms, or after 15 s. Example: tasks at 0
        // and 200 ms end it at about 500 ms.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        while (System.currentTimeMillis() < end) {
            if (!looper.isIdle()) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early.
                return;
            }
        }
    }

    private static boolean callsRunning() {
        // The two static Retrofit fields of BaseApi, read by name; a null field means that client
        // is not built and counts as idle.
        for (String name : new String[]{"retrofit", "askDoubtRetrofit"}) {
            try {
                Field field = BaseApi.class.getDeclaredField(name);
                field.setAccessible(true);
                Retrofit retrofit = (Retrofit) field.get(null);
                // The cast needs BaseApi's Retrofit to be built on an OkHttpClient. Its dispatcher
                // counts calls in flight, so a reply still on its way keeps settle going.
                if (retrofit != null && ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                // A renamed field fails loudly instead of letting settle stop too early.
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /**
     * Settles until the condition holds (up to 20 s): for replies that the app waits for outside its server
     * client, such as Volley's calls to the outside hosts and the upload service's.
     */
    public void until(String what, BooleanSupplier condition) {
        // The condition is checked before each settle and the deadline before each wait. One
        // settle can itself take up to 20 s, so the whole wait can run past 20 s before the
        // assertion fails.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for: " + what, System.currentTimeMillis() < end);
            settle();
        }
    }

    /**
     * Runs the upload that the app just handed to the upload service (as the system runs the service) and
     * waits until it has ended and the screen's status delegate heard of it. The service holds that delegate
     * weakly: it is held here until then.
     */
    public void upload() throws ReflectiveOperationException {
        // Takes the service intent the app queued; Robolectric does not run services on its own.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("an upload was started", intent);
        assertEquals(UploadService.class.getName(), intent.getComponent().getClassName());
        // UploadService keeps delegates in a static map of references. Copying them into a strong
        // list stops them from being collected while the upload runs.
        Field field = UploadService.class.getDeclaredField("uploadDelegates");
        field.setAccessible(true);
        List<Object> delegates = new ArrayList<>();
        for (Object ref : ((java.util.Map<?, ?>) field.get(null)).values()) {
            delegates.add(((java.lang.ref.Reference<?>) ref).get());
        }
        // startCommand(0, 1) passes no flags and start id 1, as for a first start.
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
        // The upload counts as ended once the service's task list is empty.
        until("the upload ended", () -> UploadService.getTaskList().isEmpty());
        settle();
        // reachabilityFence keeps the list, and so the delegates, reachable up to here, after the
        // last settle has delivered their callbacks.
        java.lang.ref.Reference.reachabilityFence(delegates);
    }

    /** Lets time pass on the main looper (delays such as the splash's), then settles. */
    public void pass(Duration duration) {
        // idleFor advances the looper clock by the duration and runs every task that falls due;
        // settle then waits for calls those tasks started.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** The next activity that the app started, from any screen. */
    public Intent nextStarted() {
        // Each call removes the returned intent from the queue; it gives null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next started screen, which must be of the given class. */
    public Intent started(Class<? extends Activity> type) {
        // Consumes the intent, so a second expected screen needs a second call.
        Intent next = nextStarted();
        assertNotNull("nothing was started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the number and password on the sign-in screen that the intent opens, and taps Sign in. */
    public SignInActivity enterSignIn(Intent signInScreen, String mobile, String password) {
        // Opens the given intent rather than a fresh one, so extras set by the screen that asked
        // for sign-in reach it.
        SignInActivity signIn = start(SignInActivity.class, signInScreen);
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        settle();
        return signIn;
    }

    /** Signs in on the sign-in screen (notifications allowed); returns the splash that it restarts. */
    public Intent signIn(String mobile, String password) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A successful sign-in must start the splash, which started asserts and returns.
        enterSignIn(SignInActivity.getStartIntent(app, true), mobile, password);
        return started(SplashActivity.class);
    }

    /** Starts the splash as given, with notifications allowed, and lets its delay pass. */
    public SplashActivity launch(Intent intent) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = start(SplashActivity.class, intent);
        // Three seconds on the looper clock cover the splash's delay; the intent the splash then
        // starts is left in the queue for the caller.
        pass(Duration.ofSeconds(3));
        return splash;
    }

    /**
     * Signs in (with notifications and {@code alsoAllowed} allowed), passes the splash and opens the home
     * (DrawerMenuActivity) that it routes to. Screens the home opens on its own (pop-ups, prompts) are passed over.
     */
    public DrawerMenuActivity home(String mobile, String password, String... alsoAllowed) {
        // Extra permissions are granted first, so every check during sign-in and the splash
        // already sees them.
        shadowOf(app).grantPermissions(alsoAllowed);
        launch(signIn(mobile, password));
        // The home is opened from the intent the splash started, so its extras are kept.
        DrawerMenuActivity home = start(DrawerMenuActivity.class, started(DrawerMenuActivity.class));
        // Whatever the home starts by itself is consumed, so started in the test sees only what
        // the test causes.
        while (nextStarted() != null) {
            // not part of the jobs
        }
        return home;
    }

    /** The token of the user the app keeps signed in. */
    public String token() {
        // Reads the user the app stored, so it reflects the last sign-in of this run; fails the
        // test when none is stored.
        User user = User.getLoggedInUserInstance(app);
        assertNotNull("a user is stored", user);
        return user.getAuthToken();
    }

    /** A token of another user, signed in on the stand-in beside the app. */
    public String tokenOf(String mobile, String password) {
        // Signs in over HTTP directly, so the app's stored user is untouched; the token comes from
        // data.token of the reply.
        JsonObject reply = call("POST", "user/signin", null,
                "{\"contact_no\":\"" + mobile + "\",\"password\":\"" + password + "\",\"country_code\":\"91\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    /** GET on the stand-in as the signed-in user (what the server now holds). */
    public JsonObject get(String pathAndQuery) {
        return get(pathAndQuery, token());
    }

    /** GET on the stand-in with another user's token (see {@link #tokenOf}). */
    public JsonObject get(String pathAndQuery, String token) {
        return call("GET", pathAndQuery, token, null);
    }

    private JsonObject call(String method, String pathAndQuery, String token, String json) {
        try {
            // A fresh connection per call; the token goes in a Bearer header, and a JSON body is
            // sent only when given.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 and above are read from the error stream, so error replies are parsed
            // and returned rather than thrown. A body that is not a JSON object fails in the
            // parser.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Taps a picker on the screen and picks {@code item} on the choice list that it opens (the real
     * ChoiceSelectionActivity), which hands the choice back to the screen.
     */
    public void choose(Activity screen, int picker, String item) {
        choose(screen, screen.findViewById(picker), item);
    }

    public void choose(Activity screen, View picker, String item) {
        tap(picker);
        Intent request = started(ChoiceSelectionActivity.class);
        // The offered items come from the request's Constants.items extra, and the row at the
        // item's index must show that very text.
        List<String> items = request.getStringArrayListExtra(Constants.items);
        int index = items.indexOf(item);
        assertTrue(item + " is not among " + items, index >= 0);
        ChoiceSelectionActivity list = start(ChoiceSelectionActivity.class, request);
        View row = row(list.findViewById(R.id.recyclerView), index);
        assertEquals(item, text(row, R.id.tvSubject));
        // Tapping the row selects it and Done hands it back; the list must then be finishing with
        // RESULT_OK.
        row.performClick();
        list.findViewById(R.id.btnDone).performClick();
        assertTrue(item + " was offered", list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not route the result back on its own, so it is handed to the screen
        // together with the original request.
        shadowOf(screen).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
    }

    /**
     * Taps a picker on the screen, checks that it opened the choice list and answers for the list with
     * {@code item}; returns the items the list offered.
     */
    public ArrayList<String> answerChoice(Activity screen, int picker, String item) {
        // Unlike choose, the list screen is never opened; the result carries only the item under
        // Constants.selectedItem.
        tap(screen.findViewById(picker));
        Intent chooser = started(ChoiceSelectionActivity.class);
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(Constants.selectedItem, item));
        return chooser.getStringArrayListExtra(Constants.items);
    }

    /** Answers the image picker that the screen (its attachment dialog) just opened with a picked image. */
    public static void pickImage(FragmentActivity screen) {
        // The content behind the uri is registered first, so the screen can open a stream on it
        // when it gets the result.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("picked image".getBytes(StandardCharsets.UTF_8)));
        // The picker request must be a GET_CONTENT intent started for a result; the reply sets the
        // uri as its data.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A rewarded ad of one item of that type, for the ad stand-in to fill (RewardedAd.setTestAd). */
    public static RewardItem reward(String type) {
        // Always an amount of 1, with the given type.
        return new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return type;
            }
        };
    }

    /** The dialog fragment of that type that the screen (or one of its fragments) shows now, the latest; or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        return dialog(screen.getSupportFragmentManager(), type);
    }

    /** The dialog fragment of that type shown now from the fragment manager or its fragments', the latest; or null. */
    public static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // One looper run first executes pending fragment transactions and shows the dialogs they
        // add.
        shadowOf(Looper.getMainLooper()).idle();
        return showing(fm, type);
    }

    private static <T extends DialogFragment> T showing(FragmentManager fm, Class<T> type) {
        T found = null;
        // Searches depth-first through the child managers of added fragments, and only dialogs
        // whose Dialog is showing count. A later match replaces an earlier one, and a nested match
        // replaces its parent, so the last one found wins.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                found = type.cast(f);
            }
            T inner = f.isAdded() ? showing(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    /** Whether a fragment of that type is added to the screen or one of its fragments, shown or not (as it stands, no looper run). */
    public static boolean added(FragmentActivity screen, Class<? extends Fragment> type) {
        return added(screen.getSupportFragmentManager(), type);
    }

    private static boolean added(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            // Unlike dialog, no looper run happens here, so a transaction still pending is not
            // seen.
            if (f.isAdded() && (type.isInstance(f) || added(f.getChildFragmentManager(), type))) {
                return true;
            }
        }
        return false;
    }

    /** The dialog fragment of that type that the screen shows now, which must be there. */
    public static <T extends DialogFragment> T shown(FragmentActivity screen, Class<T> type) {
        T found = dialog(screen, type);
        // Fails the test with the dialog class's name when none is shown.
        assertNotNull("no " + type.getSimpleName() + " is shown", found);
        return found;
    }

    /** Lays a list out and returns the view of one of its rows. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first makes the layout place the target row. The fixed layout, 1080 wide and
        // up to 20000 tall, then binds it without a window.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The rows of a list, each made and bound by the list's own adapter (as scrolling to it would). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertNotNull("a list without a layout manager shows no rows", list.getLayoutManager());
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Holders are made and bound straight from the adapter and never attached to the list,
            // so every row exists, even far off screen. The layout manager is still asserted,
            // since without one the real list would show nothing.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Every text shown under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree. Texts come in depth-first order,
        // parent before children, and EditText and Button count as TextView.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static String text(View root, int id) {
        // The view must exist and be a TextView; otherwise the call throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(DialogFragment dialog, int id) {
        return text(dialog.requireView(), id);
    }

    /** The first view of that type under a view (the view itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, in child order; the first match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void close() {
        // Stops the server and calls BaseApi.removeClient again, matching the constructor.
        server.stop();
        BaseApi.removeClient();
    }
}
