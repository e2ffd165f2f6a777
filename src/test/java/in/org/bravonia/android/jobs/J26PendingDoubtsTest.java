/*
 * Covers the class teacher's pending doubt listing and its filter form. The helpers rows() and
 * apply() are reused by the subject teacher tests. Cases include case-insensitive search by
 * student name, answering with an image (the doubt leaves the list and shows under the approved
 * filter), and rejecting only after confirmation. A stale listing cannot answer a doubt that was
 * rejected elsewhere. The filter form makes grade depend on board and subject on grade, and it
 * keeps its last choices. Results from the filter are handed back by hand, which is why the
 * listing is held as an ActivityController.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.pickImage;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.doubts.PendingDoubtFilterActivity;
import in.org.bravonia.android.activities.doubts.PendingDoubtListingActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J26PendingDoubtsTest {

    /**
     * Counts through CheckEmptyAdapter.getListItemCount rather than the RecyclerView item count.
     * The cast throws if the listing ever uses another adapter type.
     */
    static int rows(RecyclerView list) {
        return ((CheckEmptyAdapter<?>) list.getAdapter()).getListItemCount();
    }

    /**
     * Reads the seeded doubt from the student side, so the status and answer that a teacher action
     * leaves can be checked on the server.
     */
    private static JsonObject ashasFirstDoubt(AppRun run) {
        return run.get("student/doubt-list?content_id=1", run.tokenOf("9000000001", "student123"))
                .getAsJsonObject("data").getAsJsonArray("doubts").get(0).getAsJsonObject();
    }

    /** Applies the filter form and comes back to the listing that opened it with this request. */
    static void apply(AppRun run, ActivityController<?> listing, android.app.Activity filter, Intent request) {
        filter.findViewById(R.id.btnDone).performClick();
        assertTrue(filter.isFinishing());
        // Robolectric does not deliver the finished filter's result on its own, so the result code
        // and intent are passed to the listing. The request intent lets receiveResult match the
        // original start, and comeBack then brings the listing back.
        shadowOf(listing.get()).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        run.comeBack(listing);
    }

    @Test
    public void classTeacherSearchesAnswersAndFindsTheAnsweredDoubt() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA).findViewById(R.id.queryLayout).performClick();
            ActivityController<PendingDoubtListingActivity> listing =
                    run.open(PendingDoubtListingActivity.class, run.started(PendingDoubtListingActivity.class));
            RecyclerView list = listing.get().findViewById(R.id.recyclerView);
            assertEquals(1, rows(list));
            assertEquals("Asha Patel", text(row(list, 0), R.id.tvStudentNote));
            assertEquals("Is every integer a rational number?", text(row(list, 0), R.id.tvNote));

            SearchView search = (SearchView) shadowOf(listing.get()).getOptionsMenu().findItem(R.id.action_search).getActionView();
            // Passing true submits the query. No match gives zero rows, and the lowercase name
            // below still finds the student, so the search ignores case.
            search.setQuery("Ravi", true);
            run.settle();
            assertEquals(0, rows(list));
            search.setQuery("asha", true);
            run.settle();
            assertEquals(1, rows(list));

            row(list, 0).findViewById(R.id.btnAnswer).performClick();
            View dialog = shown(listing.get(), DoubtDialogAttachment.class).requireView();
            assertEquals("Is every integer a rational number?", text(dialog, R.id.tvTitle));
            assertEquals("Asha Patel", text(dialog, R.id.tvName));
            dialog.findViewById(R.id.attachment).performClick();
            pickImage(listing.get());
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Yes: every integer n is n/1.");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals("Doubt answered successfully", ShadowToast.getTextOfLatestToast());
            // The answered doubt leaves the pending list. The server then shows it as approved,
            // with the answer and an uploaded teacher attachment.
            assertEquals(0, rows(list));
            JsonObject answered = ashasFirstDoubt(run);
            assertEquals("approved", answered.get("status").getAsString());
            assertEquals("Yes: every integer n is n/1.", answered.get("answer").getAsString());
            assertTrue(answered.get("teacher_attachment").getAsString().contains("/media/uploads/"));

            listing.get().findViewById(R.id.ibFilter).performClick();
            Intent request = run.started(PendingDoubtFilterActivity.class);
            PendingDoubtFilterActivity form = run.start(PendingDoubtFilterActivity.class, request);
            // Filtering by approved brings the answered doubt back. Its answer is in the comment
            // field, and its action buttons are hidden.
            run.choose(form, R.id.statusLayout, "approved");
            apply(run, listing, form, request);
            assertEquals(1, rows(list));
            assertEquals("Yes: every integer n is n/1.", text(row(list, 0), R.id.tvComment));
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.btnLayout).getVisibility());
        }
    }

    @Test
    public void rejectingADoubtWaitsForTheTeachersYes() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            PendingDoubtListingActivity listing = run.start(PendingDoubtListingActivity.class,
                    new Intent(run.app, PendingDoubtListingActivity.class));
            RecyclerView list = listing.findViewById(R.id.recyclerView);
            row(list, 0).findViewById(R.id.btnReject).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            run.settle();
            assertEquals("pending", ashasFirstDoubt(run).get("status").getAsString());

            row(list, 0).findViewById(R.id.btnReject).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run.settle();
            assertEquals("Doubt rejected successfully", ShadowToast.getTextOfLatestToast());
            // After confirming, the row is removed and the stored status becomes rejected.
            assertEquals(0, rows(list));
            assertEquals("rejected", ashasFirstDoubt(run).get("status").getAsString());
        }
    }

    @Test
    public void anAnswerToADoubtRejectedMeanwhileIsNotReportedAsSent() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            Intent pending = new Intent(run.app, PendingDoubtListingActivity.class);
            PendingDoubtListingActivity stale = run.start(PendingDoubtListingActivity.class, pending);
            // Two listings load the same pending doubt. The second rejects it, and the first keeps
            // a row that no longer matches the server.
            PendingDoubtListingActivity other = run.start(PendingDoubtListingActivity.class, pending);
            row(other.findViewById(R.id.recyclerView), 0).findViewById(R.id.btnReject).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run.settle();

            RecyclerView list = stale.findViewById(R.id.recyclerView);
            row(list, 0).findViewById(R.id.btnAnswer).performClick();
            View dialog = shown(stale, DoubtDialogAttachment.class).requireView();
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Yes: every integer n is n/1.");
            dialog.findViewById(R.id.btnOk).performClick();
            run.settle();
            // Answering from the stale listing shows the error toast. The row stays, and the
            // stored status stays rejected, so the answer did not overwrite the rejection.
            assertEquals("Some error occurred", ShadowToast.getTextOfLatestToast());
            assertEquals(1, rows(list));
            assertEquals("rejected", ashasFirstDoubt(run).get("status").getAsString());
        }
    }

    @Test
    public void filterNarrowsBySyllabusAndANewBoardDropsTheGrade() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            ActivityController<PendingDoubtListingActivity> listing =
                    run.open(PendingDoubtListingActivity.class, new Intent(run.app, PendingDoubtListingActivity.class));
            RecyclerView list = listing.get().findViewById(R.id.recyclerView);

            listing.get().findViewById(R.id.ibFilter).performClick();
            Intent request = run.started(PendingDoubtFilterActivity.class);
            PendingDoubtFilterActivity form = run.start(PendingDoubtFilterActivity.class, request);
            form.findViewById(R.id.gradeLayout).performClick();
            // The grade picker refuses to open until a board is chosen.
            assertEquals("Please select board first", ShadowToast.getTextOfLatestToast());
            run.choose(form, R.id.boardLayout, "CBSE");
            run.choose(form, R.id.gradeLayout, "Class 9");
            // Picking another board after a grade drops the grade, so the subject picker then asks
            // for a grade.
            run.choose(form, R.id.boardLayout, "SSC");
            form.findViewById(R.id.subjectLayout).performClick();
            run.settle();
            assertEquals("Please select grade first", ShadowToast.getTextOfLatestToast());

            run.choose(form, R.id.boardLayout, "CBSE");
            run.choose(form, R.id.gradeLayout, "Class 8");
            run.choose(form, R.id.subjectLayout, "Mathematics");
            run.choose(form, R.id.chapterLayout, "Rational Numbers");
            run.choose(form, R.id.sectionlayout, "Properties of rational numbers");
            assertEquals("Properties of rational numbers", text(form.getWindow().getDecorView(), R.id.tvSection));
            apply(run, listing, form, request);
            // This section matches none of the pending doubts.
            assertEquals(0, rows(list));

            listing.get().findViewById(R.id.ibFilter).performClick();
            request = run.started(PendingDoubtFilterActivity.class);
            form = run.start(PendingDoubtFilterActivity.class, request);
            // The reopened form still shows the previous section, so choices carry over between
            // openings. Changing only the section brings back the seeded doubt.
            assertEquals("Properties of rational numbers", text(form.getWindow().getDecorView(), R.id.tvSection));
            run.choose(form, R.id.sectionlayout, "What is a rational number?");
            apply(run, listing, form, request);
            assertEquals(1, rows(list));
        }
    }
}
