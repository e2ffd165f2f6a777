package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.ScholarshipCriteriaActivity;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StarConditionAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.nikartm.support.ImageBadgeView;

@RunWith(RobolectricTestRunner.class)
public class J6DrawerTest {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void studentHomeShowsBadgeStarsAndReferralAndOpensLeaderboardAndMenu() throws Exception {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            JsonObject profile = run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("basic_details");
            int unread = run.get("user/unread-notification-count").getAsJsonObject("data").get("count").getAsInt();

            assertTrue(unread > 0);
            assertEquals(unread, ((ImageBadgeView) home.findViewById(R.id.action_notification)).getBadgeValue());
            TextView stars = home.findViewById(R.id.iv_star_count);
            assertEquals(View.VISIBLE, stars.getVisibility());
            assertEquals(profile.get("total_stars").getAsString(), stars.getText().toString());
            NavigationView nav = home.findViewById(R.id.nav_view);
            View header = nav.getHeaderView(0);
            assertEquals("ASHA20", ((TextView) header.findViewById(R.id.tvCode)).getText().toString());
            header.findViewById(R.id.icShare).performClick();
            Intent share = run.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("(ASHA20)"));

            stars.performClick();
            run.settle();
            AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(board.isShowing());
            RecyclerView rankers = board.findViewById(R.id.my_recycler);
            assertTrue(rankers.getAdapter().getItemCount() > 0);
            assertTrue(((TextView) board.findViewById(R.id.tvRank)).getText().toString().startsWith("Your Rank: "));
            board.findViewById(R.id.tv_how_to_earn_star).performClick();
            run.settle();
            shown(home, StarConditionAlertDialog.class);
            board.findViewById(R.id.tv_how_to_redeem_star).performClick();
            run.started(PlanListingNewActivity.class);
            // Share hands a picture of the board to the share sheet, through the app's file provider
            shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
            board.findViewById(R.id.tv_how_to_share_star).performClick();
            Intent shared = run.nextStarted();
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            Uri picture = shared.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("in.org.bravonia.android.provider", picture.getAuthority());
            try (InputStream in = run.app.getContentResolver().openInputStream(picture)) {
                assertNotNull(BitmapFactory.decodeStream(in));
            }

            assertMenuOpensScreens(run, home, R.id.nav_homework, R.id.nav_send);
            nav.getMenu().performIdentifierAction(R.id.nav_apply_for_scholarship, 0);
            run.started(ScholarshipCriteriaActivity.class);
            nav.getMenu().performIdentifierAction(R.id.nav_homework, 0);
            assertEquals("Premium subscription", text(shown(home, NiruAlertDialog.class), R.id.tvTitle));
        }
    }

    @Test
    public void teacherParentAndInstituteMenusOpenTheirScreens() {
        String[][] roles = {{"9000000003", "teacher123"}, {"9000000005", "parent123"}, {"9000000006", "institute123"}};
        for (String[] role : roles) {
            try (AppRun run = new AppRun()) {
                DrawerMenuActivity home = run.home(role[0], role[1]);
                assertMenuOpensScreens(run, home, R.id.nav_add_child);
            }
        }
    }

    /** Every drawer item but the dialog ones opens a screen that the manifest declares (or another app's share/store page). */
    private static void assertMenuOpensScreens(AppRun run, DrawerMenuActivity home, int... dialogItems) {
        while (run.nextStarted() != null) {
            // screens the home opened on its own
        }
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.size() > 3);
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            menu.performIdentifierAction(id, 0);
            run.settle();
            Intent next = run.nextStarted();
            if (Arrays.stream(dialogItems).anyMatch(d -> d == id)) {
                assertNull(next);
            } else {
                assertNotNull(menu.getItem(i).getTitle().toString(), next);
                assertTrue(next.toString(), next.getComponent() == null
                        || run.app.getPackageManager().resolveActivity(next, 0) != null);
            }
        }
    }

    /** Referral reward and "we missed you" pop-ups from the profile, the reminder's reply to the server, and the push token. */
    @Test
    public void profilePopUpsAndPushToken() {
        String longAgo = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).minusDays(20).format(STAMP);
        FirebaseMessaging.setTestToken("push-token-e3");
        try (AppRun run = AppRun.withData(data -> {
            data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("last_login", longAgo);
            data.add("star_log", JsonParser.parseString(
                    "[{\"user_id\":1,\"stars\":20,\"reason\":\"Ravi joined with your code\",\"kind\":\"refer\"}]"));
        })) {
            DrawerMenuActivity home = run.home("9000000001", "student123");

            List<NiruAlertDialog> shown = new ArrayList<>();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof NiruAlertDialog) shown.add((NiruAlertDialog) f);
            }
            assertEquals(2, shown.size());
            NiruAlertDialog reward = shown.get(0);
            assertEquals("Reward", text(reward, R.id.tvTitle));
            assertEquals("You've earned \u260520 referral coins.", text(reward, R.id.tvMessage));
            NiruAlertDialog missed = shown.get(1);
            assertTrue(text(missed, R.id.tvMessage).startsWith("Hey Asha, we missed you in class!"));

            reward.requireView().findViewById(R.id.btnCancel).performClick();
            missed.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                assertFalse("no \"subject not assigned\" after the reward", f instanceof NiruAlertDialog && f.isAdded());
            }
            assertEquals(0, run.get("student/my-profile").getAsJsonObject("data")
                    .getAsJsonObject("basic_details").get("login_date_difference").getAsInt());

            JsonArray tokens = JsonParser.parseString(run.server.table("push_tokens")).getAsJsonArray();
            assertEquals(1, tokens.size());
            assertEquals(1, tokens.get(0).getAsJsonObject().get("user_id").getAsInt());
            assertEquals("push-token-e3", tokens.get(0).getAsJsonObject().get("push_token").getAsString());
        } finally {
            FirebaseMessaging.setTestToken(null);
        }
    }

    /** Back during the first day of a plan offers the discount; "No thanks" leaves, "Yes" opens the plans. */
    @Test
    public void backDuringTheFirstDayOffersThePlanDiscount() {
        String now = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).format(STAMP);
        String later = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).plusDays(30).format(STAMP);
        try (AppRun run = AppRun.withData(data -> {
            JsonObject asha = data.getAsJsonArray("users").get(0).getAsJsonObject();
            asha.addProperty("created_day", 0);
            asha.addProperty("created_at", LocalDateTime.now().minusHours(1).format(STAMP));
            data.add("subscriptions", JsonParser.parseString("[{\"user_id\":1,\"plan_id\":2,\"amount\":150,\"start_date\":\""
                    + now + "\",\"expiry_date\":\"" + later + "\"}]"));
        })) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            home.onBackPressed();
            run.settle();
            NiruAlertDialog offer = shown(home, NiruAlertDialog.class);
            assertEquals("Back to school", text(offer, R.id.tvTitle));
            assertFalse(offer.isCancelable());
            offer.requireView().findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);
            assertFalse(home.isFinishing());

            home.onBackPressed();
            run.settle();
            shown(home, NiruAlertDialog.class).requireView().findViewById(R.id.btnCancel).performClick();
            assertTrue(home.isFinishing());
        } finally {
            DrawerMenuActivity.is24HoursOnGoing = false;
        }
    }
}
