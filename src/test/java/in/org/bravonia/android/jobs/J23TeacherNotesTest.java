package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.teacher.StaffRoomNoteListingActivity;
import in.org.bravonia.android.activities.diary.teacher.TeacherNoteListingActivity;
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
            TeacherNoteListingActivity listing = run.start(TeacherNoteListingActivity.class,
                    TeacherNoteListingActivity.getStartIntent(run.app, 1));
            assertEquals("Current batch: 2025-26", text(listing.getWindow().getDecorView(), R.id.tvBatch));
            RecyclerView notes = listing.findViewById(R.id.recycler);
            assertEquals(1, notes.getAdapter().getItemCount());
            assertEquals("Asha did very well in today's class.", text(row(notes, 0), R.id.tvNote));
            assertEquals("Asha Patel", text(row(notes, 0), R.id.tvReceiver));
            assertEquals("1 comments", text(row(notes, 0), R.id.tvCommentCount));

            listing.findViewById(R.id.fabAdd).performClick();
            View dialog = shown(listing, WriteCommentDialog.class).requireView();
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Please revise fractions this week.");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());
            assertEquals(2, notes.getAdapter().getItemCount());
            assertEquals("Please revise fractions this week.", text(row(notes, 0), R.id.tvNote));
            JsonArray ashasNotes = run.get("student/diary-list?batch_class_id=2", run.tokenOf("9000000001", "student123"))
                    .getAsJsonObject("data").getAsJsonObject("diaryList").getAsJsonArray("notes");
            assertEquals("Please revise fractions this week.", ashasNotes.get(0).getAsJsonObject().get("note").getAsString());

            row(notes, 1).findViewById(R.id.card_holder).performClick();
            assertEquals(1, run.started(NoteCommentActivity.class).getIntExtra("note_id", -1));

            StaffRoomNoteListingActivity staffRoom = run.start(StaffRoomNoteListingActivity.class,
                    StaffRoomNoteListingActivity.getStartIntent(run.app, 1));
            RecyclerView staffRoomNotes = staffRoom.findViewById(R.id.recycler);
            assertEquals(2, staffRoomNotes.getAdapter().getItemCount());
            assertEquals("Please revise fractions this week.", text(row(staffRoomNotes, 0), R.id.tvNote));
        }
    }
}
