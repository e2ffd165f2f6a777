/*
 * Robolectric tests for the teacher's side of student profiles. The first test goes from the home
 * card through the class list and the student list to the profile. The second compares a subject
 * teacher's student row with the home's active and total student counts. The third opens a profile
 * as a notification would, checks that the unread count drops and posts a note. The fourth checks
 * that another teacher's own subject heads the report. The helpers studentsOf and students start a
 * student list and count its real rows.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.teacheronlineclass.StudentProfileActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherAllStudentsActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherClassListingActivity;
import in.org.bravonia.android.dialogs.WriteCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30 A teacher views a student's profile and subject report and writes the student a note. */
@RunWith(RobolectricTestRunner.class)
public class J30StudentProfileTest {

    @Test
    public void teacherFindsAStudentThroughHerClassesAndOpensTheProfile() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            // The home fragment in R.id.frame holds the My Class card that opens the class list.
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.cardMyClass).performClick();
            TeacherClassListingActivity classes = run.start(TeacherClassListingActivity.class, run.started(TeacherClassListingActivity.class));
            assertEquals("Current batch: 2025-26", text(classes, R.id.tvBatch));
            RecyclerView list = classes.findViewById(R.id.recycler);
            // The teacher has three classes, and row 0 is the one where she is class teacher.
            assertEquals(3, list.getAdapter().getItemCount());
            View mine = row(list, 0);
            assertEquals("Class 8 CBSE (2025-26)", text(mine, R.id.tvClassName));
            assertEquals("Class teacher: Mathematics", text(mine, R.id.tvTeacherRole));
            // "1 student" is singular, and one of the class's students is on trial.
            assertEquals("1 student", text(mine, R.id.tvStudentCount));
            assertEquals("Trial: 1", text(mine, R.id.tvTrialStudent));
            mine.findViewById(R.id.itemHolder).performClick();

            // The started intent is run as-is, so the student list gets exactly the extras the row
            // sent.
            TeacherAllStudentsActivity students = run.start(TeacherAllStudentsActivity.class, run.started(TeacherAllStudentsActivity.class));
            RecyclerView rows = students.findViewById(R.id.recycler);
            assertEquals(1, rows.getAdapter().getItemCount());
            View asha = row(rows, 0);
            assertEquals("Asha Patel", text(asha, R.id.tvName));
            assertEquals("On trial", text(asha, R.id.tvStatus));
            // The session counter reads 0 of 6 for a trial student.
            assertEquals("0/6 sessions", text(asha, R.id.tvSession));
            asha.findViewById(R.id.itemHolder).performClick();
            StudentProfileActivity profile = run.start(StudentProfileActivity.class, run.started(StudentProfileActivity.class));
            // The name is read from the decor view rather than the activity.
            assertEquals("Asha Patel", text(profile.getWindow().getDecorView(), R.id.tvName));
        }
    }

    @Test
    public void aSubjectTeachersRowShowsSessionsAndTheActiveListOnlyStudentsOnAPlan() {
        // paid(2) changes the data so that a student is on a plan, which the Paid status below
        // depends on.
        try (AppRun run = AppRun.withData(AppRun.paid(2))) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            // Ravi of Class 9, where she teaches Mathematics only
            RecyclerView rows = studentsOf(run, TeacherAllStudentsActivity.getStartIntent(run.app, "", 3, "all"));
            View ravi = row(rows, 0);
            assertEquals("Ravi Kumar", text(ravi, R.id.tvName));
            // A subject teacher's row uses tvSessionAttended, not the tvSession used in the class
            // teacher's list.
            assertEquals("0/2 sessions", text(ravi, R.id.tvSessionAttended));
            assertEquals("Paid", text(ravi, R.id.tvStatus));
            // the home's active figure counts her own classes' students on a plan: none; all of them: Asha
            View panel = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            // Each layout starts its own TeacherAllStudentsActivity, which studentsOf then runs.
            panel.findViewById(R.id.studentLayout).performClick();
            assertEquals(0, students(studentsOf(run, run.started(TeacherAllStudentsActivity.class))));
            panel.findViewById(R.id.totalStudentLayout).performClick();
            assertEquals(1, students(studentsOf(run, run.started(TeacherAllStudentsActivity.class))));
        }
    }

    private static RecyclerView studentsOf(AppRun run, Intent intent) {
        // The activity is started fresh each time, and only its recycler is returned.
        return run.start(TeacherAllStudentsActivity.class, intent).findViewById(R.id.recycler);
    }

    /** Rows that are students (an empty list shows one row that says so). */
    private static int students(RecyclerView rows) {
        // The placeholder row is marked by view type Integer.MIN_VALUE, checked only at position
        // 0. An empty list has a count of 1 with that type and gives 0. One student gives 1.
        return rows.getAdapter().getItemViewType(0) == Integer.MIN_VALUE ? 0 : rows.getAdapter().getItemCount();
    }

    @Test
    public void teacherSeesTheStudentFromANotificationAndWritesANote() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            // The teacher starts with two unread notifications.
            assertEquals(2, run.get("user/unread-notification-count").getAsJsonObject("data").get("count").getAsInt());
            // The extra argument 2 is the only difference from the one-argument intent in the last
            // test. Opening with it drops the unread count from 2 to 1.
            StudentProfileActivity screen = run.start(StudentProfileActivity.class, StudentProfileActivity.getStartIntent(run.app, 1, 2));
            View root = screen.getWindow().getDecorView();
            assertEquals("Asha Patel", text(root, R.id.tvName));
            assertEquals("2012-04-15", text(root, R.id.tvDob));
            assertEquals("Pune", text(root, R.id.tvLocation));
            assertEquals("CBSE", text(root, R.id.tvBoard));
            // The parent video chat button shows on this profile.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btnParentVideoChat).getVisibility());
            RecyclerView report = screen.findViewById(R.id.recycler);
            // The subject report has two rows, with this teacher's Mathematics first.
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
            // The diary list is read with the teacher's own login, so no token is passed.
            assertTrue(run.get("teacher/diary-list?student_id=1").toString().contains("Practise the word problems."));
        }
    }

    @Test
    public void theTeachersOwnSubjectComesFirst() {
        try (AppRun run = new AppRun()) {
            // This is a second teacher (9000000004), viewing the same student 1.
            run.home("9000000004", "teacher123", MEDIA);
            StudentProfileActivity screen = run.start(StudentProfileActivity.class, StudentProfileActivity.getStartIntent(run.app, 1));
            RecyclerView report = screen.findViewById(R.id.recycler);
            // For this teacher Science comes first and is marked with tvMySubject, while the
            // teacher in the test above saw Mathematics first.
            assertEquals("Science", text(row(report, 0), R.id.tvSubjectName));
            assertEquals(View.VISIBLE, row(report, 0).findViewById(R.id.tvMySubject).getVisibility());
            assertEquals("Mathematics", text(row(report, 1), R.id.tvSubjectName));
        }
    }
}
