/*
 * Covers the teacher's side of the diary. A teacher opens one student's notes, posts a new note
 * through WriteCommentDialog and opens a note's comments. In the staff room the teacher writes to
 * a colleague and reads their shared diary, then opens the note waiting for a reply from the home
 * screen. Each write is confirmed by the toast, by the refreshed list and by reading it back
 * through the backend API with the other party's token.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.PendingDiaryListingActivity;
import in.org.bravonia.android.activities.diary.teacher.StaffRoomNoteListingActivity;
import in.org.bravonia.android.activities.diary.teacher.TeacherNoteListingActivity;
import in.org.bravonia.android.activities.staffroom.StaffRoomActivity;
import in.org.bravonia.android.dialogs.WriteCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J23TeacherNotesTest {

    @Test
    public void teacherReadsAStudentsNotesAndWritesOne() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            // The start intent carries the student id, 1, whose notes the listing loads.
            TeacherNoteListingActivity listing = run.start(TeacherNoteListingActivity.class,
                    TeacherNoteListingActivity.getStartIntent(run.app, 1));
            assertEquals("Current batch: 2025-26", text(listing.getWindow().getDecorView(), R.id.tvBatch));
            RecyclerView notes = listing.findViewById(R.id.recycler);
            assertEquals(1, notes.getAdapter().getItemCount());
            assertEquals("Asha did very well in today's class.", text(row(notes, 0), R.id.tvNote));
            assertEquals("Asha Patel", text(row(notes, 0), R.id.tvReceiver));
            // The comment count label keeps the plural form even for one comment.
            assertEquals("1 comments", text(row(notes, 0), R.id.tvCommentCount));

            // The teacher writes from the listing itself, so the dialog opens on this screen
            // rather than on a selection screen.
            listing.findViewById(R.id.fabAdd).performClick();
            View dialog = shown(listing, WriteCommentDialog.class).requireView();
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Please revise fractions this week.");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());
            // The list refreshes in place after the post; the new note takes row 0 and pushes the
            // older one to row 1.
            assertEquals(2, notes.getAdapter().getItemCount());
            assertEquals("Please revise fractions this week.", text(row(notes, 0), R.id.tvNote));
            // The student reads the note for batch class 2 with the student's own token, which
            // shows the post reached the other side.
            JsonArray ashasNotes = run.get("student/diary-list?batch_class_id=2", run.tokenOf("9000000001", "student123"))
                    .getAsJsonObject("data").getAsJsonObject("diaryList").getAsJsonArray("notes");
            assertEquals("Please revise fractions this week.", ashasNotes.get(0).getAsJsonObject().get("note").getAsString());

            // Row 1 now holds the older note, whose server id is 1.
            row(notes, 1).findViewById(R.id.card_holder).performClick();
            assertEquals(1, run.started(NoteCommentActivity.class).getIntExtra("note_id", -1));

        }
    }

    @Test
    public void teacherWritesToAColleagueInTheStaffRoomAndReadsTheirDiary() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_staff_room, 0);
            StaffRoomActivity staffRoom = run.start(StaffRoomActivity.class, run.started(StaffRoomActivity.class));
            RecyclerView colleagues = staffRoom.findViewById(R.id.recycler);
            assertEquals(1, colleagues.getAdapter().getItemCount());
            View arjun = row(colleagues, 0);
            assertEquals("Arjun Rao", text(arjun, R.id.tvName));
            // Each subject is listed with its batch name in brackets, and subjects are joined by a
            // comma and a space.
            assertEquals("Science (Class 8 CBSE (2025-26)), Science (Class 9 CBSE (2025-26))", text(arjun, R.id.tvSubjects));
            assertEquals("3 sessions", text(arjun, R.id.tvVideoCount));

            arjun.findViewById(R.id.btnNote).performClick();
            View dialog = shown(staffRoom, WriteCommentDialog.class).requireView();
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Can we swap Friday's periods?");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());

            arjun.findViewById(R.id.btnDiary).performClick();
            // The diary button asks to start the staff-room diary screen for this colleague; the
            // test starts it from the recorded intent.
            StaffRoomNoteListingActivity diary = run.start(StaffRoomNoteListingActivity.class, run.started(StaffRoomNoteListingActivity.class));
            RecyclerView notes = diary.findViewById(R.id.recycler);
            // The shared staff-room diary holds only the note just written.
            assertEquals(1, notes.getAdapter().getItemCount());
            assertEquals("Can we swap Friday's periods?", text(row(notes, 0), R.id.tvNote));
            // Arjun's staff room diary with her holds it too
            assertTrue(run.get("teacher/diary-list?student_id=3", run.tokenOf("9000000004", "teacher123")).toString()
                    .contains("Can we swap Friday's periods?"));
        }
    }

    @Test
    public void classTeacherOpensTheDiaryNoteWaitingForHerReply() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            // The pending diary panel lives in the fragment placed in the home frame; getView
            // needs that fragment attached.
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.pendingDiaryLayout).performClick();
            PendingDiaryListingActivity pending = run.start(PendingDiaryListingActivity.class, run.started(PendingDiaryListingActivity.class));
            RecyclerView notes = pending.findViewById(R.id.recyclerView);
            // One note waits for this class teacher's reply, and clicking it opens its comments
            // with note id 1.
            assertEquals(1, notes.getAdapter().getItemCount());
            assertEquals("Asha did very well in today's class.", text(row(notes, 0), R.id.tvNote));
            row(notes, 0).findViewById(R.id.card_holder).performClick();
            assertEquals(1, run.started(NoteCommentActivity.class).getIntExtra("note_id", -1));
        }
    }
}
