/*
 * Drives the student session screen end to end under Robolectric. Each test builds an AppRun over
 * seeded JSON data, edited in a lambda before the run starts, then signs in or sets guest
 * preferences and opens StudentSessionViewingActivityV3 with an intent from sessionIntent. It then
 * clicks views, feeds player events and calls run.settle() so that queued work and dialogs appear
 * before each assertion. Checks cover both what the screen shows and what the fake server
 * recorded, read back through run.get and unpacked by contents and resource. The rewarded-ad hook
 * is static, so the test that sets it clears it in a finally block.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.find;
import static in.org.bravonia.android.jobs.J20YouTubePlayersTest.readyPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.NewYoutubePlayerActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.doubts.StudentDoubtListingActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.syllabus.TodaySectionActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassStudyMaterialActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NGTSUpgradeNowAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.SessionIncompleteDialogFragment;
import in.org.bravonia.android.dialogs.StudyMaterialPopupDialog;
import in.org.bravonia.android.dialogs.VideoRatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J13: a student's session: play, rate, the server's prompts before it (rate the last one, finish
 * earlier weeks, not released, no plan), study materials, related videos, exams, doubts, share;
 * a guest's prompts.
 */
@RunWith(RobolectricTestRunner.class)
public class J13StudentSessionViewingTest {

