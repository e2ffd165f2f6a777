package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.rows;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.institute.AddClassActivity;
import in.org.bravonia.android.activities.institute.InstituteAttendanceRegisterActivity;
import in.org.bravonia.android.activities.institute.InstituteClassAttendanceActivity;
import in.org.bravonia.android.activities.institute.InstituteClassTodaysClassActivity;
import in.org.bravonia.android.activities.institute.InstituteTeacherListingActivity;
import in.org.bravonia.android.activities.institute.StudentListingActivity;
import in.org.bravonia.android.activities.syllabus.OfflineSyllabusActivity;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J10: the institute home (InstituteDashBoardFragment): its classes, search, add, delete and the actions of a class. */
@RunWith(RobolectricTestRunner.class)
public class J10InstituteHomeTest {

    @Test
    public void instituteSearchesAddsAndDeletesClassesAndOpensEachClassAction() {
        try (AppRun run = new AppRun()) {
            run.launch(run.signIn("9000000006", "institute123"));
            ActivityController<DrawerMenuActivity> controller = run.open(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            DrawerMenuActivity home = controller.get();
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals("Welcome Bright Future to AAS Bravonia", text(v, R.id.tvInstituteName));
            assertEquals(List.of("Morning batch, Class 8", "Evening batch, Class 9"), classNames(v));

            SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.action_search).getActionView();
            search.setQuery("evening", false);
            assertEquals(List.of("Evening batch, Class 9"), classNames(v));
            search.setQuery("", false);

            // Each action of a class's menu opens its screen; "my class" with the class and its batch class.
            View morning = rows(v, R.id.offlineClassList).get(0);
            Intent today = pick(run, morning, 0);
            assertEquals(InstituteClassTodaysClassActivity.class.getName(), today.getComponent().getClassName());
            assertEquals(1, today.getIntExtra(Constants.classId, 0));
            assertEquals(2, today.getIntExtra("batches", 0));
            assertEquals(StudentListingActivity.class.getName(), pick(run, morning, 1).getComponent().getClassName());
            assertEquals(InstituteClassAttendanceActivity.class.getName(), pick(run, morning, 2).getComponent().getClassName());
            assertEquals(InstituteAttendanceRegisterActivity.class.getName(), pick(run, morning, 3).getComponent().getClassName());
            assertEquals(OfflineSyllabusActivity.class.getName(), pick(run, morning, 4).getComponent().getClassName());
            assertEquals(InstituteTeacherListingActivity.class.getName(), pick(run, morning, 5).getComponent().getClassName());

            // Delete, confirmed: the server drops the class and the list follows.
            pick(run, morning, 6);
            ExamSubmitAlertDialog confirm = dialog(home.getSupportFragmentManager(), ExamSubmitAlertDialog.class);
            confirm.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals(home.getString(R.string.class_deleted_successfully), ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("Evening batch, Class 9"), classNames(v));

            // Add: the form's class joins the active batch, and the home shows it on return.
            v.findViewById(R.id.btnAdd).performClick();
            Intent addIntent = run.nextStarted();
            assertEquals(AddClassActivity.class.getName(), addIntent.getComponent().getClassName());
            controller.pause();
            AddClassActivity add = run.start(AddClassActivity.class, addIntent);
            ((EditText) add.findViewById(R.id.etClassName)).setText("Weekend batch");
            choose(run, add, R.id.boardLayout, "CBSE");
            choose(run, add, R.id.gradeLayout, "Class 8");
            choose(run, add, R.id.languageLayout, add.getString(R.string.language_english));
            add.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            shadowOf(home).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            controller.resume();
            run.settle();
            assertEquals(List.of("Evening batch, Class 9", "Weekend batch"), classNames(v));
            assertEquals("Class 8 CBSE (2025-26)", text(rows(v, R.id.offlineClassList).get(1), R.id.tvGrade));
        }
    }

    @Test
    public void theAddClassFormAsksForANameABoardBeforeAGradeAndALanguage() {
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123");
            AddClassActivity add = run.start(AddClassActivity.class, AddClassActivity.getStartIntent(run.app));
            EditText name = add.findViewById(R.id.etClassName);
            add.findViewById(R.id.btnSubmit).performClick();
            assertEquals(add.getString(R.string.class_name_required), name.getError().toString());
            name.setText("Weekend batch");
            add.findViewById(R.id.gradeLayout).performClick();
            assertEquals(add.getString(R.string.please_select_board_first), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(add).getNextStartedActivity());
            choose(run, add, R.id.boardLayout, "SSC");
            choose(run, add, R.id.gradeLayout, "Class 8");
            add.findViewById(R.id.btnSubmit).performClick();
            assertEquals(add.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
            assertEquals(false, add.isFinishing());
        }
    }

    private static List<String> classNames(View home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home, R.id.offlineClassList)) {
            names.add(text(row, R.id.tvSchoolName));
        }
        return names;
    }

    /** Opens the class's menu and picks the item at that place; the screen it opened, if any. */
    private static Intent pick(AppRun run, View row, int item) {
        row.findViewById(R.id.ivCircleImage).performClick();
        run.settle();
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, list.getAdapter().getItemId(item));
        run.settle();
        return run.nextStarted();
    }

    /** Taps a picker of the add-class form and answers the choice screen it opens with that name. */
    private static void choose(AppRun run, AddClassActivity form, int picker, String name) {
        assertEquals(true, run.answerChoice(form, picker, name).contains(name));
    }
}
