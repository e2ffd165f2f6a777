/*
 * Tests the institute's home end to end: it signs in as the institute, reads the class list from
 * the home fragment, and drives each class's popup menu to open its screens. Each test owns an
 * AppRun, closed by try-with-resources. Most tests reach a class through morningClass and pick,
 * which opens the class's menu and returns the intent the chosen item started. Results of child
 * screens are handed back by hand through receiveResult with the original request intent. The
 * opened screens are then started from those intents and checked for what they show and what the
 * server records.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.rows;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.texts;
import static in.org.bravonia.android.AppRun.find;
import static in.org.bravonia.android.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupMenu;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.institute.AddClassActivity;
import in.org.bravonia.android.activities.institute.AddStudentActivity;
import in.org.bravonia.android.activities.institute.InstituteAttendanceRegisterActivity;
import in.org.bravonia.android.activities.institute.InstituteClassAttendanceActivity;
import in.org.bravonia.android.activities.institute.InstituteClassTodaysClassActivity;
import in.org.bravonia.android.activities.institute.InstituteTeacherListingActivity;
import in.org.bravonia.android.activities.institute.StudentListingActivity;
import in.org.bravonia.android.activities.syllabus.OfflineSyllabusActivity;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.customcontrols.CustomVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * J10: the institute home (InstituteDashBoardFragment): its classes, search, add, delete and the actions of a class:
 * its students, attendance and register, syllabus and teachers.
 */
@RunWith(RobolectricTestRunner.class)
public class J10InstituteHomeTest {

