package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.commons.MultiRowChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.TeacherListQuestion;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;
import in.org.bravonia.android.fragments.PreviewQuestionFragment;
import in.org.bravonia.android.fragments.UploadQuestionFragment;
import in.org.bravonia.android.fragments.editquestion.EditQuestionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J33 Question authoring: compose an MCQ, classify it against the server's syllabus, preview it.
 * No screen of the app hosts the three steps, so the test puts them one after another into the
 * frame of the teacher's question screen (TeacherListQuestion, from the drawer) and hands each
 * step's question on, as their public methods are made for.
 */
@RunWith(RobolectricTestRunner.class)
public class J33QuestionAuthoringTest {

    private static void show(AppRun run, TeacherListQuestion host, Fragment step) {
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frame, step).commitNow();
        run.settle();
    }

    private static void type(Fragment step, int id, String text) {
        ((TextInputLayout) step.getView().findViewById(id)).getEditText().setText(text);
    }

    /** Answers the two-line (section) list that the screen opened last with its row {@code index}. */
    private static void chooseRow(AppRun run, Activity screen, int index) {
        run.settle();
        Intent asked = run.started(MultiRowChoiceSelectionActivity.class);
        MultiRowChoiceSelectionActivity list = Robolectric.buildActivity(MultiRowChoiceSelectionActivity.class, asked).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        row(rows, index).performClick();
        list.findViewById(R.id.btnDone).performClick();
        assertEquals(index, shadowOf(list).getResultIntent().getIntExtra(Constants.index, -1));
        shadowOf(screen).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        run.settle();
    }

    @Test
    public void teacherComposesClassifiesAndPreviewsAnMcq() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", MEDIA);
            TeacherListQuestion host = run.start(TeacherListQuestion.class);

            // Compose: a new text MCQ.
            EditQuestionFragment compose = EditQuestionFragment.getInstance(null, "text", null, null, null, null, null,
                    null, "mcq", null, null);
            show(run, host, compose);
            compose.getView().findViewById(R.id.tv_text).performClick();
            type(compose, R.id.etQuestion, "What is the additive inverse of 5");
            type(compose, R.id.etOption1, "5");
            type(compose, R.id.etOption2, "minus 5");
            type(compose, R.id.etOption3, "0");
            type(compose, R.id.etOption4, "1 by 5");
            assertFalse(compose.validate());
            assertEquals("Please select the correct option", ShadowToast.getTextOfLatestToast());
            ((RadioButton) compose.getView().findViewById(R.id.radioOption2)).performClick();
            assertTrue(compose.validate());
            AddQuestionBean composed = compose.getQuestionBean();
            assertEquals("minus 5", composed.getCorrectAnswer());

            // Classify: board, grade, subject, chapter and section from the server, then the level.
            UploadQuestionFragment classify = UploadQuestionFragment.newInstance(composed.getQuestion(), composed.getQuestion_type(),
                    composed.getOption_type(), composed.getOption1(), composed.getOption2(), composed.getOption3(),
                    composed.getOption4(), composed.getCorrectAnswer(), composed.getType(), composed.getQuestionImage());
            show(run, host, classify);
            assertFalse(classify.validate());
            View form = classify.getView();
            run.choose(host, form.findViewById(R.id.boardLayout), "CBSE");
            run.choose(host, form.findViewById(R.id.gradeLayout), "Class 8");
            run.choose(host, form.findViewById(R.id.subjectLayout), "Mathematics");
            run.choose(host, form.findViewById(R.id.chapterLayout), "Rational Numbers");
            form.findViewById(R.id.sectionlayout).performClick();
            chooseRow(run, host, 1);
            assertEquals("Properties of rational numbers", ((TextView) form.findViewById(R.id.tvSection)).getText().toString());
            form.findViewById(R.id.standard).performClick();
            assertTrue(classify.validate());
            AddQuestionBean q = classify.getQuestionBean();
            assertEquals("2", q.getSectionId());
            assertEquals("medium", q.getLevel());

            // Preview: the question, its options with the correct one marked, the level and the syllabus.
            PreviewQuestionFragment preview = PreviewQuestionFragment.newInstance(q.getQuestion(), q.getQuestion_type(),
                    q.getOption_type(), q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4(), q.getCorrectAnswer(),
                    q.getBoard(), q.getChapter(), q.getSubject(), q.getSection(), q.getLevel(), q.getGrade(), q.getBoardId(),
                    q.getChapterId(), q.getSubjectId(), q.getSectionId(), q.getGradeId(), q.getType(), q.getQuestionImage());
            AtomicBoolean editAsked = new AtomicBoolean();
            preview.setCallback(() -> editAsked.set(true));
            show(run, host, preview);
            View page = preview.getView();
            assertEquals("What is the additive inverse of 5", ((TextView) page.findViewById(R.id.tv_question)).getText().toString());
            assertEquals("minus 5", ((TextView) page.findViewById(R.id.tvOption2)).getText().toString());
            assertEquals(shadowOf(page.findViewById(R.id.rbOption2).getBackground()).getCreatedFromResId(), R.drawable.checked_circular_checkbox);
            assertEquals("CBSE | Class 8 | Mathematics | Rational Numbers", ((TextView) page.findViewById(R.id.tv_details)).getText().toString());
            assertEquals("Properties of rational numbers", ((TextView) page.findViewById(R.id.tv_section)).getText().toString());
            page.findViewById(R.id.ivEditQuestion).performClick();
            assertTrue(editAsked.get());
            AddQuestionBean done = preview.getQuestionBoard();
            assertEquals("1", done.getSubjectId());
            assertEquals("minus 5", done.getCorrectAnswer());
        }
    }
}
