/*
 * Runs one sitting of an exam for a student. onCreate reads the exam and batch ids from the
 * launching intent and asks the server to start the test. The reply's questions fill the shared
 * questions list, and only after that does initUI wire the pager (one fragment per question) and
 * the numbered strip. Both adapters and the unanswered count read that same list. An answer lives
 * on the question object itself as the option whose isCorrectAnswer flag is set, so getAnswers can
 * rebuild the submission at any moment. Next on the last page confirms and posts those answers; a
 * successful submit returns RESULT_OK and closes the screen.
 */
package in.org.bravonia.android.activities.exams;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StartTestRequestBody;
import in.org.bravonia.android.api.request.SubmitTestRequestBody;
import in.org.bravonia.android.api.response.exams.StudentSubmitTestResponse;
import in.org.bravonia.android.beans.exam.ExamQuestion;
import in.org.bravonia.android.beans.exam.MCQOption;
import in.org.bravonia.android.databinding.QuestionIndicatorViewBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.fragments.exam.ExamQuestionFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes an exam: starts it on the server (which sends its questions), shows one question per page
 * with previous / next and a numbered strip, and on the last page submits the chosen options.
 */
public class ExamActivity extends BaseActivity {

    /**
     * Views written by initUI and onQuestionShown and read by the page handlers; they are touched
     * only after the start-test reply has filled questions.
     */
    ViewPager viewPager;
    TextView tvRemainingQuestionCount;
    TextView tvQuestionIndex;
    RecyclerView recyclerView;

    private StudentApiInterface studentApi;
    /**
     * Empty until the start-test reply fills it. The pager, the strip, the unanswered count and
     * the submission all read from this one list, so it must not be replaced by another list
     * object.
     */
    private final List<ExamQuestion> questions = new ArrayList<>();
    private IndicatorAdapter indicatorAdapter;
    private int examId;
    private int selectedBatchId;
    /**
     * Page index last shown, kept only so the strip can bold that number.
     */
    private int currentQuestion;

    /**
     * The batch id travels under the literal key "selectedBatchID", which onCreate must read with
     * the same string; onCreate treats an exam id of -1 as missing.
     */
    public static Intent getStartIntent(Context context, int examId, String examTitle, int selectedBatchId) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra(Constants.exam_id, examId);
        intent.putExtra(Constants.examName, examTitle);
        intent.putExtra("selectedBatchID", selectedBatchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        Intent intent = getIntent();
        // Both ids default to -1. A missing exam id closes the screen at once, while a missing
        // batch id is still sent to the server as -1.
        examId = intent.getIntExtra(Constants.exam_id, -1);
        selectedBatchId = intent.getIntExtra("selectedBatchID", -1);
        if (examId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(intent.getStringExtra(Constants.examName));
        }
        // Binding comes before startTest so the views exist by the time its reply reaches initUI.
        ButterKnife.bind(this);
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        startTest();
    }