    /**
     * Uses one home activity throughout, so each step sees the list as the step before left it.
     * Search filters the list, the menu items open their screens in order, delete removes the
     * first class, and add appends a new one.
     */
    @Test
    public void instituteSearchesAddsAndDeletesClassesAndOpensEachClassAction() {
        try (AppRun run = new AppRun()) {
            run.launch(run.signIn("9000000006", "institute123"));
            // The controller is kept, not just the activity, so the home can be paused while the
            // add form is in front and resumed afterwards; the list is expected to refresh on that
            // resume.
            ActivityController<DrawerMenuActivity> controller = run.open(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            DrawerMenuActivity home = controller.get();
            // The home's content is the fragment in R.id.frame. Its view is read once and asserted
            // on throughout, so later list changes must land in that same view.
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals("Welcome Bright Future to AAS Bravonia", text(v, R.id.tvInstituteName));
            assertEquals(List.of("Morning batch, Class 8", "Evening batch, Class 9"), classNames(v));

            // The search box is the action view of the options menu's search item.
            SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
            // Passing false changes the text without submitting it, and the list still filters.
            // The match ignores case: the lowercase query finds the capitalised name.
            search.setQuery("evening", false);
            assertEquals(List.of("Evening batch, Class 9"), classNames(v));
            // Cleared again, so the menu steps below see both classes with the morning one first.
            search.setQuery("", false);

            // Each action of a class's menu opens its screen; "my class" with the class and its batch class.
            View morning = rows(v, R.id.offlineClassList).get(0);
            // Menu position 0 opens today's class with class id 1 and batch class 2. Both extras
            // are read with 0 as the default, so a missing extra fails the assertion.
            Intent today = pick(run, morning, 0);
            assertEquals(InstituteClassTodaysClassActivity.class.getName(), today.getComponent().getClassName());
            assertEquals(1, today.getIntExtra(Constants.classId, 0));
            assertEquals(2, today.getIntExtra("batches", 0));
            // Positions 1 to 5 open students, attendance, the register, the syllabus and the
            // teachers, in that order. Every pick reopens the menu from the same row.
            assertEquals(StudentListingActivity.class.getName(), pick(run, morning, 1).getComponent().getClassName());
            assertEquals(InstituteClassAttendanceActivity.class.getName(), pick(run, morning, 2).getComponent().getClassName());
            assertEquals(InstituteAttendanceRegisterActivity.class.getName(), pick(run, morning, 3).getComponent().getClassName());
            assertEquals(OfflineSyllabusActivity.class.getName(), pick(run, morning, 4).getComponent().getClassName());
            assertEquals(InstituteTeacherListingActivity.class.getName(), pick(run, morning, 5).getComponent().getClassName());

            // Delete, confirmed: the server drops the class and the list follows.
            pick(run, morning, 6);
            // Position 6 starts no screen, so the intent pick returned is not used. It shows a
            // confirmation dialog in the home's fragment manager instead.
            ExamSubmitAlertDialog confirm = dialog(home.getSupportFragmentManager(), ExamSubmitAlertDialog.class);
            confirm.getView().findViewById(R.id.btnOk).performClick();
            // The toast and list checks after settle expect the delete request and the list update
            // to have finished.
            run.settle();
            assertEquals(home.getString(R.string.class_deleted_successfully), ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("Evening batch, Class 9"), classNames(v));

            // Add: the form's class joins the active batch, and the home shows it on return.
            v.findViewById(R.id.btnAdd).performClick();
            Intent addIntent = run.nextStarted();
            assertEquals(AddClassActivity.class.getName(), addIntent.getComponent().getClassName());
            // The home is paused before the form starts, so the resume below follows the same
            // lifecycle as returning from a real screen.
            controller.pause();
            AddClassActivity add = run.start(AddClassActivity.class, addIntent);
            ((EditText) add.findViewById(R.id.etClassName)).setText("Weekend batch");
            // The board is chosen before the grade because the form refuses the grade picker until
            // a board is set, as the next test shows.
            choose(run, add, R.id.boardLayout, "CBSE");
            choose(run, add, R.id.gradeLayout, "Class 8");
            choose(run, add, R.id.languageLayout, add.getString(R.string.language_english));
            add.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            // The form's result is delivered to the home by hand, with the same request intent the
            // home started it with.
            shadowOf(home).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            controller.resume();
            run.settle();
            // The new class comes after the remaining one. Its grade line joins grade, board and
            // the batch label.
            assertEquals(List.of("Evening batch, Class 9", "Weekend batch"), classNames(v));
            assertEquals("Class 8 CBSE (2025-26)", text(rows(v, R.id.offlineClassList).get(1), R.id.tvGrade));
        }
    }

    /** Launched again (the splash), the home lists its classes and the batch picker offers each batch once. */
    @Test
    public void launchedAgainTheBatchPickerOffersEachBatchOnce() {
        // The institute is signed in first and the app is then launched again from the splash. The
        // launch is expected to reach the home without signing in.
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123");
            run.launch(new Intent(run.app, SplashActivity.class));
            DrawerMenuActivity home = run.start(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals(List.of("Morning batch, Class 8", "Evening batch, Class 9"), classNames(v));
            // The edit button beside the batch opens a choice screen. Two classes are listed, yet
            // its items must hold the batch label exactly once.
            run.tap(v.findViewById(R.id.ibEdit));
            assertEquals(List.of("2025-26"), run.started(ChoiceSelectionActivity.class).getStringArrayListExtra(Constants.items));
        }
    }

    /**
     * Checks the add-class form's checks in order: the name, then board before grade, then
     * language. None of them lets the form finish.
     */
    @Test
    public void theAddClassFormAsksForANameABoardBeforeAGradeAndALanguage() {
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123");
            // Started straight from its start intent rather than from the home, so no result is
            // read back here.
            AddClassActivity add = run.start(AddClassActivity.class, AddClassActivity.getStartIntent(run.app));
            EditText name = add.findViewById(R.id.etClassName);
            add.findViewById(R.id.btnSubmit).performClick();
            // An empty submit puts the error on the name field itself, not in a toast.
            assertEquals(add.getString(R.string.class_name_required), name.getError().toString());
            name.setText("Weekend batch");
            add.findViewById(R.id.gradeLayout).performClick();
            assertEquals(add.getString(R.string.please_select_board_first), ShadowToast.getTextOfLatestToast());
            // The grade tap without a board opened no choice screen, so there is no next started
            // activity.
            assertEquals(null, shadowOf(add).getNextStartedActivity());
            choose(run, add, R.id.boardLayout, "SSC");
            choose(run, add, R.id.gradeLayout, "Class 8");
            add.findViewById(R.id.btnSubmit).performClick();
            assertEquals(add.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
            // Name, board and grade are set but no language, so the form stays open.
            assertEquals(false, add.isFinishing());
        }
    }

    /**
     * Lists the morning class's students, adds one by name only, and removes her through her row's
     * menu.
     */
    @Test
    public void aClassesStudentsAreListedAddedAndRemoved() {
        try (AppRun run = new AppRun()) {
            View morning = morningClass(run);
            StudentListingActivity students = run.start(StudentListingActivity.class, pick(run, morning, 1));
            assertEquals("Morning batch, Class 8", students.getTitle().toString());
            RecyclerView list = students.findViewById(R.id.offlineClassList);
            // Computed with the test's own clock in the India zone, so the expected text is right
            // on any day. getYears counts whole years only, so the age goes up on the birthday
            // itself.
            int age = Period.between(LocalDate.of(2012, 4, 15), LocalDate.now(INDIA)).getYears();
            // A row's texts are, in order, the initials, the name, the age and the parent line.
            assertEquals(List.of("AP", "Asha Patel", age + " years", "Parent: Sunita Patel"), texts(row(list, 0)));

            // A student of another class of this batch can't join; one without an account is made from the name.
            students.findViewById(R.id.btnAdd).performClick();
            Intent addIntent = run.started(AddStudentActivity.class);
            AddStudentActivity add = run.start(AddStudentActivity.class, addIntent);
            ((EditText) add.findViewById(R.id.etName)).setText("Ravi Kumar");
            // The checkbox brings up the mobile field. The number entered belongs to a student
            // whom the server places in another class, so the submit is refused and the form stays
            // open.
            add.findViewById(R.id.checkbox).performClick();
            ((EditText) add.findViewById(R.id.etMobileNumber)).setText("9000000002");
            add.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals("Ravi Kumar is already in Class 9 CBSE (2025-26).", ShadowToast.getTextOfLatestToast());
            // Unticked again, so the second submit sends only a name and a parent name, with no
            // account behind them.
            add.findViewById(R.id.checkbox).performClick();
            ((EditText) add.findViewById(R.id.etName)).setText("Kiran Shah");
            ((EditText) add.findViewById(R.id.etParentName)).setText("Rekha Shah");
            add.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            // The result is handed back with an empty intent, so the new row can only appear
            // because the listing loads its students again.
            shadowOf(students).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
            run.settle();
            // No birth date was entered, so the new row has no age line and only three texts.
            assertEquals(List.of("KS", "Kiran Shah", "Parent: Rekha Shah"), texts(row(list, 1)));

            // Her menu takes her out of the class again.
            row(list, 1).findViewById(R.id.ivMenu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's listener is called directly with the first item, the remove action. A
            // confirmation dialog follows it.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            dialog(students, ExamSubmitAlertDialog.class).getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Kiran Shah was removed from Morning batch, Class 8.", ShadowToast.getTextOfLatestToast());
            // Only the first student is left.
            assertEquals(1, list.getAdapter().getItemCount());
        }
    }

    /**
     * Marks today's attendance for the first student, checks that the day before is kept apart,
     * and reads the result in the class register.
     */
    @Test
    public void attendanceIsTakenForADayAndCountedInTheRegister() {
        try (AppRun run = new AppRun()) {
            View morning = morningClass(run);
            InstituteClassAttendanceActivity take = run.start(InstituteClassAttendanceActivity.class, pick(run, morning, 2));
            RecyclerView list = take.findViewById(R.id.recycler);
            // Dates are taken in the India zone, so the expected day matches the screen's even
            // when the machine runs in another zone.
            assertEquals(LocalDate.now(INDIA).toString(), text(take, R.id.tvMonthName));
            // Next is disabled on today, so attendance cannot be taken for a future day.
            assertEquals(false, take.findViewById(R.id.ibNext).isEnabled());
            assertEquals("Not marked", text(row(list, 0), R.id.tvStatus));
            // One tap on the switch moves the status from Not marked to Present.
            row(list, 0).findViewById(R.id.attendanceSwitch).performClick();
            run.settle();
            assertEquals("Present", text(row(list, 0), R.id.tvStatus));
            take.findViewById(R.id.ibPrevious).performClick();
            run.settle();
            // Previous steps back one day, and today's mark does not carry over to it.
            assertEquals(LocalDate.now(INDIA).minusDays(1).toString(), text(take, R.id.tvMonthName));
            assertEquals("Not marked", text(row(list, 0), R.id.tvStatus));

            // The register of the class counts this month's day; last month has none.
            InstituteAttendanceRegisterActivity register = run.start(InstituteAttendanceRegisterActivity.class, pick(run, morning, 3));
            // Only today was marked, so the register counts one day, and the first student has one
            // present and none absent.
            assertEquals("Days attendance was taken: 1", text(register, R.id.tvSummary));
            assertEquals("Present 1, absent 0", text(row(register.findViewById(R.id.recycler), 0), R.id.tvStatus));
            register.findViewById(R.id.ibPrevious).performClick();
            run.settle();
            // The month before has no days taken, so both counts are zero.
            assertEquals("Present 0, absent 0", text(row(register.findViewById(R.id.recycler), 0), R.id.tvStatus));

            // From the drawer, the register asks for the class first.
            DrawerMenuActivity home = (DrawerMenuActivity) morning.getContext();
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_attendance, 0);
            InstituteAttendanceRegisterActivity fromDrawer = run.start(InstituteAttendanceRegisterActivity.class,
                    run.started(InstituteAttendanceRegisterActivity.class));
            // Opened from the drawer, the register has no class yet. It starts a choice screen
            // that lists every class by name.
            Intent choose = run.started(ChoiceSelectionActivity.class);
            assertEquals(List.of("Morning batch, Class 8", "Evening batch, Class 9"), choose.getStringArrayListExtra(Constants.items));
            // Answering with a class name switches the register to that class, whose first student
            // then shows.
            shadowOf(fromDrawer).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(Constants.selectedItem, "Evening batch, Class 9"));
            run.settle();
            assertEquals("Evening batch, Class 9", fromDrawer.getTitle().toString());
            assertEquals("Ravi Kumar", text(row(fromDrawer.findViewById(R.id.recycler), 0), R.id.tvName));
        }
    }

