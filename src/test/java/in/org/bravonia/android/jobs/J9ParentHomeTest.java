/*
 * Signs in as a parent and drives the parent home, the add-child screens and the drawer's list of
 * children, checking both what the screens show and, through run.get, what the server holds
 * afterwards. Each action that reaches the server is followed by run.settle() before its result is
 * read, and confirmations go through the ExamSubmitAlertDialog found with dialog(). A screen is
 * followed by taking the intent a click started and building that Activity from it with run.start.
 * children() reads the home's child rows as name plus class, and pickRelation(), which is
 * package-private, chooses a relation through the spinner's dialog.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.rows;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.activities.parentaddchild.AddChildActivity;
import in.org.bravonia.android.activities.parentaddchild.ChildBasicDetailsActivity;
import in.org.bravonia.android.activities.parentchildlisting.ParentChildListingActivity;
import in.org.bravonia.android.activities.parentchildlisting.ParentChildReportCard;
import in.org.bravonia.android.activities.teacherlisting.ParentChildTeacherListActivity;
import in.org.bravonia.android.adapters.childlisting.ChildListingAdapter;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.dialogs.UpdateDialogue;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: the parent home (ParentDashBoardFragment): profile photo, children and their report card, teachers, fees, delete;
 * add a child; the drawer's list of children.
 */
@RunWith(RobolectricTestRunner.class)
public class J9ParentHomeTest {

    @Test
    public void parentManagesTheirChildrenFromHome() throws Exception {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000005", "parent123");
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals("Sunita Patel", text(v, R.id.tvName));
            assertEquals(List.of("Asha Patel Class 8"), children(v));
            // The add-child link stays hidden while the parent has a child; after the delete below
            // it must show.
            assertEquals(View.GONE, v.findViewById(R.id.tvAddChild).getVisibility());
            // the student's class list (ReportCardActivity) is not a parent's
            assertNull(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_classes));

            // A new photo: cropped, then uploaded to the photo host named in the home, which the stand-in answers
            v.findViewById(R.id.ivProfilePic).performClick();
            assertEquals(CropImageActivity.class.getName(), run.nextStarted().getComponent().getClassName());
            // The photo click starts cropping for a result; the test takes that request, builds a
            // cropped answer with J31InstituteProfileTest.cropped and returns it with RESULT_OK,
            // which starts the upload and shows the progress bar.
            Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
            Intent photo = J31InstituteProfileTest.cropped(crop);
            shadowOf(home).receiveResult(crop, Activity.RESULT_OK, photo);
            assertEquals(View.VISIBLE, v.findViewById(R.id.progressBar).getVisibility());
            // Toasts are counted before the upload finishes, so any message shown during it, such
            // as an error, changes the count checked afterwards.
            int toasts = ShadowToast.shownToastCount();
            run.upload();
            assertEquals(View.GONE, v.findViewById(R.id.progressBar).getVisibility());
            assertEquals("no error shown", toasts, ShadowToast.shownToastCount());
            // The photo path the server now returns for the user must be an uploaded one and must
            // equal the path saved in the app's preferences under Constants.profilePicture.
            String stored = run.get("user/authenticate").getAsJsonObject("data").getAsJsonObject("user").get("photo").getAsString();
            assertTrue(stored, stored.contains("/media/uploads/"));
            assertEquals(stored, run.app.getSharedPreferences(Constants.prefs, 0).getString(Constants.profilePicture, ""));

            // At this point the first row is the only child.
            View asha = rows(v, R.id.recyclerView).get(0);
            asha.findViewById(R.id.btnReportCard).performClick();
            // The report-card button must send studentId 1; the default of -1 makes a missing
            // extra fail. Tapping the row itself opens the same screen.
            assertEquals(1, run.started(ParentChildReportCard.class).getIntExtra("studentId", -1));
            asha.performClick();
            assertEquals(ParentChildReportCard.class.getName(), run.nextStarted().getComponent().getClassName());
            asha.findViewById(R.id.btnTeachers).performClick();
            assertEquals(ParentChildTeacherListActivity.class.getName(), run.nextStarted().getComponent().getClassName());
            // Pay fees opens the plan list for the same student, after which the preferences must
            // hold 40 as the saved stars.
            asha.findViewById(R.id.btnPayFees).performClick();
            Intent fees = run.nextStarted();
            assertEquals(PlanListingNewActivity.class.getName(), fees.getComponent().getClassName());
            assertEquals(1, fees.getIntExtra("studentId", 0));
            assertEquals("40", new SharedPreferencesHelper(run.app).getSaveStars());

