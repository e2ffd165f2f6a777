/*
 * Exercises the student's doubt flow for a session under Robolectric. The helpers open the first
 * session's listing, fill the attachment dialog (optionally with an image and a recorded voice
 * note), and read the stored doubts back with the student's token. The tests cover several cases.
 * A paid student gets an instant answer and sends a teacher doubt with attachments. A session
 * accepts two doubts and then offers a video call instead of the form. Server-refused doubts do
 * not use up those two. Without a plan, one doubt is unlocked by a rewarded ad and the next leads
 * to the plans. A subject teacher's doubt list rejects an empty question and appends a new one. A
 * rewarded test ad is static state, so it is cleared after every test.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.paid;
import static in.org.bravonia.android.AppRun.pickImage;
import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.doubts.StudentDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.SubjectTeacherDoubtListingActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.dialogs.DoubtDialog;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.NiruAlertDialog;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J25StudentDoubtsTest {

    @After
    public void noMoreAds() {
        // Without this reset, an ad set in one test would still be set in the next. The no-plan
        // test relies on starting with no ad so that it can see the "No Ads" toast first.
        RewardedAd.setTestAd(null);
    }

    private static StudentDoubtListingActivity doubtsOfFirstSession(AppRun run) {
        // Session content id 1 with resource id "11" as a string. heldDoubts queries content_id=1,
        // so both read the same session.
        return run.start(StudentDoubtListingActivity.class, StudentDoubtListingActivity.getStartIntent(run.app, 1, "11"));
    }

    /** Writes a doubt in the attachment dialog that the screen shows, with an image and a voice note if asked. */
    private static void ask(StudentDoubtListingActivity screen, String question, boolean withAttachments) {
        // The caller must already have tapped a button that shows the attachment dialog.
        // Attachments are added before the text is entered and OK is pressed.
        View dialog = shown(screen, DoubtDialogAttachment.class).requireView();
        if (withAttachments) {
            dialog.findViewById(R.id.attachment).performClick();
            pickImage(screen);
            record(dialog);
        }
        ((EditText) dialog.findViewById(R.id.etNote)).setText(question);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** Records a voice note; the recorder stand-in writes no sound, so the test puts some in the kept file. */
    static void record(View dialog) {
        // The first tap starts recording and the second stops it. After that, the file line of the
        // dialog reads as attached.
        dialog.findViewById(R.id.recordingView).performClick();
        dialog.findViewById(R.id.recordingView).performClick();
        // split("\n")[1] requires the label to have at least two lines. Otherwise the index throws
        // before the assertion runs.
        assertEquals("Voice note attached", text(dialog, R.id.textFile).split("\n")[1]);
        try {
            // The bytes go into the file named by Constants.getFile after recording stops, so the
            // later upload has content. An IOException is rethrown unchecked because the helper
            // declares no exceptions.
            Files.write(Constants.getFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray heldDoubts(AppRun run) {
        // Uses the student account's token, and lists the doubts of content 1 in server order, so
        // the newest one is last.
        return run.get("student/doubt-list?content_id=1", run.tokenOf("9000000001", "student123")).getAsJsonObject("data").getAsJsonArray("doubts");
    }

    @Test
    public void paidStudentGetsAnInstantAnswerAndAsksTheTeacher() {
        // Starts from data changed by paid(1); the instant answer and the teacher connection that
        // follow are checked for this paid student.
        try (AppRun run = AppRun.withData(paid(1))) {
            run.home("9000000001", "student123", MEDIA);
            StudentDoubtListingActivity screen = doubtsOfFirstSession(run);
            RecyclerView list = screen.findViewById(R.id.recycler);
            assertEquals(1, list.getAdapter().getItemCount());
            // The row prefixes the seeded question with "Question: ", while the stored question
            // field has no prefix.
            assertEquals("Question: Is every integer a rational number?", text(row(list, 0), R.id.tvNote));
            assertEquals("Asha Patel", text(row(list, 0), R.id.tvStudentNote));

            ((EditText) screen.findViewById(R.id.edtQuestion)).setText("What is a rational number?");
            screen.findViewById(R.id.ivSend).performClick();
            run.settle();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tvAnswer).getVisibility());
            // The instant answer is checked only for containing p/q, not for its full text.
            assertTrue(text(screen.getWindow().getDecorView(), R.id.tvAnswer).contains("p/q"));

            // Connecting to the teacher opens the same attachment dialog that ask() fills.
            screen.findViewById(R.id.btnConnectTeacher).performClick();
            ask(screen, "Is zero a rational number?", true);
            run.settle();
            assertEquals(2, list.getAdapter().getItemCount());
            JsonArray held = heldDoubts(run);
            // The newest doubt is taken from the end of the stored list, because the seeded doubt
            // stays first.
            JsonObject asked = held.get(held.size() - 1).getAsJsonObject();
            assertEquals("Is zero a rational number?", asked.get("question").getAsString());
            assertTrue(asked.get("attachment").getAsString().contains("/media/uploads/"));
            assertTrue(asked.get("audio_attach").getAsString().contains("/media/uploads/"));
            assertEquals("Question: Is zero a rational number?", text(row(list, 1), R.id.tvNote));
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.img_view).getVisibility());
        }
    }

    @Test
    public void aSessionTakesTwoDoubtsThenOffersAVideoCall() {
        try (AppRun run = AppRun.withData(paid(1))) {
            run.home("9000000001", "student123", MEDIA);
            Intent subMenu = new Intent(run.app, AttendClassSubMenuActivity.class);
            subMenu.putExtra(Constants.contentId, 1);
            // The sub-menu receives the resource id as an int. Opening doubts passes it on as the
            // string "11" and adds no id extra, as the next two checks show.
            subMenu.putExtra(Constants.contentResourceId, 11);
            run.start(AttendClassSubMenuActivity.class, subMenu).findViewById(R.id.clDoubt).performClick();
            Intent doubts = run.started(StudentDoubtListingActivity.class);
            assertEquals("11", doubts.getStringExtra(Constants.contentResourceId));
            assertFalse(doubts.hasExtra(Constants.id));
            StudentDoubtListingActivity screen = run.start(StudentDoubtListingActivity.class, doubts);
            screen.findViewById(R.id.btnAddDoubt).performClick();
            ask(screen, "Is zero a rational number?", false);
            run.settle();
            screen.findViewById(R.id.btnAddDoubt).performClick();
            ask(screen, "Is pi a rational number?", false);
            run.settle();
            // Three stored doubts means the seeded one plus the two just asked.
            assertEquals(3, heldDoubts(run).size());

            // A third tap in the session shows the video call offer instead of the form. Its OK
            // opens the teacher listing and finishes this screen.
            screen.findViewById(R.id.btnAddDoubt).performClick();
            View offer = shown(screen, NiruAlertDialog.class).requireView();
            assertEquals("Still have doubts? Request a video call with your teacher.", text(offer, R.id.tvMessage));
            offer.findViewById(R.id.btnOk).performClick();
            run.started(TeacherListingActivity.class);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void doubtsTheServerRefusesDoNotUseUpTheSessionsTwo() {
        try (AppRun run = AppRun.withData(paid(1))) {
            run.home("9000000001", "student123", MEDIA);
            // Session 7 is released in five days: the stand-in takes no doubts on it yet.
            StudentDoubtListingActivity screen = run.start(StudentDoubtListingActivity.class,
                    StudentDoubtListingActivity.getStartIntent(run.app, 7, "71"));
            // The first two asks are both refused by the server for this session.
            screen.findViewById(R.id.btnAddDoubt).performClick();
            ask(screen, "Are all microorganisms harmful?", false);
            run.settle();
            screen.findViewById(R.id.btnAddDoubt).performClick();
            ask(screen, "How does yeast make bread rise?", false);
            run.settle();

            screen.findViewById(R.id.btnAddDoubt).performClick();
            // The form still appears on the third tap, which shows that refused doubts did not
            // count toward the two a session takes.
            assertNotNull("the doubt form, not the video call", dialog(screen, DoubtDialogAttachment.class));
        }
    }

    @Test
    public void studentWithoutAPlanUnlocksADoubtWithARewardedAd() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            // No test ad is set yet, so choosing the ad path with Cancel on the paywall yields the
            // "No Ads" toast.
            StudentDoubtListingActivity noAd = doubtsOfFirstSession(run);
            noAd.findViewById(R.id.btnAddDoubt).performClick();
            shown(noAd, NiruAlertDialog.class).requireView().findViewById(R.id.btnCancel).performClick();
            assertEquals("No Ads available, Try after sometime", ShadowToast.getTextOfLatestToast());

            RewardedAd.setTestAd(reward("unlock"));
            // A fresh listing is opened after the ad is set, and the paywall's Cancel path then
            // runs the rewarded ad.
            StudentDoubtListingActivity screen = doubtsOfFirstSession(run);
            screen.findViewById(R.id.btnAddDoubt).performClick();
            View paywall = shown(screen, NiruAlertDialog.class).requireView();
            assertEquals("Pay now", text(paywall, R.id.btnOk));
            paywall.findViewById(R.id.btnCancel).performClick();
            // settle lets the reward arrive before ask() looks for the doubt form.
            run.settle();
            ask(screen, "Is zero a rational number?", false);
            run.settle();
            // Two stored doubts means the seeded one plus the one the ad unlocked.
            assertEquals(2, heldDoubts(run).size());

            // The next tap shows the paywall again, so one reward unlocks one doubt. Pay now opens
            // the plans and finishes the screen.
            screen.findViewById(R.id.btnAddDoubt).performClick();
            shown(screen, NiruAlertDialog.class).requireView().findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);
            assertTrue(screen.isFinishing());
        }
    }
    @Test
    public void doubtsToASubjectTeacherAndANewOneAskedThere() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123");
            // No screen opens this list yet: it is started as its own intent says, for Meera Iyer and her session 1.
            SubjectTeacherDoubtListingActivity list = run.start(SubjectTeacherDoubtListingActivity.class,
                    SubjectTeacherDoubtListingActivity.getStartIntent(run.app, 3, "Meera Iyer", 1));
            // A doubt with no answer shows the waiting text in its note field, with the question
            // in the student field.
            RecyclerView doubts = list.findViewById(R.id.recycler);
            assertEquals(1, doubts.getAdapter().getItemCount());
            View asked = row(doubts, 0);
            assertEquals("Is every integer a rational number?", text(asked, R.id.tvStudentNote));
            assertEquals("Mathematics", text(asked, R.id.tvSubjectName));
            assertEquals("Waiting for the teacher's answer", text(asked, R.id.tvNote));

            list.findViewById(R.id.btnAddDoubt).performClick();
            DoubtDialog write = shown(list, DoubtDialog.class);
            // An empty question sets the dialog's error text, and the dialog stays usable for the
            // retry.
            run.tap(write.requireView().findViewById(R.id.btnOk));
            assertEquals("Please write your question", text(write, R.id.tvError));
            ((EditText) write.requireView().findViewById(R.id.etNote)).setText("Is 0 a rational number?");
            run.tap(write.requireView().findViewById(R.id.btnOk));
            assertEquals("Your doubt was sent to Meera Iyer.", ShadowToast.getTextOfLatestToast());
            // The sent doubt is appended as the second row.
            assertEquals(2, doubts.getAdapter().getItemCount());
            assertEquals("Is 0 a rational number?", text(row(doubts, 1), R.id.tvStudentNote));
        }
    }
}
