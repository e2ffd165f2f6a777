/*
 * Checks what a student without a plan can do from watch history: tapping a watched lesson shows a
 * "Paid feature" dialog that offers a rewarded ad or the plans. Each test records a partly watched
 * video with J16's watched helper, which gives the history exactly one row, then taps that row and
 * presses the dialog buttons. Whether an ad is available is controlled through
 * RewardedAd.setTestAd. noAd clears it after every test so that one test's ad never reaches the
 * next.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.texts;
import static in.org.bravonia.android.jobs.J16ReportCardTest.watched;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.WatchHistoryActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.dialogs.NiruAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: the watch history of a student without a plan. A lesson opens again only after a rewarded
 * ad (the ad stand-in fills one only when the test sets it), or the student goes to the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class J17WatchHistoryTest {

    @After
    public void noAd() {
        // Runs after each test even when an assertion failed, so the next test starts with no ad.
        RewardedAd.setTestAd(null);
    }

    @Test
    public void watchedLessonReopensAfterARewardedAd() throws Exception {
        // Set before the AppRun is built, so the ad is already configured when the dialog asks for
        // one.
        RewardedAd.setTestAd(reward("lesson"));
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            // 120_000 of 600_000 ms is a fifth of the video. It is not finished, but it still
            // counts as a view and makes a history row.
            watched(run, 51, 120_000, 600_000);
            WatchHistoryActivity history = run.start(WatchHistoryActivity.class, new Intent(run.app, WatchHistoryActivity.class));
            RecyclerView rows = history.findViewById(R.id.rvWatchHistory);
            assertEquals(1, rows.getChildCount());

            rows.getChildAt(0).performClick();
            run.settle();
            paidFeatureDialog(history).findViewById(R.id.btnCancel).performClick(); // "Watch Ad"
            run.settle();
            Intent lesson = run.nextStarted();
            assertEquals(StudentSessionViewingActivityV3.class.getName(), lesson.getComponent().getClassName());
            assertEquals("Science", lesson.getStringExtra(Constants.subjectName));
            assertEquals("Crop Production and Management", lesson.getStringExtra(Constants.chapterName));
            // The lesson intent carries content 5 in batch 2, and an isTeacher of 0 marks the
            // viewer as a student.
            assertEquals(5, lesson.getIntExtra(Constants.contentId, 0));
            assertEquals(2, lesson.getIntExtra("selectedBatchID", 0));
            assertEquals(0, lesson.getIntExtra(Constants.isTeacher, -1));
        }
    }

    @Test
    public void withoutAnAdTheLessonStaysLockedAndPayNowOpensThePlans() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            watched(run, 51, 120_000, 600_000);
            WatchHistoryActivity history = run.start(WatchHistoryActivity.class, new Intent(run.app, WatchHistoryActivity.class));
            RecyclerView rows = history.findViewById(R.id.rvWatchHistory);

            rows.getChildAt(0).performClick();
            run.settle();
            paidFeatureDialog(history).findViewById(R.id.btnCancel).performClick(); // "Watch Ad"
            run.settle();
            // With no ad set, the app shows a toast and starts nothing.
            assertEquals("No Ads available, Try after sometime", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            // The row is tapped again to bring the dialog back for its other button.
            rows.getChildAt(0).performClick();
            run.settle();
            paidFeatureDialog(history).findViewById(R.id.btnOk).performClick(); // "Pay now"
            run.settle();
            assertEquals(PlanListingNewActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        }
    }

    private static View paidFeatureDialog(WatchHistoryActivity history) {
        // Finds the NiruAlertDialog fragment shown over the history and takes its root view. The
        // title check ensures the right dialog's buttons are being pressed.
        View dialog = shown(history, NiruAlertDialog.class).requireView();
        assertTrue(texts(dialog).contains("Paid feature"));
        return dialog;
    }
}