            // Delete, confirmed: the server unlinks Asha and the home offers to add a child.
            asha.findViewById(R.id.ibDelete).performClick();
            // The first settle lets the confirmation appear before dialog() looks for it; the
            // second lets the delete call answer before the toast and the add-child link are
            // checked.
            run.settle();
            dialog(home.getSupportFragmentManager(), ExamSubmitAlertDialog.class).getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals(home.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, v.findViewById(R.id.tvAddChild).getVisibility());

            // Add her again by her registered number.
            v.findViewById(R.id.tvAddChild).performClick();
            // Tapping add child first asks with the child_popup message; OK starts
            // AddChildActivity, which run.start then builds from that very intent.
            run.settle();
            ExamSubmitAlertDialog choice = dialog(home.getSupportFragmentManager(), ExamSubmitAlertDialog.class);
            assertEquals(home.getString(R.string.child_popup), text(choice.getView(), R.id.tvMessage));
            choice.getView().findViewById(R.id.btnOk).performClick();
            Intent addIntent = run.nextStarted();
            assertEquals(AddChildActivity.class.getName(), addIntent.getComponent().getClassName());
            AddChildActivity add = run.start(AddChildActivity.class, addIntent);
            ((EditText) add.findViewById(R.id.etStudentNumber)).setText("9000000001");
            pickRelation(run, add, 1);
            add.findViewById(R.id.btnAdd).performClick();
            run.settle();
            // Success shows as RESULT_OK on the add screen together with the
            // child_added_successfully toast.
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            assertEquals(add.getString(R.string.child_added_successfully), ShadowToast.getTextOfLatestToast());

