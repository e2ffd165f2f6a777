/*
 * Walks a parent from the dashboard to a child's class teacher and exercises the teacher profile
 * screen under Robolectric: the intro video, a diary note and a call request. Each test works
 * inside an AppRun that the try block closes. run.settle() sits between many taps and the checks
 * that read their outcome. The first test starts from paid(1). It follows the whole path: it
 * recreates the profile screen mid-load and sees the note reach the teacher's diary list. The
 * second starts from default data and opens the profile straight from classTeacherOfAsha, and it
 * gets an alert for both the note and the call. Both tests share writeNote.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.paid;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.teacherlisting.ParentChildTeacherListActivity;
import in.org.bravonia.android.activities.teacherprofile.ParentTeacherProfileActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.dialogs.WriteCommentDialog;
import in.org.bravonia.android.fragments.ParentDashBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J29 A parent views the child's teacher: profile, intro video, a diary note and a call request. */
@RunWith(RobolectricTestRunner.class)
public class J29ParentTeacherProfileTest {

    /** Asha's class teacher, as the parent's list of her teachers (ParentChildTeacherListActivity) opens it. */
    private static Intent classTeacherOfAsha(AppRun run) {
        // Teacher id and user id are both 3, and studentId is 1, the student whose diary list the
        // second test reads as the teacher. The two batch extras under plain string keys are both
        // 5.
        Intent intent = new Intent(run.app, ParentTeacherProfileActivity.class);
        intent.putExtra(Constants.id, 3);
        intent.putExtra(Constants.user_id, 3);
        intent.putExtra(Constants.studentId, 1);
        intent.putExtra(Constants.type, 1);
        intent.putExtra("batches", 5);
        intent.putExtra("selectedBatchID", 5);
        return intent;
    }

    /**
     * Opens the note dialog from the diary button, types the text and submits it. settle after
     * each tap puts the dialog, and then the outcome of submitting, in place before the next step
     * reads them. No assertion is made here, so the caller decides what the outcome must be.
     */
    private static void writeNote(AppRun run, ParentTeacherProfileActivity screen, String text) {
        screen.findViewById(R.id.btnDiary).performClick();
        run.settle();
        WriteCommentDialog note = shown(screen, WriteCommentDialog.class);
        ((EditText) note.getView().findViewById(R.id.etNote)).setText(text);
        note.getView().findViewById(R.id.btnOk).performClick();
        run.settle();
    }

    @Test
    public void parentFindsTheChildsTeacherWritesANoteAndCalls() {
        // This run starts from paid(1). notesAndCallsNeedTheChildsPlan starts without it and is
        // refused the same note and call.
        try (AppRun run = AppRun.withData(paid(1))) {
            run.server.setClock(J28MyTeachersTest.at(12));
            DrawerMenuActivity home = run.home("9000000005", "parent123", MEDIA);
            // Keeps the last ParentDashBoardFragment among the home's fragments. If none is
            // attached, dashboard stays null and the getView() below throws, failing the test.
            ParentDashBoardFragment dashboard = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ParentDashBoardFragment) dashboard = (ParentDashBoardFragment) f;
            }
            RecyclerView children = dashboard.getView().findViewById(R.id.recyclerView);
            // Row 0 of the dashboard's children list is the child whose teachers are opened. The
            // list screen is then started from the very intent that the button sent.
            row(children, 0).findViewById(R.id.btnTeachers).performClick();
            ParentChildTeacherListActivity teachers = run.start(ParentChildTeacherListActivity.class,
                    run.started(ParentChildTeacherListActivity.class));
            assertEquals("Meera Iyer", ((TextView) teachers.findViewById(R.id.tvName)).getText().toString());
            RecyclerView list = teachers.findViewById(R.id.recycler);
            // The header's tvName holds the class teacher, and the list holds two rows, the second
            // one teaching Science.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Science", ((TextView) row(list, 1).findViewById(R.id.tvSubjects)).getText().toString());
            // The class teacher header starts the profile screen. Instead of starting that intent
            // normally, the next lines build the activity from it and recreate it right after
            // onCreate.
            teachers.findViewById(R.id.classTeacherHolder).performClick();
            // Turned before the profile arrives, the screen is made again and shows it.
            ActivityController<ParentTeacherProfileActivity> turned = Robolectric.buildActivity(ParentTeacherProfileActivity.class,
                    run.started(ParentTeacherProfileActivity.class)).create();
            // recreate() is called before start(), so the first instance never reaches start or
            // resume. The rest of the lifecycle runs on the new instance, and settle lets its data
            // arrive before the checks.
            turned.recreate().start().postCreate(null).resume().visible();
            run.settle();
            ParentTeacherProfileActivity screen = turned.get();
            // No CustomDialogFragment may be left on the new instance once it has loaded.
            assertNull(AppRun.dialog(screen, CustomDialogFragment.class));
            assertEquals("Meera Iyer", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
            assertEquals("Mathematics", ((TextView) screen.findViewById(R.id.tvSubjects)).getText().toString());
            assertEquals("8 years", ((TextView) screen.findViewById(R.id.tvExperience)).getText().toString());

            screen.findViewById(R.id.play_overlay).performClick();
            run.settle();
            Intent video = run.started(VideoViewActivity.class);
            // Only the end of the path extra is compared, so the prefix in front of the media path
            // is left free.
            assertTrue(video.getStringExtra(Constants.path).endsWith("/media/intro-3.mp4"));

            writeNote(run, screen, "Asha will miss Monday's class.");
            assertEquals("Note posted successfully", ShadowToast.getTextOfLatestToast());
            // The note is checked on the server as well as by the toast: signed in as the teacher,
            // the diary list for student 1 must contain its text.
            String teacher = run.tokenOf("9000000003", "teacher123");
            assertTrue(run.get("teacher/diary-list?student_id=1", teacher).toString().contains("Asha will miss Monday's class."));

            // With the plan in place the connect button is shown. Tapping it starts a view of a
            // chat link that carries a phone number.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btnConnect).getVisibility());
            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertEquals("https://api.whatsapp.com/send?phone=919000000013", run.nextStarted().getDataString());
        }
    }

    @Test
    public void notesAndCallsNeedTheChildsPlan() {
        // Default data, without paid(1): the same note and call must both be turned away.
        try (AppRun run = new AppRun()) {
            run.server.setClock(J28MyTeachersTest.at(12));
            run.home("9000000005", "parent123", MEDIA);
            // The profile is opened straight from classTeacherOfAsha, skipping the dashboard and
            // the teacher list.
            ParentTeacherProfileActivity screen = run.start(ParentTeacherProfileActivity.class, classTeacherOfAsha(run));
            writeNote(run, screen, "Can we meet?");
            assertNotNull(shown(screen, StudentAlertDialog.class));
            String teacher = run.tokenOf("9000000003", "teacher123");
            // The alert alone proves little. The teacher's diary for student 1 must not hold the
            // note, so nothing was posted.
            assertFalse(run.get("teacher/diary-list?student_id=1", teacher).toString().contains("Can we meet?"));
            // The first alert is dismissed, so the alert found after the connect tap must be a new
            // one.
            shown(screen, StudentAlertDialog.class).dismiss();
            run.settle();

            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertNotNull(shown(screen, StudentAlertDialog.class));
            // No chat link is opened while the plan is missing.
            assertNull(run.nextStarted());
        }
    }
}