    /**
     * One long flow on session 1: play it to the end, earn stars, rate it, then open each thing
     * the session links to. Each step settles before the next, so the dialogs appear in a fixed
     * order.
     */
    @Test
    public void studentWatchesRatesAndUsesWhatComesWithTheSession() {
        // The rewarded ad is what lets the related-video gate further down be passed with one view
        // instead of a plan. Because it is static, it is reset at the end even if an assertion
        // fails.
        RewardedAd.setTestAd(reward("view"));
        // session 1 also has an additional video
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("sessions").get(0).getAsJsonObject().getAsJsonArray("resources")
                .add(JsonParser.parseString("{\"id\":13,\"type\":\"link\",\"title\":\"Fractions on a line\",\"file\":\"extra-1.mp4\"}")))) {
            run.home("9000000001", "student123"); // on trial, not paid
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 1, 1, 1, true));
            assertEquals("What is a rational number?", text(session, R.id.tvTitle));
            assertEquals("Meera Iyer", text(session, R.id.teacher_name));
            assertEquals("Class 8 | Mathematics", text(session, R.id.tvChapterInfo));
            // Before the video has been watched, tapping the rating area only raises a toast and
            // no rating dialog. Rating becomes possible only after the end event below.
            session.findViewById(R.id.llRating).performClick();
            assertEquals(session.getString(R.string.rating_toast), ShadowToast.getTextOfLatestToast());

            // played to its end: five stars, then the rating
            YouTubePlayerBridge player = readyPlayer(run, session.findViewById(R.id.youtube_player_view));
            assertTrue(shadowOf(find(session.findViewById(R.id.youtube_player_view), WebView.class)).getLastLoadedUrl().contains("'session-1'"));
            // A duration of 600 with a current time of 600 means the whole video was watched.
            // ENDED then raises the star dialog, which settle lets appear.
            player.sendVideoDuration("600");
            player.sendVideoCurrentTime("600");
            player.sendStateChange("ENDED");
            run.settle();
            NiruAlertDialog stars = shown(session, NiruAlertDialog.class);
            assertEquals(session.getString(R.string.star_earned, 5), ((TextView) stars.getView().findViewById(R.id.tvMessage)).getText().toString());
            // Closing the star dialog is what brings up the rating dialog, so stars always come
            // before rating in this flow.
            stars.getView().findViewById(R.id.ibClose).performClick();
            run.settle();
            VideoRatingDialog rate = shown(session, VideoRatingDialog.class);
            ((RatingBar) rate.getView().findViewById(R.id.rating)).setRating(4.5f);
            rate.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // The 4.5 given on the RatingBar comes back formatted as "4.5" in the own-rating text.
            assertEquals(session.getString(R.string.you_rated, "4.5"), text(session, R.id.tvOwnRating));
            // The query uses the ids sessionIntent sends: content 1, section 1 and batch class 2.
            // The server record must now hold the rating and a complete status.
            JsonObject contents = contents(run.get("student/content-views?content_id=1&batch_section_id=1&batch_class_id=2"));
            assertEquals(4.5, contents.get("own_rating").getAsDouble(), 0);
            assertEquals("complete", contents.get("status").getAsString());
            // The star total is read from the server after the reward, not from the screen.
            assertEquals(45, run.get("student/star-rewards").getAsJsonObject("data").get("total_stars").getAsInt());

            // the additional video is paid, or one view for a rewarded ad
            RecyclerView related = session.findViewById(R.id.rvRelatedVideos);
            // Only the extra resource added in withData is listed among the related videos.
            assertEquals(1, related.getAdapter().getItemCount());
            row(related, 0).findViewById(R.id.llMain).performClick();
            run.settle();
            // Cancel on the gate dialog takes the rewarded-ad path set up above, not the plan
            // path. The player then opens with the file name minus its extension, so "extra-1.mp4"
            // gives videoId "extra-1".
            shown(session, NiruAlertDialog.class).getView().findViewById(R.id.btnCancel).performClick();
            run.settle();
            assertEquals("extra-1", run.started(NewYoutubePlayerActivity.class).getStringExtra("videoId"));
            // The watched resource, id 13, gets its own complete view status, separate from the
            // session's.
            assertEquals("complete", resource(run.get("student/content-views?content_id=1&batch_section_id=1&batch_class_id=2"), 13)
                    .getAsJsonObject("content_view").get("status").getAsString());

            session.findViewById(R.id.btnViewStudyMaterials).performClick();
            run.settle();
            // The popup's first row must show the session's study material title.
            StudyMaterialPopupDialog materials = shown(session, StudyMaterialPopupDialog.class);
            assertEquals("Notes: rational numbers", ((TextView) row(materials.getView().findViewById(R.id.recycler), 0)
                    .findViewById(R.id.txt_study_content)).getText().toString());
            // The popup is dismissed so it is no longer on screen when the Notes gate dialog is
            // looked up next.
            materials.dismiss();

            // the Notes tile: the same gate, then the session's materials, read by opening one
            session.findViewById(R.id.clNotes).performClick();
            run.settle();
            shown(session, NiruAlertDialog.class).getView().findViewById(R.id.btnCancel).performClick();
            run.settle();
            // run.started returns the intent the screen launched, and run.start then opens that
            // activity so the test can continue inside it.
            Intent notesIntent = run.started(AttendClassStudyMaterialActivity.class);
            assertEquals(1, notesIntent.getIntExtra(Constants.contentId, -1));
            AttendClassStudyMaterialActivity notes = run.start(AttendClassStudyMaterialActivity.class, notesIntent);
            // The heading joins subject, chapter and session names from the intent extras with " /
            // ".
            assertEquals("Mathematics / Rational Numbers / What is a rational number?", text(notes, R.id.tvSession));
            View note = row(notes.findViewById(R.id.recycler), 0);
            assertEquals("Notes: rational numbers", text(note, R.id.tvTitle));
            assertEquals("Not read yet", text(note, R.id.tvStatus));
            // Opening a note launches a view intent for its PDF and marks the note read. The row
            // is fetched again afterwards because the list is rebound with the new status.
            run.tap(note.findViewById(R.id.ibDownload));
            assertTrue(run.nextStarted().getDataString().endsWith("/media/notes-1.pdf"));
            assertEquals("Read", text(row(notes.findViewById(R.id.recycler), 0), R.id.tvStatus));

            // The doubt tile sends content id 1 as an int but the resource id as the string "11".
            // That is the session's resource, not the contentResourceId of 1 given in
            // sessionIntent.
            session.findViewById(R.id.clDoubt).performClick();
            run.settle();
            Intent doubts = run.started(StudentDoubtListingActivity.class);
            assertEquals(1, doubts.getIntExtra("content_id", -1));
            assertEquals("11", doubts.getStringExtra(Constants.contentResourceId));
            // The test tile opens the exam hall for the chapter id from the intent.
            session.findViewById(R.id.clTest).performClick();
            run.settle();
            assertEquals(1, run.started(ExamHallActivity.class).getIntExtra(Constants.chapterId, -1));
            // Sharing goes through a chooser, so the shared text sits in the EXTRA_TEXT of the
            // chooser's EXTRA_INTENT.
            session.findViewById(R.id.llShareVideo).performClick();
            Intent share = run.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("www.studynest.example/app/1/1/2/-1/-1/yes/1/0"));
        } finally {
            RewardedAd.setTestAd(null);
        }
    }

    /**
     * A stored partial view must make the player start from the saved position instead of from
     * zero.
     */
    @Test
    public void partlyWatchedSessionResumesWhereItWasLeft() {
        // session 1 was watched up to a minute and a half
        try (AppRun run = AppRun.withData(data -> data.add("views", JsonParser.parseString("[{\"id\":1,\"user_id\":1,\"class_id\":0,"
                + "\"resource_id\":11,\"session_id\":1,\"duration\":90000,\"max_viewed\":90000,\"status\":\"incomplete\","
                + "\"updated_at\":\"2025-01-01 10:00:00\"}]")))) {
            run.home("9000000001", "student123");
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 1, 1, 1, true));
            // The player has to be ready before it loads a video, so the URL is read only after
            // readyPlayer.
            readyPlayer(run, session.findViewById(R.id.youtube_player_view));
            String loaded = shadowOf(find(session.findViewById(R.id.youtube_player_view), WebView.class)).getLastLoadedUrl();
            // The stored duration of 90000 reaches loadVideo as 90.0, milliseconds turned into
            // seconds. The assertion message carries the loaded URL so that a failure shows what
            // was actually loaded.
            assertTrue(loaded, loaded.contains("loadVideo('session-1',90.0)"));
        }
    }

    /**
     * Three data edits set up three different prompts, each checked on its own screen: rate the
     * last session, finish earlier sessions, and buy a plan. Session 7 sets up a fourth, not
     * released, with no extra data.
     */
    @Test
    public void theServerPromptsComeBeforeTheSession() {
        try (AppRun run = AppRun.withData(data -> {
            // session 5 was watched to its end and not rated; session 3 is free to watch
            data.add("views", JsonParser.parseString("[{\"id\":1,\"user_id\":1,\"class_id\":0,\"resource_id\":51,\"session_id\":5,"
                    + "\"duration\":600000,\"max_viewed\":600000,\"status\":\"complete\",\"updated_at\":\"2025-01-01 10:00:00\"}]"));
            data.getAsJsonArray("sessions").get(2).getAsJsonObject().addProperty("premium", false);
            // and the trial has ended
            data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("created_day", -20);
        })) {
            run.home("9000000001", "student123");
            // Session 3 is opened, but the unrated complete session 5 has to be rated first.
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 3, 3, 3, true));
            VideoRatingDialog rateFirst = shown(session, VideoRatingDialog.class);
            ((RatingBar) rateFirst.getView().findViewById(R.id.rating)).setRating(3f);
            rateFirst.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // The rating of 3 is stored on session 5's record, not session 3's.
            assertEquals(3.0, contents(run.get("student/content-views?content_id=5&batch_section_id=5&batch_class_id=2"))
                    .get("own_rating").getAsDouble(), 0);
            // then: sessions 1 and 2, a week and more older, are not finished; the first of them opens
            SessionIncompleteDialogFragment earlier = shown(session, SessionIncompleteDialogFragment.class);
            assertNotNull(earlier);
            // OK on the unfinished-sessions prompt opens session 1, the first of them, and
            // finishes the current screen.
            earlier.getView().findViewById(R.id.btnOk).performClick();
            Intent first = run.started(StudentSessionViewingActivityV3.class);
            assertEquals(1, first.getIntExtra(Constants.contentId, -1));
            assertTrue(session.isFinishing());

            // Content 7 in section 7 as session number 3, with no exam. It is not released yet, so
            // the not-released dialog appears and btnClass leads to today's sessions.
            StudentSessionViewingActivityV3 later = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 7, 7, 3, false));
            NGTSUpgradeNowAlertDialog notReleased = shown(later, NGTSUpgradeNowAlertDialog.class);
            notReleased.getView().findViewById(R.id.btnClass).performClick();
            // today's sessions of the class, each leading to its section's sub-menu
            TodaySectionActivity today = run.start(TodaySectionActivity.class, run.started(TodaySectionActivity.class));
            RecyclerView todays = today.findViewById(R.id.recycler);
            // Today's list has a single session. Tapping it opens its sub-menu for content 4 in
            // batch class 2.
            assertEquals(1, todays.getAdapter().getItemCount());
            View word = row(todays, 0);
            assertEquals("Word problems", text(word, R.id.tvSubject));
            word.performClick();
            Intent subMenu = run.started(AttendClassSubMenuActivity.class);
            assertEquals(4, subMenu.getIntExtra(Constants.contentId, -1));
            assertEquals(2, subMenu.getIntExtra("selectedBatchID", -1));

            // Session 2 is premium and the trial ended with created_day -20. The paid-feature
            // dialog appears, and OK opens the plan list and finishes this screen.
            StudentSessionViewingActivityV3 premium = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 2, 2, 2, true));
            NiruAlertDialog plan = shown(premium, NiruAlertDialog.class);
            assertEquals(premium.getString(R.string.paid_feature), ((TextView) plan.getView().findViewById(R.id.tvTitle)).getText().toString());
            plan.getView().findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);
            assertTrue(premium.isFinishing());
        }
    }

    /**
     * A guest with no sign-in can open the session, but doubts and downloads ask them to sign in
     * instead.
     */
    @Test
    public void guestIsAskedToSignInForDownloadsAndDoubts() {
        // Default data with no sign-in. The guest preferences are written with commit, which is
        // synchronous, before the screen starts.
        try (AppRun run = new AppRun()) {
            // a guest browsing Class 8 of board 1
            run.app.getSharedPreferences("guestLogin", Context.MODE_PRIVATE).edit()
                    .putInt("isGuest", 1).putInt("board", 1).putInt("grade", 1).commit();
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 1, 1, 1, true));
            assertEquals("What is a rational number?", text(session, R.id.tvTitle));
            // Doubts and downloads each show the guest dialog, with a different message for each.
            session.findViewById(R.id.btnDoubt).performClick();
            run.settle();
            GuestUserDialog ask = shown(session, GuestUserDialog.class);
            assertEquals(session.getString(R.string.guest_teacher_query), ((TextView) ask.getView().findViewById(R.id.tvMessage)).getText().toString());
            ask.dismiss();
            session.findViewById(R.id.btnDownloadVideo).performClick();
            run.settle();
            ask = shown(session, GuestUserDialog.class);
            assertEquals(session.getString(R.string.guest_trial_premiumfeature), ((TextView) ask.getView().findViewById(R.id.tvMessage)).getText().toString());
            // OK in the guest dialog clears the task stack, opens sign-in, and resets the stored
            // guest flag to 0.
            ask.getView().findViewById(R.id.btnOk).performClick();
            Intent signIn = run.started(SignInActivity.class);
            assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals(0, run.app.getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("isGuest", 0));
        }
    }

    /** A session as the chapter's session list opens it for the student (batch class 2). */
    private static Intent sessionIntent(AppRun run, int contentId, int sectionId, int sessionNo, boolean examExists) {
        // Content id doubles as the resource id. isTeacher 0 marks the student path, and subject,
        // chapter and batch values are fixed, so the server queries in the tests can name ids 1
        // and 2 directly.
        return new Intent(run.app, StudentSessionViewingActivityV3.class)
                .putExtra(Constants.contentId, contentId).putExtra(Constants.contentResourceId, contentId)
                .putExtra(Constants.batchSectionId, sectionId).putExtra(Constants.sessionno, sessionNo)
                .putExtra(Constants.isTeacher, 0).putExtra(Constants.subjectName, "Mathematics").putExtra(Constants.subjectId, 1)
                .putExtra(Constants.chapterName, "Rational Numbers").putExtra(Constants.chapterId, 1)
                .putExtra(Constants.sectionName, "What is a rational number?").putExtra("isExamExist", examExists)
                .putExtra("selectedBatchID", 2).putExtra("isActiveSyllabus", "yes");
    }

    private static JsonObject contents(JsonObject contentViews) {
        // Unwraps data.contents from a content-views reply. If data is missing, Gson returns null
        // and the second lookup throws.
        return contentViews.getAsJsonObject("data").getAsJsonObject("contents");
    }

    private static JsonObject resource(JsonObject contentViews, int id) {
        // Linear search over the session's resources that returns the first one whose id matches.
        for (JsonElement r : contents(contentViews).getAsJsonArray("resources")) {
            if (r.getAsJsonObject().get("id").getAsInt() == id) return r.getAsJsonObject();
        }
        // A missing id fails as an assertion naming the id, rather than as a null pointer later
        // on.
        throw new AssertionError("no resource " + id);
    }
}
