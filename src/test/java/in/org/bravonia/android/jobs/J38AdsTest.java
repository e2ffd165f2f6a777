/*
 * Checks the ads a student without a plan meets, reached through the drawer: the report card's
 * banner view, and the "Watch Ad" choice offered on a watch-history row. Both tests start from
 * runWithOneWatchedSession, so the history holds one row. menu() drains earlier intents, so the
 * intent it returns belongs to the tapped item. A rewarded ad exists only when put in place
 * through RewardedAd.setTestAd, and it is reset in finally.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.WatchHistoryActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.dialogs.NiruAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ads for students without a plan: the stand-in fills none unless the test sets one. */
@RunWith(RobolectricTestRunner.class)
public class J38AdsTest {

    /** No fill: the report card's banner stays hidden, and "Watch Ad" in the watch history only says there is none. */
    @Test
    public void unpaidStudentWithoutAnAdGetsNoBannerAndNoFreeVideo() {
        try (AppRun run = runWithOneWatchedSession()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            ReportCardActivity report = run.start(ReportCardActivity.class, menu(run, home, R.id.nav_student_report_card));
            assertEquals(View.GONE, report.findViewById(R.id.adView).getVisibility());

            WatchHistoryActivity history = run.start(WatchHistoryActivity.class, menu(run, home, R.id.nav_watch_history));
            NiruAlertDialog offer = tapFirstRow(run, history);
            // btnCancel carries the "Watch Ad" label, as tapFirstRow asserts, so the cancel button
            // is the way to the ad.
            run.tap(offer.requireView().findViewById(R.id.btnCancel));
            assertEquals("No Ads available, Try after sometime", ShadowToast.getTextOfLatestToast());
            // Without an ad, no video screen starts.
            assertNull(run.nextStarted());
        }
    }

    /** A filled rewarded ad, watched to the end, opens the chosen video once. */
    @Test
    public void rewardedAdOpensTheChosenVideo() {
        // Set before the run starts, so the ad is already there when the history screen asks for
        // one.
        RewardedAd.setTestAd(reward("video"));
        try (AppRun run = runWithOneWatchedSession()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            WatchHistoryActivity history = run.start(WatchHistoryActivity.class, menu(run, home, R.id.nav_watch_history));
            NiruAlertDialog offer = tapFirstRow(run, history);
            run.tap(offer.requireView().findViewById(R.id.btnCancel));
            Intent video = run.nextStarted();
            assertEquals(StudentSessionViewingActivityV3.class.getName(), video.getComponent().getClassName());
            // contentId 1 is the session_id of the seeded view; the intent also carries the
            // selected batch.
            assertEquals(1, video.getIntExtra(Constants.contentId, 0));
            assertEquals(2, video.getIntExtra("selectedBatchID", 0));
        } finally {
            // Reset even when an assertion fails, so later tests get no fill.
            RewardedAd.setTestAd(null);
        }
    }

    /** Asha (no plan) has watched part of session 1. */
    private static AppRun runWithOneWatchedSession() {
        // The current time in the India zone, formatted as yyyy-MM-dd HH:mm:ss for the row's
        // updated_at field.
        String now = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return AppRun.withData(data -> data.add("views", JsonParser.parseString("[{\"user_id\":1,\"class_id\":0,\"resource_id\":11,"
                + "\"session_id\":1,\"duration\":60000,\"max_viewed\":60000,\"status\":\"incomplete\",\"updated_at\":\"" + now + "\"}]")));
    }

    /**
     * Drains every intent already started, so the value returned after the menu tap is the one
     * this item fired; the empty loop body is all the draining needs.
     */
    private static Intent menu(AppRun run, DrawerMenuActivity home, int item) {
        while (run.nextStarted() != null) {
            // screens opened before
        }
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return run.nextStarted();
    }

    /** Taps the first watched session; without a plan the app offers the plans or an ad. */
    private static NiruAlertDialog tapFirstRow(AppRun run, WatchHistoryActivity history) {
        RecyclerView rows = history.findViewById(R.id.rvWatchHistory);
        // Taps the whole item view of row 0, which must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        run.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        NiruAlertDialog offer = shown(history, NiruAlertDialog.class);
        assertEquals("Watch Ad", text(offer, R.id.btnCancel));
        return offer;
    }
}
