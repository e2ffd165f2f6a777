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

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.teacheronlineclass.StudentProfileActivity;
import in.org.bravonia.android.dialogs.WriteCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30 A teacher views a student's profile and subject report and writes the student a note. */
@RunWith(RobolectricTestRunner.class)
public class J30StudentProfileTest {

    @Test
    public void teacherSeesTheStudentFromANotificationAndWritesANote() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            assertEquals(2, run.get("user/unread-notification-count").getAsJsonObject("data").get("count").getAsInt());
            StudentProfileActivity screen = run.start(StudentProfileActivity.class, StudentProfileActivity.getStartIntent(run.app, 1, 2));
            View root = screen.getWindow().getDecorView();
            assertEquals("Asha Patel", text(root, R.id.tvName));
            assertEquals("2012-04-15", text(root, R.id.tvDob));
            assertEquals("Pune", text(root, R.id.tvLocation));
            assertEquals("CBSE", text(root, R.id.tvBoard));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btnParentVideoChat).getVisibility());
            RecyclerView report = screen.findViewById(R.id.recycler);
            assertEquals(2, report.getAdapter().getItemCount());
            assertEquals("Mathematics", text(row(report, 0), R.id.tvSubjectName));
            assertEquals("the notification was marked read", 1,
                    run.get("user/unread-notification-count").getAsJsonObject("data").get("count").getAsInt());

            screen.findViewById(R.id.btnAddNote).performClick();
            run.settle();
            WriteCommentDialog note = shown(screen, WriteCommentDialog.class);
            ((EditText) note.getView().findViewById(R.id.etNote)).setText("Practise the word problems.");
            note.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(run.get("teacher/diary-list?student_id=1").toString().contains("Practise the word problems."));
        }
    }

    @Test
    public void theTeachersOwnSubjectComesFirst() {
        try (AppRun run = new AppRun()) {
            run.home("9000000004", "teacher123", MEDIA);
            StudentProfileActivity screen = run.start(StudentProfileActivity.class, StudentProfileActivity.getStartIntent(run.app, 1));
            RecyclerView report = screen.findViewById(R.id.recycler);
            assertEquals("Science", text(row(report, 0), R.id.tvSubjectName));
            assertEquals(View.VISIBLE, row(report, 0).findViewById(R.id.tvMySubject).getVisibility());
            assertEquals("Mathematics", text(row(report, 1), R.id.tvSubjectName));
        }
    }
}
