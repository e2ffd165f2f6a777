/*
 * Signs in as a teacher through AppRun and checks the home fragment that DrawerMenuActivity hosts
 * in R.id.frame: the greeting, today's date, the class-teacher and subject-teacher counts, the
 * role saved in SharedPreferencesHelper, and the screen each tile starts. The second test edits
 * the seed data before the app starts, so the class panel is gone, the saved role is "subject",
 * and an UpdateDialogue is shown whose OK button starts a view intent. assertOpens clicks a tile
 * in the same home view and hands the expected screen to run.started.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.Date;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.diary.PendingDiaryListingActivity;
import in.org.bravonia.android.activities.doubts.PendingDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.SubjectPendingDoubtListingActivity;
import in.org.bravonia.android.activities.syllabus.TeacherFilterActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherAllStudentsActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherClassListingActivity;
import in.org.bravonia.android.activities.videolisting.VideoListingActivity;
import in.org.bravonia.android.dialogs.UpdateDialogue;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the teacher home (TeacherDashBoardFragment): shortcuts and the class- and subject-teacher figures. */
@RunWith(RobolectricTestRunner.class)
public class J8TeacherHomeTest {

    @Test
    public void classAndSubjectTeacherSeesTheirFiguresAndEachShortcutOpensItsScreen() {
        try (AppRun run = new AppRun()) {
            // The date is formatted both before sign-in and in the check below, so a day change
            // during the run still matches one of the two.
            String before = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
            DrawerMenuActivity home = run.home("9000000003", "teacher123");
            // The figures are read straight after run.home returns, with no settle, so the test
            // relies on the fragment's view already being filled by then.
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals("Hello, Meera", text(v, R.id.teacher_name));
            String date = text(v, R.id.date);
            assertTrue(date, date.equals(before) || date.equals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date())));

            // Class teacher of Class 8 CBSE (2025-26): one student, one pending doubt, one diary note awaiting her reply.
            assertEquals(View.VISIBLE, v.findViewById(R.id.classTeacherLayout).getVisibility());
            assertEquals("1", text(v, R.id.tv_total_student));
            assertEquals("1", text(v, R.id.tv_query));
            assertEquals("1", text(v, R.id.tv_pending_diary));
            // Subject teacher: seven released sessions of hers, none viewed or rated yet, one doubt pending.
            assertEquals(View.VISIBLE, v.findViewById(R.id.subjectLayout).getVisibility());
            assertEquals("7", text(v, R.id.tv_videos));
            assertEquals("0", text(v, R.id.tv_view));
            assertEquals("1", text(v, R.id.tv_query_number));
            // The home saves the role it derived from the panels that apply: "both" when she is
            // class and subject teacher, and "subject" in the next test.
            assertEquals("both", new SharedPreferencesHelper(run.app).getTeacherRole());

            // My content is checked by hand rather than through assertOpens because its intent
            // must also carry Constants.position 1; the default of 0 makes a missing extra fail.
            v.findViewById(R.id.cardMyContent).performClick();
            Intent content = run.nextStarted();
            assertEquals(VideoListingActivity.class.getName(), content.getComponent().getClassName());
            assertEquals(1, content.getIntExtra(Constants.position, 0));
            assertOpens(run, v, R.id.cardMyClass, TeacherClassListingActivity.class);
            assertOpens(run, v, R.id.cardSyllabus, TeacherFilterActivity.class);
            // Two tiles lead to the all-students screen and two further down to the pending-doubt
            // list; each is clicked on its own, so a wrong link on any one of them fails.
            assertOpens(run, v, R.id.studentLayout, TeacherAllStudentsActivity.class);
            assertOpens(run, v, R.id.totalStudentLayout, TeacherAllStudentsActivity.class);
            assertOpens(run, v, R.id.queryLayout, PendingDoubtListingActivity.class);
            assertOpens(run, v, R.id.pendingDiaryLayout, PendingDiaryListingActivity.class);
            assertOpens(run, v, R.id.subjectTeacherQueryLayout, SubjectPendingDoubtListingActivity.class);
            assertOpens(run, v, R.id.sub_pending_query, PendingDoubtListingActivity.class);
        }
    }

    @Test
    public void subjectOnlyTeacherSeesNoClassPanelAndIsOfferedANewerApp() {
        // withData edits the seed JSON before the app starts: users row 4 gets an empty
        // class_teacher_of array and settings.app_version is raised.
        try (AppRun run = AppRun.withData(data -> {
            row(data, "users", 4).add("class_teacher_of", new JsonArray());
            data.getAsJsonObject("settings").addProperty("app_version", "7.60");
        })) {
            DrawerMenuActivity home = run.home("9000000004", "teacher123");
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals(View.GONE, v.findViewById(R.id.classTeacherLayout).getVisibility());
            assertEquals(View.VISIBLE, v.findViewById(R.id.subjectLayout).getVisibility());
            assertEquals("subject", new SharedPreferencesHelper(run.app).getTeacherRole());

            // dialog() looks the UpdateDialogue up in the activity's fragment manager; null would
            // mean no update was offered.
            UpdateDialogue update = dialog(home.getSupportFragmentManager(), UpdateDialogue.class);
            assertNotNull("7.60 on the server is newer than the app's 7.59", update);
            // Its OK button must start an ACTION_VIEW intent on the store page for this app's
            // package.
            update.getView().findViewById(R.id.btnOk).performClick();
            Intent store = run.nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=in.org.bravonia.android&hl=en", store.getDataString());
        }
    }

    /**
     * Clicks the tile found under root and passes the expected Activity class to run.started; its
     * returned intent is not needed here, unlike in tests that read extras from it.
     */
    private static void assertOpens(AppRun run, View root, int tile, Class<? extends Activity> screen) {
        root.findViewById(tile).performClick();
        run.started(screen);
    }
}