    /**
     * Opens the morning class's syllabus and checks its released and upcoming sessions. One
     * session is then watched through, so its row turns complete.
     */
    @Test
    public void theClassSyllabusOpensItsSessionsAndShowsWhatWasWatched() {
        try (AppRun run = new AppRun()) {
            View morning = morningClass(run);
            // Kept as a controller so comeBack can bring the syllabus to the front again after the
            // session screen.
            ActivityController<OfflineSyllabusActivity> syllabus = run.open(OfflineSyllabusActivity.class, pick(run, morning, 4));
            RecyclerView list = syllabus.get().findViewById(R.id.recycler);
            // Seven sessions are listed. The last one is upcoming, and a tap on it only shows a
            // toast; the one before it is released and opens.
            assertEquals(7, list.getAdapter().getItemCount());
            View later = row(list, 6);
            assertEquals(List.of("Useful microorganisms", "upcoming"), List.of(text(later, R.id.tvPeriodName), text(later, R.id.tvStatus)));
            later.findViewById(R.id.itemHolder).performClick();
            assertEquals(syllabus.get().getString(R.string.This_session_is_not_released_yet), ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("Word problems", "released"), List.of(text(row(list, 5), R.id.tvPeriodName), text(row(list, 5), R.id.tvStatus)));
            row(list, 5).findViewById(R.id.itemHolder).performClick();

            // The session opens for the class, by SessionViewingActivity's offline launch, and is watched to the end.
            Intent open = run.started(SessionViewingActivity.class);
            assertEquals(List.of(4, 1, 4, 4), List.of(open.getIntExtra(Constants.contentId, 0), open.getIntExtra(Constants.classId, 0),
                    open.getIntExtra(Constants.batchSectionId, 0), open.getIntExtra(Constants.sessionno, 0)));
            SessionViewingActivity session = run.start(SessionViewingActivity.class, open);
            VideoView video = ((CustomVideoView) session.findViewById(R.id.videoView)).getVideoView();
            // The duration and the prepared callback are set by hand on the player's shadow.
            // Seeking to the full 540000 ms and then firing completion counts as watching to the
            // end.
            shadowOf(video).setDuration(540_000);
            shadowOf(video).getOnPreparedListener().onPrepared(null);
            video.seekTo(540_000);
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            run.settle();
            run.comeBack(syllabus);
            // The status is read from the same list after the syllabus comes back, so the screen
            // must refresh its rows on return.
            assertEquals("complete", text(row(list, 5), R.id.tvStatus));
        }
    }