            // Back home, made anew, she is listed from the server.
            DrawerMenuActivity again = run.start(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            View v2 = again.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals(List.of("Asha Patel Class 8"), children(v2));
        }
    }

    @Test
    public void aNewMajorVersionWithFewerDigitsIsOffered() {
        // Only the server's app_version changes; it has fewer digits than the app's own version
        // yet must still count as newer, so the check holds the comparison to version order.
        try (AppRun run = AppRun.withData(data -> data.getAsJsonObject("settings").addProperty("app_version", "8.0"))) {
            DrawerMenuActivity home = run.home("9000000005", "parent123");
            assertNotNull("8.0 on the server is newer than the app's 7.59", dialog(home.getSupportFragmentManager(), UpdateDialogue.class));
        }
    }

    @Test
    public void aChildIsAddedByARegisteredNumberOrCreatedFromTheirName() {
        try (AppRun run = new AppRun()) {
            // Signing in first gives the add screens a parent session; the home itself is only
            // checked at the end.
            run.home("9000000005", "parent123");

            // By number: only a registered student's number, and not a child already on the account.
            AddChildActivity add = run.start(AddChildActivity.class, new Intent(run.app, AddChildActivity.class));
            EditText number = add.findViewById(R.id.etStudentNumber);
            // An unregistered number gets a field error on the number box, not a toast.
            number.setText("9000000099");
            pickRelation(run, add, 1);
            add.findViewById(R.id.btnAdd).performClick();
            run.settle();
            assertEquals(add.getString(R.string.Please_enter_registered_mobile_number), number.getError().toString());
            // A student already on the account is turned away with a toast; a third registered
            // student is then accepted.
            number.setText("9000000001");
            add.findViewById(R.id.btnAdd).performClick();
            run.settle();
            assertEquals("Asha Patel is already on your account.", ShadowToast.getTextOfLatestToast());
            number.setText("9000000002");
            add.findViewById(R.id.btnAdd).performClick();
            run.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

            // From the name: both names are needed; then the new account is made.
            ChildBasicDetailsActivity create = run.start(ChildBasicDetailsActivity.class, new Intent(run.app, ChildBasicDetailsActivity.class));
            // Submitting with empty boxes sets fname_required on the first-name box.
            create.findViewById(R.id.btnSubmit).performClick();
            assertEquals(create.getString(R.string.fname_required), ((EditText) create.findViewById(R.id.etFirstName)).getError().toString());
            ((EditText) create.findViewById(R.id.etFirstName)).setText("Kiran");
            ((EditText) create.findViewById(R.id.etLastName)).setText("Patel");
            pickRelation(run, create, 0);
            create.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
            assertEquals(create.getString(R.string.child_added_successfully), ShadowToast.getTextOfLatestToast());

            // Back home: Ravi, added by number, is listed beside Asha (Kiran has no class yet).
            DrawerMenuActivity home = run.start(DrawerMenuActivity.class, new Intent(run.app, DrawerMenuActivity.class));
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals(List.of("Asha Patel Class 8", "Ravi Kumar Class 9"), children(v));
        }
    }

    @Test
    public void theDrawersChildrenListLeadsToAChildsReportCardByBatch() {
        try (AppRun run = AppRun.withData(data -> {
            // The seed gets one completed view by user 1 of resource 11 and one test attempt of 2
            // out of 3 marks; these feed the report card below, where 2 of 3 shows as 67%.
            data.add("views", JsonParser.parseString("[{\"id\":1,\"user_id\":1,\"class_id\":0,\"resource_id\":11,\"session_id\":1,\"status\":\"complete\"}]"));
            data.add("attempts", JsonParser.parseString("[{\"id\":1,\"user_id\":1,\"exam_id\":1,\"total_marks\":3,\"obtained_marks\":2,"
                    + "\"submitted_at\":\"2025-06-01 10:00:00\"}]"));
        })) {
            DrawerMenuActivity home = run.home("9000000005", "parent123");
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_children, 0);
            ParentChildListingActivity children = run.start(ParentChildListingActivity.class, run.started(ParentChildListingActivity.class));
            RecyclerView list = children.findViewById(R.id.recyclerView);
            assertEquals("Asha Patel, Class 8", text(row(list, 0), R.id.tv_parentName));
            // The toggle expands the row's action list; action 0 opens the report card and,
            // further down, action 3 removes the child.
            row(list, 0).findViewById(R.id.ivToggle).performClick();
            RecyclerView actions = row(list, 0).findViewById(R.id.ll_child_items);
            assertEquals(View.VISIBLE, actions.getVisibility());
            row(actions, 0).performClick();

            // Her report card for the home's batch: Mathematics 1 of 4 released sessions and 2 of 3 marks.
            Intent cardIntent = run.started(ParentChildReportCard.class);
            ParentChildReportCard card = run.start(ParentChildReportCard.class, cardIntent);
            assertEquals("Report card: Asha Patel", card.getTitle().toString());
            assertEquals("2025-26", text(card, R.id.tvBatch));
            View maths = row(card.findViewById(R.id.recycler), 0);
            // tv1 holds the share of sessions and tv2 the share of marks, while the pie charts'
            // no-data text carries the overall figures.
            assertEquals(List.of("Mathematics", "25%", "67%"), List.of(text(maths, R.id.tvSubjectName), text(maths, R.id.tv1), text(maths, R.id.tv2)));
            assertEquals("Syllabus 17%", ((PieChart) card.findViewById(R.id.pieChartSyllabus)).getNoDataText());
            assertEquals("Tests 67%", ((PieChart) card.findViewById(R.id.pieChartExamResult)).getNoDataText());
            // Last year's class: its one session was not watched.
            run.answerChoice(card, R.id.ibEdit, "2024-25");
            run.settle();
            assertEquals("2024-25", text(card, R.id.tvBatch));
            assertEquals("Syllabus 0%", ((PieChart) card.findViewById(R.id.pieChartSyllabus)).getNoDataText());
            // The diary button leads to the teacher list for the same student.
            card.findViewById(R.id.btnDiary).performClick();
            assertEquals(1, run.started(ParentChildTeacherListActivity.class).getIntExtra("studentId", -1));

            // Removed from the list, she is off the account.
            row(actions, 3).performClick();
            run.settle();
            dialog(children, ExamSubmitAlertDialog.class).getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // Removal is checked on both sides: the adapter has no rows left, and the server's
            // child list for batch 5 is empty.
            assertEquals(0, ((ChildListingAdapter) list.getAdapter()).getListItemCount());
            assertEquals(0, run.get("parent/child-list?batch_id=5").getAsJsonObject("data").getAsJsonArray("childs").size());
        }
    }

    /**
     * Reads each child row of the home's RecyclerView as name, a space and class, in row order, so
     * it can be compared with a list.
     */
    private static List<String> children(View home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home, R.id.recyclerView)) {
            names.add(text(row, R.id.tvName) + " " + text(row, R.id.tvGrade));
        }
        return names;
    }

    /**
     * Opens the relation spinner, whose choices show here as an AlertDialog list, clicks the entry
     * at position using a view from the list's adapter, then settles so any reaction finishes.
     */
    static void pickRelation(AppRun run, Activity screen, int position) {
        screen.findViewById(R.id.spnParentType).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        run.settle();
    }
}
