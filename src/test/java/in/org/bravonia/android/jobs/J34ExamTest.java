/*
 * Runs the student's exam flow. The hall lists exams, and a row opens ExamActivity, where answers
 * are tapped on pager pages. The last Next asks for confirmation before submitting. The server's
 * exam record is read back through run.get. The hall, opened again, shows the marks and opens
 * ExamResultActivity, whose pages are coloured by right and wrong. A second case checks that a
 * scheduled exam not yet released refuses to open.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.exams.ExamActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamResultActivity;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34 The exam hall, taking an exam question by question, and the marked review of the result. */
@RunWith(RobolectricTestRunner.class)
public class J34ExamTest {

    /** The options of the question page that the pager shows now. */
    private static RecyclerView options(FragmentActivity screen) {
        // A ViewPager keeps neighbouring pages attached as well, so several question fragments can
        // have views inside the pager at once. The page shown is the fragment marked menu-visible,
        // which the pager's fragment adapter sets only for its current page.
        ViewPager pager = screen.findViewById(R.id.container_pager);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View page = f.getView();
            // Fragments outside the pager, or not yet given a view, are skipped.
            if (page != null && page.getParent() == pager && f.isMenuVisible()) {
                return page.findViewById(R.id.recyclerOptions);
            }
        }
        // Fails with this message instead of returning null, so a missing page does not surface
        // later as a NullPointerException.
        throw new AssertionError("no question page is shown");
    }

    private static int background(View row) {
        // Reads the colour of the row's holder; this throws ClassCastException if that background
        // is not a plain colour.
        return ((ColorDrawable) row.findViewById(R.id.holder).getBackground()).getColor();
    }

    @Test
    public void studentTakesAnExamAndReviewsTheResult() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            ExamHallActivity hall = run.start(ExamHallActivity.class);
            RecyclerView list = hall.findViewById(R.id.recycler);
            // The hall holds two exams, with the quick test first.
            assertEquals(2, list.getAdapter().getItemCount());
            View first = row(list, 0);
            assertEquals("Rational numbers: quick test", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
            first.findViewById(R.id.itemHolder).performClick();

            // Three questions: the first answered right, the second wrong, the third left out.
            ExamActivity exam = run.start(ExamActivity.class, run.started(ExamActivity.class));
            TextView index = exam.findViewById(R.id.tvQuestionIndex);
            assertEquals("Question 1 of 3", index.getText().toString());
            // Each tap selects an option on the current page; Next then moves on, and settle lets
            // the pager finish the change before the next page is read.
            row(options(exam), 0).findViewById(R.id.holder).performClick();
            exam.findViewById(R.id.ibNext).performClick();
            run.settle();
            assertEquals("Question 2 of 3", index.getText().toString());
            row(options(exam), 1).findViewById(R.id.holder).performClick();
            exam.findViewById(R.id.ibNext).performClick();
            run.settle();
            // Next on the last question opens the submit dialog instead of moving on.
            exam.findViewById(R.id.ibNext).performClick();
            run.settle();
            ExamSubmitAlertDialog confirm = shown(exam, ExamSubmitAlertDialog.class);
            assertNotNull(confirm);
            confirm.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // Ok submits, and the exam screen closes once settled.
            assertTrue(exam.isFinishing());
            JsonObject held = run.get("student/exam-details?exam_id=1").getAsJsonObject("data").getAsJsonObject("exam");
            assertEquals("completed", held.get("status").getAsString());
            // One right answer out of three gives 1 obtained mark; the wrong and the skipped
            // questions add nothing.
            assertEquals(1, held.get("obtained_marks").getAsInt());

            // Back in the hall the exam shows its marks and opens its review.
            ExamHallActivity again = run.start(ExamHallActivity.class);
            View done = row(again.findViewById(R.id.recycler), 0);
            // The hall shows obtained over total marks, 1/3.
            assertEquals("1/3", ((TextView) done.findViewById(R.id.tvMarks)).getText().toString());
            done.findViewById(R.id.itemHolder).performClick();
            ExamResultActivity result = run.start(ExamResultActivity.class, run.started(ExamResultActivity.class));
            // The review ticks the option the student chose on question 1.
            assertTrue(((CheckBox) row(options(result), 0).findViewById(R.id.chBox)).isChecked());
            result.findViewById(R.id.ibNext).performClick();
            run.settle();
            RecyclerView second = options(result);
            int green = ContextCompat.getColor(result, R.color.good_attendance_green);
            int red = ContextCompat.getColor(result, R.color.bad_attendance_red);
            // On question 2 the right answer is green, and the chosen wrong option is red and
            // still ticked.
            assertEquals("the right answer", green, background(row(second, 0)));
            assertEquals("the wrong choice", red, background(row(second, 1)));
            assertTrue(((CheckBox) row(second, 1).findViewById(R.id.chBox)).isChecked());
        }
    }

    @Test
    public void aScheduledExamOpensOnlyOnceReleased() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            // Setting the isScheduleExam extra to 1 switches the hall to scheduled exams, of which
            // there is one here.
            Intent scheduled = new Intent(run.app, ExamHallActivity.class).putExtra("isScheduleExam", 1);
            ExamHallActivity hall = run.start(ExamHallActivity.class, scheduled);
            RecyclerView list = hall.findViewById(R.id.recycler);
            assertEquals(1, list.getAdapter().getItemCount());
            View test = row(list, 0);
            assertEquals("Linear equations: class test", ((TextView) test.findViewById(R.id.tvTitle)).getText().toString());
            test.findViewById(R.id.itemHolder).performClick();
            assertEquals("This exam is not released yet", ShadowToast.getTextOfLatestToast());
            // Nothing is launched for an exam that is not yet released.
            assertNull(run.nextStarted());
        }
    }
}
