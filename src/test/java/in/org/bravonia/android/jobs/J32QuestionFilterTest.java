/*
 * Drives QuestionFilterActivity through Robolectric in two ways: as the teacher's question bank
 * opens it from the drawer, and started directly with an empty selection. Picks go top-down
 * through run.choose, because a lower list will not open before the level above it is set. The
 * filter button finishes the screen with the chosen names and ids only once a grade is set. The
 * returned intent is then handed back to the bank, whose subtitle and list show the filtered
 * result.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.exams.QuestionFilterActivity;
import in.org.bravonia.android.activities.exams.TeacherListQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J32 The question-bank filter: board, grade, subject, chapter and section from the server; a grade is required. */
@RunWith(RobolectricTestRunner.class)
public class J32QuestionFilterTest {

    /** The filter as a question list opens it with nothing chosen yet. */
    private static Intent nothingChosen(AppRun run) {
        // Mirrors the extras the bank sends when nothing is picked: an empty name and an id of -1
        // for every level. The subject travels here under subjectName and subjectId, but the
        // result carries it under selectedSubject and selectedSubjectId.
        Intent intent = new Intent(run.app, QuestionFilterActivity.class);
        intent.putExtra(Constants.board, "");
        intent.putExtra(Constants.boardId, -1);
        intent.putExtra(Constants.gradeName, "");
        intent.putExtra(Constants.gradeId, -1);
        intent.putExtra(Constants.subjectName, "");
        intent.putExtra(Constants.subjectId, -1);
        intent.putExtra(Constants.chapterName, "");
        intent.putExtra(Constants.chapterId, -1);
        intent.putExtra(Constants.sectionName, "");
        intent.putExtra(Constants.sectionId, -1);
        return intent;
    }

    @Test
    public void teacherFiltersTheQuestionBankDownToASection() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_question, 0);
            // run.started yields the intent that the drawer item launched, so starting from it
            // gives the bank the same extras the app would.
            TeacherListQuestion bank = run.start(TeacherListQuestion.class, run.started(TeacherListQuestion.class));
            // nothing picked yet: the bank asks for its syllabus part first
            Intent request = run.started(QuestionFilterActivity.class);
            // The request intent is kept because receiveResult later finds the pending request by
            // this same intent; a fresh intent would not match the bank's call.
            QuestionFilterActivity filter = run.start(QuestionFilterActivity.class, request);
            // Tapping grade before any board is picked only shows a toast, and the grade list does
            // not open.
            filter.findViewById(R.id.gradeLayout).performClick();
            assertEquals("Please select board first", ShadowToast.getTextOfLatestToast());
            // With no grade, the filter button shows a toast and leaves the screen open, so no
            // result is returned.
            filter.findViewById(R.id.filterButton).performClick();
            assertEquals("Please select a grade", ShadowToast.getTextOfLatestToast());
            assertFalse(filter.isFinishing());
            // Lets the screen's pending work run before any list is picked from.
            run.settle();

            // Each pick unlocks the next level, so the order board, grade, subject, chapter,
            // section matters; picking out of order hits the toast checked above.
            run.choose(filter, R.id.boardLayout, "CBSE");
            run.choose(filter, R.id.gradeLayout, "Class 9");
            run.choose(filter, R.id.subjectLayout, "Mathematics");
            run.choose(filter, R.id.chapterLayout, "Number Systems");
            run.choose(filter, R.id.sectionlayout, "Irrational numbers");
            assertEquals("Irrational numbers", text(filter, R.id.tvSection));

            filter.findViewById(R.id.filterButton).performClick();
            assertTrue(filter.isFinishing());
            Intent result = shadowOf(filter).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            // The ids are those the run's server data holds for the picked names; the default of 0
            // makes a missing extra fail rather than match by accident.
            assertEquals(1, result.getIntExtra(Constants.boardId, 0));
            assertEquals("Class 9", result.getStringExtra(Constants.gradeName));
            assertEquals(2, result.getIntExtra(Constants.gradeId, 0));
            assertEquals("Mathematics", result.getStringExtra(Constants.selectedSubject));
            assertEquals(3, result.getIntExtra(Constants.selectedSubjectId, 0));
            assertEquals(5, result.getIntExtra(Constants.chapterId, 0));
            assertEquals(8, result.getIntExtra(Constants.sectionId, 0));

            // the bank lists her questions of that section: none yet
            shadowOf(bank).receiveResult(request, Activity.RESULT_OK, result);
            run.settle();
            // The subtitle joins the five picked names with " | " in syllabus order.
            assertEquals("CBSE | Class 9 | Mathematics | Number Systems | Irrational numbers", bank.getSupportActionBar().getSubtitle().toString());
            // The teacher has no questions in this section yet, so the list is empty rather than
            // unfiltered.
            assertEquals(0, ((RecyclerView) bank.findViewById(R.id.recycler)).getAdapter().getItemCount());
        }
    }

    @Test
    public void pickingALevelAgainKeepsWhatIsBelowItAndANewPickClearsIt() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            // Started directly with the empty selection and no bank, so only the filter's own
            // result is checked.
            QuestionFilterActivity filter = run.start(QuestionFilterActivity.class, nothingChosen(run));
            run.choose(filter, R.id.boardLayout, "CBSE");
            run.choose(filter, R.id.gradeLayout, "Class 8");
            run.choose(filter, R.id.subjectLayout, "Science");
            run.choose(filter, R.id.chapterLayout, "Microorganisms");

            // Picking the same subject again counts as no change, so the chapter below it stays.
            run.choose(filter, R.id.subjectLayout, "Science");
            assertEquals("Microorganisms", text(filter, R.id.tvChapter));

            // A different subject clears the chapter back to its prompt text.
            run.choose(filter, R.id.subjectLayout, "Mathematics");
            assertEquals("Select chapter", text(filter, R.id.tvChapter));
            filter.findViewById(R.id.filterButton).performClick();
            // The cleared chapter comes back as id 0, not the -1 default given to getIntExtra, so
            // the result does carry a chapter id, only an empty one.
            assertEquals(0, shadowOf(filter).getResultIntent().getIntExtra(Constants.chapterId, -1));
        }
    }
}
