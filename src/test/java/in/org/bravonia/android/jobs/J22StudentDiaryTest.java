/*
 * Covers the student's diary. A student opens the notes list from the drawer and reads the
 * teacher's note. Through writeTo the student picks a teacher on the selection screen and sends a
 * note in WriteCommentDialog; the test then reads that note back through the backend API with that
 * teacher's token. With the paid(1) data the note posts and the selection screen closes. With the
 * default data the note is refused with an upsell dialog that leads to the plans screen. Switching
 * the batch restarts the app at SplashActivity with the chosen batch stored as selected.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.paid;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.student.StudentNoteListingActivity;
import in.org.bravonia.android.activities.diary.student.StudentTeacherSelectionActivity;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.WriteCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J22StudentDiaryTest {

    /** Writes a note in the selection screen to the teacher in the given row. */
    private static StudentTeacherSelectionActivity writeTo(AppRun run, StudentNoteListingActivity listing, int row, String note) {
        // The add button only asks to start the selection screen; the test starts it from the
        // recorded intent.
        listing.findViewById(R.id.fabAdd).performClick();
        StudentTeacherSelectionActivity selection = run.start(StudentTeacherSelectionActivity.class,
                run.started(StudentTeacherSelectionActivity.class));
        row(selection.findViewById(R.id.recycler), row).performClick();
        // shown finds the WriteCommentDialog the row click displayed; requireView fails if the
        // dialog never built its view.
        View dialog = shown(selection, WriteCommentDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.etNote)).setText(note);
        // Settling after OK lets the post finish, so its result is in place before the caller
        // checks it: a toast and a finished screen, or the upsell dialog.
        dialog.findViewById(R.id.btnOk).performClick();
        run.settle();
        // The selection screen is returned so the caller can check whether a successful post
        // closed it.
        return selection;
    }

    @Test
    public void paidStudentReadsTheDiaryAndWritesToATeacher() {
        try (AppRun run = AppRun.withData(paid(1))) {
            DrawerMenuActivity home = run.home("9000000001", "student123", MEDIA);
            NavigationView nav = home.findViewById(R.id.nav_view);
            home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_student_notes));
            // open keeps the controller so comeBack can later resume this same listing.
            ActivityController<StudentNoteListingActivity> controller =
                    run.open(StudentNoteListingActivity.class, run.started(StudentNoteListingActivity.class));
            StudentNoteListingActivity listing = controller.get();
            assertEquals("Current batch: Class 8 CBSE (2025-26)", text(listing.getWindow().getDecorView(), R.id.tvBatch));
            RecyclerView notes = listing.findViewById(R.id.recycler);
            assertEquals("Asha did very well in today's class.", text(row(notes, 0), R.id.tvNote));
            assertEquals("Meera Iyer", text(row(notes, 0), R.id.tvTeacherNote));

            // Row 1 is the second teacher on the selection screen, whose name is checked next.
            StudentTeacherSelectionActivity selection = writeTo(run, listing, 1, "May I have extra practice sums?");
            assertEquals("Arjun Rao", text(row(selection.findViewById(R.id.recycler), 1), R.id.tvName));
            assertTrue(selection.isFinishing());
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());
            // The note is read back from the teacher's side with that teacher's token, where the
            // newest note comes first at index 0.
            JsonArray arjunsNotes = run.get("teacher/diary-list?student_id=1", run.tokenOf("9000000004", "teacher123"))
                    .getAsJsonObject("data").getAsJsonObject("diaryList").getAsJsonArray("notes");
            assertEquals("May I have extra practice sums?", arjunsNotes.get(0).getAsJsonObject().get("note").getAsString());

            // Resuming the listing reloads it, so the count goes from one note to two with the new
            // note on top.
            run.comeBack(controller);
            assertEquals(2, notes.getAdapter().getItemCount());
            assertEquals("May I have extra practice sums?", text(row(notes, 0), R.id.tvNote));
            assertEquals("Arjun Rao", text(row(notes, 0), R.id.tvReceiver));
            row(notes, 0).findViewById(R.id.card_holder).performClick();
            Intent comments = run.started(NoteCommentActivity.class);
            // The comments screen gets the note's server id as note_id; -1 would mean the extra
            // was missing.
            assertEquals(arjunsNotes.get(0).getAsJsonObject().get("id").getAsInt(), comments.getIntExtra("note_id", -1));
        }
    }

    @Test
    public void aNoteFromAStudentWithoutAPlanLeadsToThePlans() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            StudentNoteListingActivity listing = run.start(StudentNoteListingActivity.class,
                    StudentNoteListingActivity.getStartIntent(run.app, ""));
            StudentTeacherSelectionActivity selection = writeTo(run, listing, 0, "Can we meet?");
            // Without a plan the post is refused: the selection screen stays open and shows the
            // upsell dialog.
            assertFalse(selection.isFinishing());
            View upsell = shown(selection, FreeQuotaExpiredAlertDialog.class).requireView();
            // The teacher in row 0 still has one note, so the refused note was never stored.
            assertEquals(1, run.get("teacher/diary-list?student_id=1", run.tokenOf("9000000003", "teacher123"))
                    .getAsJsonObject("data").getAsJsonObject("diaryList").getAsJsonArray("notes").size());
            // OK on the upsell asks to start the plans screen and closes the selection screen.
            upsell.findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);
            assertTrue(selection.isFinishing());
        }
    }

    @Test
    public void switchingTheBatchRestartsTheAppOnTheChosenOne() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            StudentNoteListingActivity listing = run.start(StudentNoteListingActivity.class,
                    StudentNoteListingActivity.getStartIntent(run.app, ""));
            // choose opens the batch chooser behind the edit button and picks the entry with this
            // label.
            run.choose(listing, R.id.ibEdit, "Class 8 CBSE (2024-25)");
            Intent splash = run.started(SplashActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK makes the restart drop every open screen, so none keeps the
            // old batch.
            assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(listing.isFinishing());
            // After the switch only batch id 1 is stored as selected; the batch name labels any
            // failing check.
            for (StudentBatchResponse.DataBean.BatchClassesBean batch : StudentBatchesBean.getBatches(run.app).getBatchClassesBeans()) {
                assertEquals(batch.getName(), batch.getId() == 1, batch.isSelected());
            }
        }
    }
}
