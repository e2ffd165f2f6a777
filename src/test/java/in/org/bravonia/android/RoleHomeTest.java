package in.org.bravonia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import java.time.Duration;

import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoleHomeTest {

    private void signInReachesHome(String mobile, String password) {
        try (AppRun run = new AppRun()) {
            shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
            ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
            ((com.google.android.material.textfield.TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText(password);
            signIn.findViewById(R.id.btnSignIn).performClick();
            run.settle();
            Intent splash = run.nextStarted();
            assertNotNull("sign-in went on", splash);
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            run.start(SplashActivity.class, splash);
            run.pass(Duration.ofSeconds(3));
            Intent home = run.nextStarted();
            assertNotNull(home);
            assertEquals(DrawerMenuActivity.class.getName(), home.getComponent().getClassName());
            DrawerMenuActivity drawer = run.start(DrawerMenuActivity.class, home);
            assertNotNull(drawer.findViewById(R.id.frame));
        }
    }

    @Test public void student() { signInReachesHome("9000000001", "student123"); }
    @Test public void teacher() { signInReachesHome("9000000003", "teacher123"); }
    @Test public void parent() { signInReachesHome("9000000005", "parent123"); }
    @Test public void institute() { signInReachesHome("9000000006", "institute123"); }
}