    /**
     * Shows a non-cancellable wait dialog and posts the start request, and every outcome dismisses
     * that dialog first. A failed HTTP status, a transport error or a reply with no usable
     * questions all close the screen, since there is nothing to show; only a non-empty list
     * reaches initUI.
     */
    private void startTest() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        studentApi.startTest(new StartTestRequestBody(examId, selectedBatchId)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    List<ExamQuestion> loaded = parseQuestions(response.body());
                    if (loaded.isEmpty()) {
                        Toast.makeText(ExamActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    // Clearing before adding keeps a repeated reply from appending a second copy
                    // of the questions.
                    questions.clear();
                    questions.addAll(loaded);
                    initUI();
                } else {
                    showError(response);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                Toast.makeText(ExamActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Reads data.questions of the start-test reply; anything else gives an empty list.
     */
    private List<ExamQuestion> parseQuestions(JsonElement body) {
        // Every check returns the empty list on a shape it does not expect, so only a reply shaped
        // like {"data":{"questions":[...]}} yields questions. Null array entries are dropped, so
        // an array of three entries with one null gives two questions.
        List<ExamQuestion> list = new ArrayList<>();
        if (body == null || !body.isJsonObject()) {
            return list;
        }
        JsonElement data = body.getAsJsonObject().get("data");
        if (data == null || !data.isJsonObject()) {
            return list;
        }
        JsonObject dataObject = data.getAsJsonObject();
        if (!dataObject.has("questions") || !dataObject.get("questions").isJsonArray()) {
            return list;
        }
        JsonArray array = dataObject.getAsJsonArray("questions");
        List<ExamQuestion> parsed = new Gson().fromJson(array, new TypeToken<List<ExamQuestion>>() {
        }.getType());
        if (parsed != null) {
            for (ExamQuestion question : parsed) {
                if (question != null) {
                    list.add(question);
                }
            }
        }
        return list;
    }

    /**
     * Runs once, after questions is filled, because both adapters size themselves from it.
     */
    private void initUI() {
        indicatorAdapter = new IndicatorAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(indicatorAdapter);

        viewPager.setAdapter(new ExamQuestionAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onQuestionShown(position);
            }
        });
        // Registering the listener does not report the page already shown, so page 0 is set up by
        // hand.
        onQuestionShown(0);
    }

    /**
     * Keeps every per-page display in step with the shown page: index text, Next/Submit label,
     * unanswered count and the strip. With 10 questions, position 4 reads as question 5 of 10, and
     * position 9 switches the label to Submit.
     */
    private void onQuestionShown(int position) {
        currentQuestion = position;
        tvQuestionIndex.setText(getString(R.string.question_index, position + 1, questions.size()));
        // On the last question Next hands the exam in.
        Button next = findViewById(R.id.ibNext);
        next.setText(position == questions.size() - 1 ? R.string.submit : R.string.next);
        updateRemainingCount();
        // The whole strip is redrawn because both the old and the new current number change their
        // bold.
        indicatorAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(position);
    }

    private void updateRemainingCount() {
        // Unanswered is the total minus the answered ones: 10 questions with 7 chosen options
        // shows 3.
        tvRemainingQuestionCount.setText(getString(R.string.questions_unanswered, questions.size() - getAnswers().size()));
    }

    /**
     * The empty check covers a tap before the questions arrive; on the first page nothing happens.
     */
    void showPreviousQuestion() {
        if (questions.isEmpty()) {
            return;
        }
        int position = viewPager.getCurrentItem();
        if (position > 0) {
            viewPager.setCurrentItem(position - 1);
        }
    }

    /**
     * Moves one page forward. With 10 questions, position 9 is the last page, so the tap leads to
     * confirmSubmit instead.
     */
    void showNextQuestion() {
        if (questions.isEmpty()) {
            return;
        }
        int position = viewPager.getCurrentItem();
        if (position < questions.size() - 1) {
            viewPager.setCurrentItem(position + 1);
        } else {
            // Next on the last question hands the exam in, after a confirmation.
            confirmSubmit();
        }
    }

    /**
     * The message names the unanswered count when there is one (for example 2 left) and is
     * otherwise a plain confirmation. Only the positive choice submits; the negative listener is
     * null.
     */
    private void confirmSubmit() {
        int unanswered = questions.size() - getAnswers().size();
        String message = unanswered > 0
                ? getString(R.string.submit_exam_unanswered, unanswered)
                : getString(R.string.submit_exam_confirm);
        ExamSubmitAlertDialog dialog = ExamSubmitAlertDialog.getInstance(getString(R.string.submit_exam), message,
                v -> submitTest(), null);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * The chosen option of each answered question; a question with no chosen option is left out.
     */
    private List<SubmitTestRequestBody.AnswersBean> getAnswers() {
        // Built fresh on every call, so it always matches the current marks; both the count and
        // the submit rely on that.
        List<SubmitTestRequestBody.AnswersBean> answers = new ArrayList<>();
        for (ExamQuestion question : questions) {
            MCQOption chosen = getChosenOption(question);
            if (chosen != null) {
                answers.add(new SubmitTestRequestBody.AnswersBean(question.getId(), chosen.getId()));
            }
        }
        return answers;
    }

    /**
     * The option whose isCorrectAnswer flag is set counts as the chosen one, and the first flagged
     * option wins. A question with null options or no flagged option counts as unanswered.
     */
    private static MCQOption getChosenOption(ExamQuestion question) {
        if (question.getOptions() == null) {
            return null;
        }
        for (MCQOption option : question.getOptions()) {
            if (option.isCorrectAnswer()) {
                return option;
            }
        }
        return null;
    }

    /**
     * Posts the exam id, the batch id and the current answers. Success reports RESULT_OK to the
     * caller and closes the screen. An HTTP error or a transport failure only shows a message and
     * leaves the exam open, so Submit can be tried again.
     */
    private void submitTest() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.submit_exam), false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        SubmitTestRequestBody body = new SubmitTestRequestBody(examId, selectedBatchId, getAnswers());
        studentApi.submitTest(body).enqueue(new Callback<StudentSubmitTestResponse>() {
            @Override
            public void onResponse(Call<StudentSubmitTestResponse> call, Response<StudentSubmitTestResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(ExamActivity.this, R.string.exam_submitted, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<StudentSubmitTestResponse> call, Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                Toast.makeText(ExamActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The text shown comes from ApiErrors for the failed reply.
     */
    private void showError(Response<?> response) {
        Toast.makeText(this, ApiErrors.message(this, response), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One fragment per question. The state adapter may drop pages far from the shown one and
     * rebuild them later from questions.get(position).
     */
    private class ExamQuestionAdapter extends FragmentStatePagerAdapter {

        ExamQuestionAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets the question object and its index, and the callback uses that index
            // to redraw only its own strip number.
            return ExamQuestionFragment.getInstance(questions.get(position), position, new ExamQuestionFragment.Callback() {
                @Override
                public void onAnswerSubmit(ExamQuestion examQuestion, int questionIndex) {
                    // The fragment marks the chosen option on the shared question object.
                    updateRemainingCount();
                    indicatorAdapter.notifyItemChanged(questionIndex);
                }

                @Override
                public void onPageResumed(int questionIndex) {
                }
            });
        }

        @Override
        public int getCount() {
            return questions.size();
        }
    }

    /**
     * Numbered strip of the questions: answered ones in the primary colour, the shown one in bold.
     * Tapping a number shows that question.
     */
    private class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(QuestionIndicatorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Colour shows whether the question is answered, while bold and selected mark the
            // shown page. Numbers start at 1, so position 0 reads "1".
            boolean answered = getChosenOption(questions.get(position)) != null;
            boolean current = position == currentQuestion;
            holder.binding.tvIndicator.setText(String.valueOf(position + 1));
            holder.binding.getRoot().setBackgroundColor(answered
                    ? ContextCompat.getColor(ExamActivity.this, R.color.colorPrimary)
                    : ContextCompat.getColor(ExamActivity.this, android.R.color.darker_gray));
            holder.binding.tvIndicator.setTextColor(ContextCompat.getColor(ExamActivity.this, R.color.white));
            holder.binding.tvIndicator.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
            holder.binding.getRoot().setSelected(current);
            // A tap sets the pager page, and the page listener then updates the labels and the
            // strip.
            final int clicked = position;
            holder.binding.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(clicked));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final QuestionIndicatorViewBinding binding;

            ViewHolder(QuestionIndicatorViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
