package in.org.bravonia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the app under Robolectric against the backend stand-in, and waits for the app's own calls. */
public final class AppRun implements AutoCloseable {
    public final BackendServer server;
    public final Application app;

    public AppRun() {
        server = BackendServer.start();
        BaseApi.removeClient();
        app = RuntimeEnvironment.getApplication();
        enableClicks();
        while (nextStarted() != null) {
            // screens that an earlier test's app opened
        }
    }

    /**
     * ButterKnife ignores clicks until the main looper runs once after a click, through a static flag: a test
     * that ended right after a click would leave the next test's clicks ignored.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Runs the main looper until nothing is left to do for a while (server replies arrive on it). */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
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
                return;
            }
        }
    }

    /** Lets time pass on the main looper (delays such as the splash's), then settles. */
    public void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** The next activity that the app started, from any screen. */
    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Override
    public void close() {
        server.stop();
        BaseApi.removeClient();
    }
}