    @Test
    public void aClassesTeachersAreListedAndAskedForACall() {
        try (AppRun run = new AppRun()) {
            // The server's clock is set before the screen loads. Later it is moved with the screen
            // still open, so both taps use the same rows.
            run.server.setClock(J28MyTeachersTest.at(12));
            View morning = morningClass(run);
            InstituteTeacherListingActivity teachers = run.start(InstituteTeacherListingActivity.class, pick(run, morning, 5));
            assertEquals("Meera Iyer", text(teachers.findViewById(R.id.classTeacherHolder), R.id.tvName));
            RecyclerView list = teachers.findViewById(R.id.recycler);
            // Row 1 is the second subject teacher; the class teacher is shown apart, in its own
            // holder.
            assertEquals(List.of("Arjun Rao", "Science"), List.of(text(row(list, 1), R.id.tvName), text(row(list, 1), R.id.tvSubjects)));
            row(list, 1).findViewById(R.id.btnConnect).performClick();
            run.settle();
            // Inside a call slot, the tap opens a messaging link and the server stores a call row
            // whose callee id is 4.
            assertEquals("https://api.whatsapp.com/send?phone=919000000014", run.nextStarted().getDataString());
            assertEquals(true, run.server.table("calls").contains("\"callee_id\":4"));

            // Outside the call slots no call is made.
            run.server.setClock(J28MyTeachersTest.at(21));
            // After the clock moves, the same tap only shows a toast and starts nothing.
            row(list, 1).findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertEquals(teachers.getString(R.string.teacher_not_available), ShadowToast.getTextOfLatestToast());
            assertEquals(null, run.nextStarted());
        }
    }

