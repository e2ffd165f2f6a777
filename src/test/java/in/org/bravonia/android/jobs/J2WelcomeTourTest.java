/*
 * Robolectric tests for WelcomeActivity's eight onboarding slides. Next and Back move the
 * ViewPager, and the dots follow its position. On the last slide Next turns into Start; Start
 * opens J1's language picker, stores the choice and opens SignInActivity. The same activity opened
 * from Support gets isFromSupport=true and shows no Next or Back buttons. The Hindi test changes
 * the JVM-wide default locale, so an @After method puts it back.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.jobs.J1LaunchAndRouteTest.pickLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SupportActivity;
import in.org.bravonia.android.activities.WelcomeActivity;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: the onboarding slides (Next, Back, Start) and the same tour, read-only, from Support. */
@RunWith(RobolectricTestRunner.class)
public class J2WelcomeTourTest {

    @After
    public void englishAgain() {
        // Locale.getDefault() is shared across tests in the JVM, and the Hindi test leaves it as
        // hi_IN; resetting it keeps later tests in English.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void slidesGoForwardAndBackThenStartAsksLanguageAndOpensSignIn() {
        try (AppRun run = new AppRun()) {
            // Passing false means this is the ordinary onboarding, not the Support view.
            WelcomeActivity welcome = run.start(WelcomeActivity.class, WelcomeActivity.getStartIntent(run.app, false));
            ViewPager pager = welcome.findViewById(R.id.view_pager);
            LinearLayout dots = welcome.findViewById(R.id.layoutDots);
            Button next = welcome.findViewById(R.id.btn_next);
            Button back = welcome.findViewById(R.id.btn_prev);
            // The pager and the dots must agree: eight slides and eight dots.
            assertEquals(8, pager.getAdapter().getCount());
            assertEquals(8, dots.getChildCount());
            assertNotEquals("no Back on the first slide", View.VISIBLE, back.getVisibility());

            // Each Next moves one slide, so after the n-th click the current item is n, ending at
            // 7.
            for (int page = 1; page < 8; page++) {
                next.performClick();
                run.settle();
                assertEquals(page, pager.getCurrentItem());
            }
            // On the last slide, Next shows the Start label.
            assertEquals(run.app.getString(R.string.start), next.getText().toString());
            assertEquals(View.VISIBLE, back.getVisibility());
            int[] active = run.app.getResources().getIntArray(R.array.array_dot_active);
            // The dots are TextViews, and dot 7 takes entry 7 of the active-colour array once
            // slide 7 is current.
            assertEquals(active[7], ((TextView) dots.getChildAt(7)).getCurrentTextColor());

            back.performClick();
            run.settle();
            // Back goes from 7 to 6, and the label returns to Next.
            assertEquals(6, pager.getCurrentItem());
            assertEquals(run.app.getString(R.string.next), next.getText().toString());
            next.performClick();
            run.settle();
            // Returning to slide 7 only changes the label; Next there opens nothing.
            assertNull("nothing opens before Start", run.nextStarted());

            // This Next is Start and opens the language picker.
            next.performClick();
            run.settle();
            // Choice 0 stores "en".
            pickLanguage(run, 0);
            run.started(SignInActivity.class);
            assertEquals("en", new SharedPreferencesHelper(run.app).getLanguageToLoad());
            // The welcome screen finishes, so Back from sign-in does not return to the tour.
            assertTrue(welcome.isFinishing());
        }
    }

    /** Hindi in India ("in", the third language) turns the app to Hindi, hi_IN, as a restart would. */
    @Test
    public void startWithHindiInIndiaIsHindi() {
        try (AppRun run = new AppRun()) {
            WelcomeActivity welcome = run.start(WelcomeActivity.class, WelcomeActivity.getStartIntent(run.app, false));
            ((ViewPager) welcome.findViewById(R.id.view_pager)).setCurrentItem(7);
            run.tap(welcome.findViewById(R.id.btn_next));
            // Choice 2 stores the code "in" yet sets the locale to hi_IN.
            pickLanguage(run, 2);
            run.started(SignInActivity.class);
            assertEquals("in", new SharedPreferencesHelper(run.app).getLanguageToLoad());
            assertEquals(new Locale("hi", "IN"), Locale.getDefault());
        }
    }

    @Test
    public void fromSupportTheTourIsOnlyToLookAt() {
        try (AppRun run = new AppRun()) {
            SupportActivity support = run.start(SupportActivity.class);
            support.findViewById(R.id.btnFeatures).performClick();
            Intent tour = run.started(WelcomeActivity.class);
            // This extra is what makes the activity open in read-only mode.
            assertTrue(tour.getBooleanExtra("isFromSupport", false));

            WelcomeActivity welcome = run.start(WelcomeActivity.class, tour);
            ViewPager pager = welcome.findViewById(R.id.view_pager);
            View next = welcome.findViewById(R.id.btn_next);
            View back = welcome.findViewById(R.id.btn_prev);
            for (int page = 1; page < 8; page++) {
                // The pages are moved directly, since no buttons are shown to click.
                pager.setCurrentItem(page);
                run.settle();
                assertNotEquals(View.VISIBLE, next.getVisibility());
                assertNotEquals(View.VISIBLE, back.getVisibility());
            }
            assertEquals(7, pager.getCurrentItem());
            // After paging through every slide, nothing has been started.
            assertNull("the tour leads nowhere", run.nextStarted());
        }
    }
}
