/*
 * Checks the class teacher's listing of doubts sent to subject teachers, with its filter form. The
 * filters combine: the status is approved, a first name matches the teacher's full name, and
 * adding a student name that does not match empties the list. The form keeps earlier entries when
 * it is reopened. Changing the board after a grade drops the grade. It borrows rows() and apply()
 * from the pending doubt tests, and openFilter hands the filter's request intent back through a
 * one-slot array.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.jobs.J26PendingDoubtsTest.apply;
import static in.org.bravonia.android.jobs.J26PendingDoubtsTest.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.doubts.SubjectPendingDoubtFilterActivity;
import in.org.bravonia.android.activities.doubts.SubjectPendingDoubtListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J27SubjectPendingDoubtsTest {

    /**
     * request is a one-element array used as an out value, since apply() needs the request intent
     * as well as the form this returns.
     */
    private static SubjectPendingDoubtFilterActivity openFilter(AppRun run, ActivityController<?> listing, Intent[] request) {
        listing.get().findViewById(R.id.ibFilter).performClick();
        request[0] = run.started(SubjectPendingDoubtFilterActivity.class);
        return run.start(SubjectPendingDoubtFilterActivity.class, request[0]);
    }

    @Test
    public void classTeacherFiltersTheClassDoubtsByTeacherAndStatus() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA).findViewById(R.id.subjectTeacherQueryLayout).performClick();
            ActivityController<SubjectPendingDoubtListingActivity> listing =
                    run.open(SubjectPendingDoubtListingActivity.class, run.started(SubjectPendingDoubtListingActivity.class));
            RecyclerView list = listing.get().findViewById(R.id.recyclerView);
            // Unfiltered, the listing shows only the seeded pending doubt.
            assertEquals(1, rows(list));
            assertEquals("Is every integer a rational number?", text(row(list, 0), R.id.tvNote));

            Intent[] request = new Intent[1];
            SubjectPendingDoubtFilterActivity form = openFilter(run, listing, request);
            run.choose(form, R.id.statusLayout, "approved");
            ((EditText) form.findViewById(R.id.etTeacher)).setText("Arjun");
            apply(run, listing, form, request[0]);
            assertEquals(1, rows(list));
            assertEquals("Why do farmers add manure?", text(row(list, 0), R.id.tvNote));
            // A first name typed into the teacher filter matches the teacher's full name, and the
            // approved row shows that teacher's answer.
            assertEquals("Arjun Rao", text(row(list, 0), R.id.tvTeacherNote));
            assertEquals("Manure puts back the nutrients that crops take from the soil.", text(row(list, 0), R.id.tvComment));

            form = openFilter(run, listing, request);
            // The reopened form still holds the teacher name. Adding a non-matching student
            // narrows the result to nothing, so the two filters apply together.
            assertEquals("Arjun", ((EditText) form.findViewById(R.id.etTeacher)).getText().toString());
            ((EditText) form.findViewById(R.id.etStudent)).setText("Ravi");
            apply(run, listing, form, request[0]);
            assertEquals(0, rows(list));

            form = openFilter(run, listing, request);
            run.choose(form, R.id.boardLayout, "CBSE");
            run.choose(form, R.id.gradeLayout, "Class 9");
            // As in the pending doubt filter, a new board clears the chosen grade, and the subject
            // picker then asks for a grade.
            run.choose(form, R.id.boardLayout, "SSC");
            form.findViewById(R.id.subjectLayout).performClick();
            run.settle();
            assertEquals("Please select grade first", ShadowToast.getTextOfLatestToast());
        }
    }
}
