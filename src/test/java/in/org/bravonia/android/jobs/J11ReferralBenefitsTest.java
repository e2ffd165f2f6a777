/*
 * Checks the benefits screen that a student opens from the drawer header: her referral code and
 * star counts, copying and sharing the code, the terms link and the back button. The expected star
 * counts are read from the server's profile reply rather than written as fixed numbers, so they
 * follow the data.
 */
package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.viewBenefits.ViewBenefits;
import in.org.bravonia.android.chrometabs.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J11ReferralBenefitsTest {

    @Test
    public void drawerOpensBenefitsWithCodeAndStarsToCopyShareAndReadTerms() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            // The profile's basic details hold the three star counts the screen must show.
            JsonObject stars = run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("basic_details");
            View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
            header.findViewById(R.id.tvViewBenefits).performClick();
            Intent open = run.nextStarted();
            assertEquals(ViewBenefits.class.getName(), open.getComponent().getClassName());

            ViewBenefits benefits = run.start(ViewBenefits.class, open);
            assertEquals("ASHA20", ((TextView) benefits.findViewById(R.id.tvCode)).getText().toString());
            assertEquals(stars.get("total_stars").getAsString(), ((TextView) benefits.findViewById(R.id.myTotalStar)).getText().toString());
            assertEquals(stars.get("refer_star").getAsString(), ((TextView) benefits.findViewById(R.id.tvMyStar)).getText().toString());
            assertEquals(stars.get("referal_star").getAsString(), ((TextView) benefits.findViewById(R.id.tvTheirStar)).getText().toString());

            benefits.findViewById(R.id.ivCopy).performClick();
            ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy button must put the code on the clipboard, where it is read back from the
            // first item of the primary clip.
            assertEquals("ASHA20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            benefits.findViewById(R.id.tvInvite).performClick();
            // Invite starts a chooser, so the share text is in the intent wrapped inside
            // EXTRA_INTENT. It must hold the code in brackets and end with the store id of this
            // package.
            String invite = run.nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(invite, invite.contains("(ASHA20)") && invite.endsWith("details?id=" + run.app.getPackageName()));

            benefits.findViewById(R.id.tvTermsCondition).performClick();
            Intent terms = run.nextStarted();
            assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
            // Resolving the intent shows the web view activity is declared in the manifest.
            // Without that, starting it would fail on a device.
            assertNotNull("declared in the manifest", run.app.getPackageManager().resolveActivity(terms, 0));

            Toolbar toolbar = benefits.findViewById(R.id.toolbar);
            assertNotNull("a back button", toolbar.getNavigationIcon());
            // The navigation icon is drawn by an ImageButton child of the toolbar, and clicking
            // that child must finish the screen.
            navigationButton(toolbar).performClick();
            assertTrue(benefits.isFinishing());
        }
    }

    private static View navigationButton(ViewGroup toolbar) {
        // Returns the first ImageButton child. That child is the navigation button as long as no
        // other image button comes before it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
