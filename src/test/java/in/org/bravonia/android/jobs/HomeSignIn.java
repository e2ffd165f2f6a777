package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper for the role homes (J7-J10): signs in through the app's own screens and opens the home it routes to. */
final class HomeSignIn {

    private HomeSignIn() {
    }

    /** The stand-in started on a copy of its data file with a change made to it (the test's own data). */
    static AppRun runWith(Consumer<JsonObject> change) {
        try (Reader in = new InputStreamReader(HomeSignIn.class.getResourceAsStream("/in/org/bravonia/backend/data.json"),
                StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            change.accept(data);
            Path file = Files.createTempFile("home-data", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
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

    /** The row of a table in the data file with that id. */
    static JsonObject row(JsonObject data, String table, int id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(table + " " + id);
    }

    /** Sign-in screen, then the splash it restarts, then the DrawerMenuActivity that the splash opens for the role. */
    static DrawerMenuActivity reachHome(AppRun run, String mobile, String password) {
        return reachHomeController(run, mobile, password).get();
    }

    /** As reachHome, with the controller that moves the home through its life (pause, resume). */
    static ActivityController<DrawerMenuActivity> reachHomeController(AppRun run, String mobile, String password) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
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
        ActivityController<DrawerMenuActivity> drawer = Robolectric.buildActivity(DrawerMenuActivity.class, home).setup();
        run.settle();
        return drawer;
    }

    /** Every text shown under a view, in tree order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The rows of a list, each made and bound by the list's own adapter (as scrolling to it would). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertNotNull("a list without a layout manager shows no rows", list.getLayoutManager());
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The dialog fragment of that type now showing in the fragment manager (or its fragments' children). */
    static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? dialog(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
