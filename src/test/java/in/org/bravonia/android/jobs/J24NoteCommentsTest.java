/*
 * Drives the note comment screen end to end under Robolectric, checking both what the screen shows
 * and what the server stores. The first test gives the first seeded note an image and a voice
 * attachment and signs in as a teacher. It then reads the note and its one seeded comment, posts a
 * text comment and an image comment, and cross-checks the stored thread through comments().
 * Finally it follows the student panel to the student's details and diary. The second test signs
 * in as a student and then as a parent without a plan. Each is refused differently, and nothing is
 * stored.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.pickImage;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.teacher.TeacherNoteListingActivity;
import in.org.bravonia.android.activities.teacheronlineclass.StudentDetailsActivity;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J24NoteCommentsTest {

    /**
     * Fetches the stored thread for note 1, always with the teacher account's token, whoever is
     * signed in on screen. The count therefore covers every comment on the note, which lets the
     * refusal test prove that nothing new was saved.
     */
    private static JsonArray comments(AppRun run) {
        return run.get("note/comment-list?note_id=1", run.tokenOf("9000000003", "teacher123")).getAsJsonObject("data").getAsJsonArray("messages");
    }

    /**
     * Fills the input and presses send without settling, so callers run run.settle() before they
     * assert on the toast, the list or the server.
     */
    private static void sendComment(NoteCommentActivity screen, String comment) {
        ((EditText) screen.findViewById(R.id.etComment)).setText(comment);
        screen.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void teacherReadsANoteWithItsAttachmentsAndComments() {
        // The seed edit runs before sign-in. It adds an image name and an audio name to the first
        // note, which is the note that id 1 opens, so the image and play views are shown.
        try (AppRun run = AppRun.withData(data -> {
            JsonObject note = data.getAsJsonArray("notes").get(0).getAsJsonObject();
            note.addProperty("attachment", "classwork-1.png");
            note.addProperty("audio_attach", "voice-1.mp3");
        })) {
            run.home("9000000003", "teacher123", MEDIA);
            // Note id 1 here matches the note_id that comments() queries, so screen checks and
            // server checks concern the same note.
            NoteCommentActivity screen = run.start(NoteCommentActivity.class, NoteCommentActivity.getStartIntent(run.app, 1));
            View page = screen.getWindow().getDecorView();
            assertEquals("Asha did very well in today's class.", text(page, R.id.tvNote));
            assertEquals("Meera Iyer", text(page, R.id.tvUserName));
            assertEquals("Asha Patel", text(page, R.id.tvReceiver));
            // Only the shape of the date is checked: a two-digit day, a month word, a four-digit
            // year, a bar, then hh:mm and a word such as AM. The exact value depends on formatting
            // and time zone.
            assertTrue(text(page, R.id.tvDate).matches("\\d\\d \\w+ \\d{4} \\| \\d\\d:\\d\\d \\w+"));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.img_view).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.playaudio).getVisibility());
            // The document view stays hidden because the seed edit added only an image and audio.
            assertEquals(View.GONE, screen.findViewById(R.id.viewDoc).getVisibility());
            // Tapping the image opens an alert dialog. It is dismissed so that it is not mistaken
            // for a later dialog.
            screen.findViewById(R.id.img_view).performClick();
            assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
            ShadowAlertDialog.getLatestDialog().dismiss();

            RecyclerView list = screen.findViewById(R.id.recycler);
            assertEquals("Thank you, we will keep practising at home.", text(row(list, 0), R.id.tvComment));
            assertEquals("Sunita Patel", text(row(list, 0), R.id.tvTeacherName));

            sendComment(screen, "Glad to hear it.");
            run.settle();
            assertEquals("Comment posted", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(page, R.id.etComment));
            // The count goes from one to two, and the posted text is appended at index 1 after the
            // seeded comment.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Glad to hear it.", text(row(list, 1), R.id.tvComment));

            screen.findViewById(R.id.btnAdd).performClick();
            View dialog = shown(screen, DoubtDialogAttachment.class).requireView();
            dialog.findViewById(R.id.attachment).performClick();
            // The picked image is delivered to the activity, not the dialog, so the activity is
            // passed here while the note text goes into the dialog's view.
            pickImage(screen);
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Here is her corrected sheet.");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals("Here is her corrected sheet.", text(row(list, 2), R.id.tvComment));
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.img_view).getVisibility());

            // The server must agree with the list: three messages in the same order. The image
            // comment's attachment should point into the uploads path, which shows that the file
            // was stored.
            JsonArray held = comments(run);
            assertEquals(3, held.size());
            assertEquals("Glad to hear it.", held.get(1).getAsJsonObject().get("message").getAsString());
            assertTrue(held.get(2).getAsJsonObject().get("attachment").getAsString().contains("/media/uploads/"));

            screen.findViewById(R.id.studentLayout).performClick();
            // run.started returns the intent that the tap launched, and that same intent is used
            // to start the details screen.
            StudentDetailsActivity student = run.start(StudentDetailsActivity.class, run.started(StudentDetailsActivity.class));
            assertEquals("Asha Patel", student.getTitle().toString());
            assertEquals("+91 9000000001", text(student.getWindow().getDecorView(), R.id.tvMobileNumber));
            RecyclerView subjects = student.findViewById(R.id.recyclerView);
            assertEquals("Mathematics", text(row(subjects, 0), R.id.tvSubject));
            student.findViewById(R.id.fabViewDiary).performClick();
            // The default of -1 makes a missing student_id extra fail the check instead of passing
            // silently.
            assertEquals(1, run.started(TeacherNoteListingActivity.class).getIntExtra("student_id", -1));
        }
    }

    @Test
    public void commentsWithoutAPlanAreRefusedByRole() {
        // The default data has no paid plan, so both roles meet a refusal.
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            NoteCommentActivity student = run.start(NoteCommentActivity.class, NoteCommentActivity.getStartIntent(run.app, 1));
            sendComment(student, "Thank you, ma'am.");
            run.settle();
            View upsell = shown(student, FreeQuotaExpiredAlertDialog.class).requireView();
            // A refused comment stays in the input, unlike an accepted one, which clears it.
            assertEquals("Thank you, ma'am.", text(student.getWindow().getDecorView(), R.id.etComment));
            upsell.findViewById(R.id.btnOk).performClick();
            // The return value is ignored. The call serves only as the check that OK on the upsell
            // opened the plan listing.
            run.started(PlanListingNewActivity.class);

            // Signing in again within the same run switches the session to the parent account.
            run.home("9000000005", "parent123", MEDIA);
            NoteCommentActivity parent = run.start(NoteCommentActivity.class, NoteCommentActivity.getStartIntent(run.app, 1));
            sendComment(parent, "We will practise more.");
            run.settle();
            assertTrue(dialog(parent, NiruAlertDialog.class) != null);
            // The parent gets the generic alert, not the upsell shown to the student. Just one
            // stored comment proves neither refused message was saved.
            assertFalse(dialog(parent, FreeQuotaExpiredAlertDialog.class) != null);
            assertEquals(1, comments(run).size());
        }
    }
}
