/*
 * Drives the app from its launcher entry under Robolectric and reports the screen it ends on. It
 * resolves the package's launch intent, starts that activity and lets three seconds pass. It then
 * keeps starting whichever activity the current one asked for, one second apart, until none is
 * pending; the last one started is the screen reported. That screen's decor view is laid out at a
 * fixed 1080 by 1920 size, drawn into a bitmap saved as PNG, and walked for its visible texts.
 */
package in.org.bravonia.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app as its host does. Robolectric launches the manifest's launcher
 * activity with the backend stand-in up, lets the splash delay pass, follows the screens the app opens, then
 * prints the screen it reaches and saves a picture of it as target/start-screen.png.
 * Not part of the test run: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppRun run = new AppRun()) {
            // Granted before launch, so the app starts as if notifications were already allowed.
            shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            System.out.println("Backend stand-in: " + run.server.url());
            Intent intent = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
            Activity screen = run.start(classOf(intent), intent);
            run.pass(Duration.ofSeconds(3));
            // A null intent ends the chain, and so does one with no component (an implicit intent
            // such as a share or a link), because classOf needs a class name to load.
            for (Intent next = run.nextStarted(); next != null && next.getComponent() != null; next = run.nextStarted()) {
                screen = run.start(classOf(next), next);
                run.pass(Duration.ofSeconds(1));
            }
            View root = screen.getWindow().getDecorView();
            // The view is measured and laid out by hand at the picture's size, so the draw below
            // has sizes to work with.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Texts shown:" + texts);
            System.out.println("Picture: " + png.getAbsolutePath());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so a name that is not an activity fails only later, when it is
        // started.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree, so only what a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Each text gets its own indented line, which is why the print
        // above has no separator after the colon.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
