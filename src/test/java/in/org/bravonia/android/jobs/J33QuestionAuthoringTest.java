/*
 * Drives TeacherListQuestion, which hosts the authoring steps as fragments in R.id.frame:
 * EditQuestionFragment to compose, UploadQuestionFragment to classify, then a preview, each
 * reached through the action_next menu item. The bank is first given a filter result shaped as
 * QuestionFilterActivity returns it, and that selection seeds the classify step. Section choices
 * go through a MultiRowChoiceSelectionActivity built by hand from the intent the screen launched,
 * and its answer is passed back through receiveResult. After the last step the frame is empty, the
 * bank reloads, and the stored question is read back from the server with run.get.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.commons.MultiRowChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.QuestionFilterActivity;
import in.org.bravonia.android.activities.exams.TeacherListQuestion;
import in.org.bravonia.android.fragments.UploadQuestionFragment;
import in.org.bravonia.android.fragments.editquestion.EditQuestionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J33 Question authoring in the teacher's question bank (TeacherListQuestion, from the drawer):
 * compose an MCQ, classify it against the server's syllabus, preview it, go back to change it, and
 * save it to the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class J33QuestionAuthoringTest {

    /**
     * Writes into the EditText inside a TextInputLayout of the step's view; the step must already
     * have a view, so call this only after run.settle.
     */
    private static void type(Fragment step, int id, String text) {
        ((TextInputLayout) step.getView().findViewById(id)).getEditText().setText(text);
    }

    /** The teacher's question bank, filtered to CBSE Class 8 Mathematics, Rational Numbers, section 1. */
    private static TeacherListQuestion sectionBank(AppRun run) {
        // Logs in as the teacher and starts the bank without the drawer. The filter request it
        // sends on start is answered at once, so the bank lists exactly one section.
        run.home("9000000003", "teacher123", MEDIA);
        TeacherListQuestion host = run.start(TeacherListQuestion.class);
        shadowOf(host).receiveResult(run.started(QuestionFilterActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra(Constants.board, "CBSE").putExtra(Constants.boardId, 1).putExtra(Constants.gradeName, "Class 8")
                .putExtra(Constants.gradeId, 1).putExtra(Constants.selectedSubject, "Mathematics").putExtra(Constants.selectedSubjectId, 1)
                .putExtra(Constants.chapterName, "Rational Numbers").putExtra(Constants.chapterId, 1)
                .putExtra(Constants.sectionName, "What is a rational number?").putExtra(Constants.sectionId, 1));
        // Lets the bank load the section's questions before the caller reads its list.
        run.settle();
        return host;
    }

    private static Fragment step(TeacherListQuestion host) {
        // The current step is whatever fragment fills R.id.frame; null means no step is open, as
        // after a save.
        return host.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static void menu(AppRun run, TeacherListQuestion host, int item) {
        // Clicks the host's options menu item and settles, so the fragment change it causes has
        // happened before the next lookup.
        shadowOf(host).clickMenuItem(item);
        run.settle();
    }

    /** Answers the two-line (section) list that the screen opened last with its row {@code index}. */
    private static void chooseRow(AppRun run, Activity screen, int index) {
        // Settles first so the list screen that the tap asked for has been launched and can be
        // found.
        run.settle();
        Intent asked = run.started(MultiRowChoiceSelectionActivity.class);
        // The app does not start the list activity itself here; it is built and set up from the
        // launched intent, so it sees the same extras.
        MultiRowChoiceSelectionActivity list = Robolectric.buildActivity(MultiRowChoiceSelectionActivity.class, asked).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        row(rows, index).performClick();
        list.findViewById(R.id.btnDone).performClick();
        // Done returns the picked row under Constants.index; picking row 1 gives index 1.
        assertEquals(index, shadowOf(list).getResultIntent().getIntExtra(Constants.index, -1));
        // The result code and intent are forwarded exactly as the list set them, against the
        // intent that launched it, so the screen's handler receives what Done produced.
        shadowOf(screen).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        run.settle();
    }

    @Test
    public void teacherComposesClassifiesPreviewsAndSavesAnMcq() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", MEDIA);
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_question, 0);
            // Started from the intent the drawer item launched.
            TeacherListQuestion host = run.start(TeacherListQuestion.class, run.started(TeacherListQuestion.class));
            // the filter (J32) answers with CBSE Class 8 Mathematics, Rational Numbers: one question in the bank
            shadowOf(host).receiveResult(run.started(QuestionFilterActivity.class), Activity.RESULT_OK, new Intent()
                    .putExtra(Constants.board, "CBSE").putExtra(Constants.boardId, 1).putExtra(Constants.gradeName, "Class 8")
                    .putExtra(Constants.gradeId, 1).putExtra(Constants.selectedSubject, "Mathematics").putExtra(Constants.selectedSubjectId, 1)
                    .putExtra(Constants.chapterName, "Rational Numbers").putExtra(Constants.chapterId, 1)
                    .putExtra(Constants.sectionName, "").putExtra(Constants.sectionId, 0));
            // With the section left empty (name "" and id 0), the bank lists the whole chapter
            // once this settles.
            run.settle();
            RecyclerView bank = host.findViewById(R.id.recycler);
            assertEquals(1, bank.getAdapter().getItemCount());
            assertEquals("Which of these is a rational number?", text(row(bank, 0), R.id.tvQuestion));

            // Compose: a new MCQ, with the text options the form shows.
            menu(run, host, R.id.action_add);
            // action_add puts a blank compose step in the frame.
            EditQuestionFragment compose = (EditQuestionFragment) step(host);
            type(compose, R.id.etQuestion, "What is the additive inverse of 5");
            type(compose, R.id.etOption1, "5");
            type(compose, R.id.etOption2, "minus 5");
            type(compose, R.id.etOption3, "0");
            type(compose, R.id.etOption4, "1 by 5");
            menu(run, host, R.id.action_next);
            // Four options are filled but none is marked correct, so Next only shows a toast and
            // the same fragment stays in the frame.
            assertEquals("Please select the correct option", ShadowToast.getTextOfLatestToast());
            assertSame(compose, step(host));
            ((RadioButton) compose.getView().findViewById(R.id.radioOption2)).performClick();
            // Marks option 2 as correct; the preview marks it and the server stores "minus 5" as
            // the answer.
            menu(run, host, R.id.action_next);

            // Classify: it starts from the filter's picks; the section and the level are left to pick.
            UploadQuestionFragment classify = (UploadQuestionFragment) step(host);
            View form = classify.getView();
            assertEquals("Rational Numbers", ((TextView) form.findViewById(R.id.tvChapter)).getText().toString());
            // Next without a section and a level leaves the classify step in place.
            menu(run, host, R.id.action_next);
            assertSame(classify, step(host));
            form.findViewById(R.id.sectionlayout).performClick();
            // Row 1 of the section list is the chapter's second section, and its name fills
            // tvSection.
            chooseRow(run, host, 1);
            assertEquals("Properties of rational numbers", ((TextView) form.findViewById(R.id.tvSection)).getText().toString());
            // The standard level is the one the server later records as "medium".
            form.findViewById(R.id.standard).performClick();
            menu(run, host, R.id.action_next);

            // Preview: the question, its options with the correct one marked, the level and the syllabus.
            View page = step(host).getView();
            assertEquals("What is the additive inverse of 5", ((TextView) page.findViewById(R.id.tv_question)).getText().toString());
            assertEquals("minus 5", ((TextView) page.findViewById(R.id.tvOption2)).getText().toString());
            // Only the correct option's radio uses the checked drawable, so this ties the mark to
            // option 2.
            assertEquals(shadowOf(page.findViewById(R.id.rbOption2).getBackground()).getCreatedFromResId(), R.drawable.checked_circular_checkbox);
            // The details line holds board, grade, subject and chapter; the section is shown
            // separately in tv_section.
            assertEquals("CBSE | Class 8 | Mathematics | Rational Numbers", ((TextView) page.findViewById(R.id.tv_details)).getText().toString());
            assertEquals("Properties of rational numbers", ((TextView) page.findViewById(R.id.tv_section)).getText().toString());
            // its edit goes back to the composed question, then on again
            page.findViewById(R.id.ivEditQuestion).performClick();
            // Edit goes back to compose, and the typed options are still there because the same
            // question is reopened, not a blank one.
            run.settle();
            assertTrue(step(host) instanceof EditQuestionFragment);
            assertEquals("minus 5", ((TextInputLayout) step(host).getView().findViewById(R.id.etOption2)).getEditText().getText().toString());
            menu(run, host, R.id.action_next);
            // classify starts from the last picks now; the level is picked again
            assertEquals("Properties of rational numbers", ((TextView) step(host).getView().findViewById(R.id.tvSection)).getText().toString());
            // The level is not kept across the edit, so it must be tapped again or classify would
            // stay put.
            step(host).getView().findViewById(R.id.standard).performClick();
            // The first Next moves from classify to the preview; the second saves from the
            // preview.
            menu(run, host, R.id.action_next);
            menu(run, host, R.id.action_next);

            // Saved: the bank shows its section (the last picks), and the server holds it there.
            assertEquals("The question is in your question bank.", ShadowToast.getTextOfLatestToast());
            // No step is left in the frame after the save.
            assertNull(step(host));
            // The bank now lists the newly picked section, so the chapter's older question is not
            // among its rows and only the saved one shows.
            assertEquals(1, bank.getAdapter().getItemCount());
            assertEquals("What is the additive inverse of 5", text(row(bank, 0), R.id.tvQuestion));
            // Reads the server at section_id=2, the section picked from row 1, whose first
            // question is the one just saved.
            JsonObject saved = run.get("question/question-list?section_id=2").getAsJsonObject("data").getAsJsonArray("questions").get(0).getAsJsonObject();
            assertEquals("What is the additive inverse of 5", saved.get("question").getAsString());
            assertEquals("minus 5", saved.get("correctAnswer").getAsString());
            assertEquals("medium", saved.get("level").getAsString());
        }
    }

    @Test
    public void aQuestionOfTheBankIsChangedInPlace() {
        try (AppRun run = new AppRun()) {
            // The bank starts on section 1 of Rational Numbers, whose row 0 is the existing MCQ.
            TeacherListQuestion host = sectionBank(run);
            RecyclerView bank = host.findViewById(R.id.recycler);
            // The row's edit button opens compose filled from that question, here with option 1
            // set to "3/4".
            row(bank, 0).findViewById(R.id.ibEditQuestion).performClick();
            run.settle();
            EditQuestionFragment compose = (EditQuestionFragment) step(host);
            assertEquals("3/4", ((TextInputLayout) compose.getView().findViewById(R.id.etOption1)).getEditText().getText().toString());
            type(compose, R.id.etQuestion, "Which of these is a rational number");
            // Three Nexts with no new picks pass compose, classify and preview in turn, and the
            // last one saves.
            menu(run, host, R.id.action_next);
            menu(run, host, R.id.action_next);
            menu(run, host, R.id.action_next);
            assertEquals("The question is in your question bank.", ShadowToast.getTextOfLatestToast());
            assertEquals(1, bank.getAdapter().getItemCount());
            // The grade still holds a single question, so the save replaced the old one rather
            // than adding a second.
            JsonObject questions = run.get("question/question-list?grade_id=1").getAsJsonObject("data");
            assertEquals(1, questions.getAsJsonArray("questions").size());
            assertEquals("Which of these is a rational number", text(row(bank, 0), R.id.tvQuestion));
        }
    }

    @Test
    public void aSubjectiveQuestionOfTheBankOpensWithItsSolution() {
        // Adds a subjective copy of the question at index 1 of the seeded list, with id 2, a text
        // answer in correctAnswer and all four options null.
        try (AppRun run = AppRun.withData(data -> {
            JsonObject subjective = row(data, "questions", 1).deepCopy();
            subjective.addProperty("id", 2);
            subjective.addProperty("type", "subjective");
            subjective.addProperty("question", "Write 0.75 as a rational number");
            subjective.addProperty("correctAnswer", "3 by 4");
            for (String option : new String[]{"option1", "option2", "option3", "option4"}) subjective.add(option, JsonNull.INSTANCE);
            data.getAsJsonArray("questions").add(subjective);
        })) {
            TeacherListQuestion host = sectionBank(run);
            RecyclerView bank = host.findViewById(R.id.recycler);
            // The added question lists second, after the existing MCQ.
            assertEquals("Write 0.75 as a rational number", text(row(bank, 1), R.id.tvQuestion));
            row(bank, 1).findViewById(R.id.ibEditQuestion).performClick();
            run.settle();
            EditQuestionFragment compose = (EditQuestionFragment) step(host);
            // A subjective question shows its correctAnswer in the solution field instead of in
            // options.
            assertEquals("3 by 4", ((TextInputLayout) compose.getView().findViewById(R.id.etSolution)).getEditText().getText().toString());
            // Next moves on to classify with no correct option marked, which the MCQ form refuses.
            menu(run, host, R.id.action_next);
            assertTrue(step(host) instanceof UploadQuestionFragment);
        }
    }
}