    /**
     * The zone the expected dates and ages are computed in.
     */
    private static final ZoneId INDIA = ZoneId.of("Asia/Kolkata");

    /** Signs the institute in; the row of its morning class on the home. */
    private static View morningClass(AppRun run) {
        // Signs in with the institute's account; the home fragment lists the morning class first.
        DrawerMenuActivity home = run.home("9000000006", "institute123");
        View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
        return rows(v, R.id.offlineClassList).get(0);
    }

    private static List<String> classNames(View home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home, R.id.offlineClassList)) {
            // Reads each row's name text in list order, which is the order the assertions compare.
            names.add(text(row, R.id.tvSchoolName));
        }
        return names;
    }

    /** Opens the class's menu and picks the item at that place; the screen it opened, if any. */
    private static Intent pick(AppRun run, View row, int item) {
        // The class's image opens its menu. Robolectric records the menu as the app's latest popup
        // window, and the menu's ListView is searched for inside its content view.
        row.findViewById(R.id.ivCircleImage).performClick();
        run.settle();
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        // performItemClick is given the row view, position and id from the adapter, the same
        // values a real tap on the list would pass.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, list.getAdapter().getItemId(item));
        run.settle();
        // Null when the item shows a dialog instead of starting a screen.
        return run.nextStarted();
    }

    /** Taps a picker of the add-class form and answers the choice screen it opens with that name. */
    private static void choose(AppRun run, AddClassActivity form, int picker, String name) {
        // answerChoice returns the choices the picker offered. The name must be among them, or the
        // picker would be answered with an option it never showed.
        assertEquals(true, run.answerChoice(form, picker, name).contains(name));
    }
}
