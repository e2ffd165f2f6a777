/*
 * Keeps the chosen syllabus part in SharedPreferencesHelper, and that is the state everything here
 * shares. The bank query, the action-bar subtitle and the filter's starting values all read it. It
 * is rewritten by the filter result, by Edit on a bank row and by passing the classify step. One
 * frame holds the bank list plus at most one step fragment; current() tells which step is shown,
 * and both next() and onBackPressed branch on its type. editingId decides whether saving creates a
 * question or changes one.
 */
package in.org.bravonia.android.activities.exams;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.response.QuestionBankResponse;
import in.org.bravonia.android.api.response.QuestionBankResponse.DataBean.QuestionsBean;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;
import in.org.bravonia.android.databinding.ActivityQuestionBankBinding;
import in.org.bravonia.android.databinding.ActivityTeacherQuestionBinding;
import in.org.bravonia.android.databinding.TeacherOptionItemViewBinding;
import in.org.bravonia.android.databinding.TeacherQuestionDiplayViewBinding;
import in.org.bravonia.android.fragments.PreviewQuestionFragment;
import in.org.bravonia.android.fragments.UploadQuestionFragment;
import in.org.bravonia.android.fragments.editquestion.EditQuestionFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's question bank, opened from the teacher drawer. The question filter picks the
 * syllabus part (asked first when none was picked yet); the bank lists the teacher's questions of
 * it. A new question, or a changed one, goes through the authoring steps in this screen's frame,
 * each handing its question to the next: compose, classify (which starts from the filter's or the
 * last question's syllabus), preview, then it is saved to the bank. The preview's edit goes back to
 * compose; Back steps back.
 */
public class TeacherListQuestion extends BaseActivity {

    /**
     * Request code by which onActivityResult picks out the filter's reply.
     */
    private static final int REQUEST_FILTER = 1000;

    /**
     * binding.frame holds the bank layout inflated into it as well as the step fragments.
     */
    private ActivityTeacherQuestionBinding binding;
    private ActivityQuestionBankBinding bank;
    private QuestionApiInterface api;
    /**
     * Keeps the syllabus part across launches; a grade id of 0 or below means none has been
     * picked.
     */
    private SharedPreferencesHelper prefs;
    private final List<QuestionsBean> questions = new ArrayList<>();
    /** The bank's id of the question being changed; 0 while a new one is authored. */
    private int editingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_question_bank);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        api = BaseApi.getClient(this).create(QuestionApiInterface.class);
        prefs = new SharedPreferencesHelper(this);
        // The bank is attached straight into the frame. Fragment transactions on the frame leave
        // it in place, so show() only hides it.
        bank = ActivityQuestionBankBinding.inflate(getLayoutInflater(), binding.frame, true);
        bank.recycler.setLayoutManager(new LinearLayoutManager(this));
        bank.recycler.setAdapter(new QuestionAdapter());
        // With no grade picked yet the filter is asked for first, and its reply then does the
        // fetch.
        if (prefs.getQuestionGradeID() <= 0) {
            filter();
        } else {
            fetchQuestions();
        }
    }

    /**
     * Opens the filter prefilled with the stored names and ids; its reply arrives in
     * onActivityResult under REQUEST_FILTER.
     */
    private void filter() {
        Intent intent = new Intent(this, QuestionFilterActivity.class);
        intent.putExtra(Constants.board, prefs.getQuestionBoard());
        intent.putExtra(Constants.boardId, prefs.getQuestionBoardID());
        intent.putExtra(Constants.gradeName, prefs.getQuestionGrade());
        intent.putExtra(Constants.gradeId, prefs.getQuestionGradeID());
        intent.putExtra(Constants.subjectName, prefs.getQuestionSubject());
        intent.putExtra(Constants.subjectId, prefs.getQuestionSubjectID());
        intent.putExtra(Constants.chapterName, prefs.getQuestionChapter());
        intent.putExtra(Constants.chapterId, prefs.getQuestionChapterID());
        intent.putExtra(Constants.sectionName, prefs.getQuestionSection());
        intent.putExtra(Constants.sectionId, prefs.getQuestionSectionID());
        startActivityForResult(intent, REQUEST_FILTER);
    }

    /** The syllabus part the classify step starts from, as the filter or the last saved question left it. */
    private void keepSyllabus(String board, int boardId, String grade, int gradeId, String subject, int subjectId,
                              String chapter, int chapterId, String section, int sectionId) {
        prefs.setQuestionBoard(board);
        prefs.setQuestionBoardID(boardId);
        prefs.setQuestionGrade(grade);
        prefs.setQuestionGradeID(gradeId);
        prefs.setQuestionSubject(subject);
        prefs.setQuestionSubjectID(subjectId);
        prefs.setQuestionChapter(chapter);
        prefs.setQuestionChapterID(chapterId);
        prefs.setQuestionSection(section);
        prefs.setQuestionSectionID(sectionId);
    }

    /**
     * Stores the same fields from an authored question, whose ids are strings: "12" becomes 12,
     * and an empty, null or non-numeric id becomes 0.
     */
    private void keepSyllabus(AddQuestionBean q) {
        keepSyllabus(q.getBoard(), toInt(q.getBoardId()), q.getGrade(), toInt(q.getGradeId()), q.getSubject(), toInt(q.getSubjectId()),
                q.getChapter(), toInt(q.getChapterId()), q.getSection(), toInt(q.getSectionId()));
    }

    /**
     * The subtitle joins only the non-empty names, so board B, grade 7, no subject and chapter C
     * reads "B | 7 | C". The query always sends all five ids as stored, unset parts included.
     */
    private void fetchQuestions() {
        getSupportActionBar().setSubtitle(TextUtils.join(" | ", nonEmpty(prefs.getQuestionBoard(), prefs.getQuestionGrade(),
                prefs.getQuestionSubject(), prefs.getQuestionChapter(), prefs.getQuestionSection())));
        HashMap<String, Integer> filter = new HashMap<>();
        filter.put("board_id", prefs.getQuestionBoardID());
        filter.put("grade_id", prefs.getQuestionGradeID());
        filter.put("subject_id", prefs.getQuestionSubjectID());
        filter.put("chapter_id", prefs.getQuestionChapterID());
        filter.put("section_id", prefs.getQuestionSectionID());
        api.getQuestions(filter).enqueue(new Callback<QuestionBankResponse>() {
            @Override
            public void onResponse(@NonNull Call<QuestionBankResponse> call, @NonNull Response<QuestionBankResponse> response) {
                QuestionBankResponse body = response.body();
                // The list is cleared before the check. A success with no data therefore shows an
                // empty bank, and an HTTP error both empties it and shows the error. A transport
                // failure below leaves the old list on screen.
                questions.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getQuestions() != null) {
                    questions.addAll(body.getData().getQuestions());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(TeacherListQuestion.this, ApiErrors.message(TeacherListQuestion.this, response), Toast.LENGTH_SHORT).show();
                }
                bank.recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<QuestionBankResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(TeacherListQuestion.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Drops null and "" entries and keeps the order: ("A", null, "", "D") gives [A, D].
     */
    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                out.add(part);
            }
        }
        return out;
    }

    /** The current step in the frame, or null while the bank shows. */
    private Fragment current() {
        return getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * null returns to the bank by removing the shown step; a step replaces whatever step was
     * shown. commitNow makes the change visible to current() at once, which the menu rebuilt below
     * depends on.
     */
    private void show(@Nullable Fragment step) {
        if (step == null) {
            Fragment current = current();
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commitNow();
            }
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, step).commitNow();
        }
        // replace does not remove the bank layout, since it is not a fragment, so it is hidden
        // while a step shows.
        bank.getRoot().setVisibility(step == null ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    /** Compose a question: a new MCQ, one of the bank's, or the one being authored (back from a later step). */
    private void compose(AddQuestionBean q) {
        show(EditQuestionFragment.getInstance(q.getQuestion(), q.getQuestion_type(), q.getOption_type(), q.getOption1(),
                q.getOption2(), q.getOption3(), q.getOption4(), q.getCorrectAnswer(), q.getType(), q.getQuestionImage(), q.getLevel()));
    }

    /**
     * Only the question's content is passed here, not its level or syllabus fields.
     */
    private void classify(AddQuestionBean q) {
        show(UploadQuestionFragment.newInstance(q.getQuestion(), q.getQuestion_type(), q.getOption_type(), q.getOption1(),
                q.getOption2(), q.getOption3(), q.getOption4(), q.getCorrectAnswer(), q.getType(), q.getQuestionImage()));
    }

    /**
     * Advances only when the shown step passes its own validate; otherwise the step stays as it
     * is. Compose leads to classify, classify to preview, and preview to save.
     */
    private void next() {
        Fragment current = current();
        if (current instanceof EditQuestionFragment && ((EditQuestionFragment) current).validate()) {
            classify(((EditQuestionFragment) current).getQuestionBean());
        } else if (current instanceof UploadQuestionFragment && ((UploadQuestionFragment) current).validate()) {
            AddQuestionBean q = ((UploadQuestionFragment) current).getQuestionBean();
            // The classified syllabus is stored before the preview, so the refetch after saving
            // lists the part just used and the filter opens on it.
            keepSyllabus(q);
            final PreviewQuestionFragment preview = PreviewQuestionFragment.newInstance(q.getQuestion(), q.getQuestion_type(),
                    q.getOption_type(), q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4(), q.getCorrectAnswer(),
                    q.getBoard(), q.getChapter(), q.getSubject(), q.getSection(), q.getLevel(), q.getGrade(), q.getBoardId(),
                    q.getChapterId(), q.getSubjectId(), q.getSectionId(), q.getGradeId(), q.getType(), q.getQuestionImage());
            // The preview's edit action reopens compose with the preview's own copy of the
            // question.
            preview.setCallback(() -> compose(preview.getQuestionBoard()));
            show(preview);
        } else if (current instanceof PreviewQuestionFragment) {
            save(((PreviewQuestionFragment) current).getQuestionBoard());
        }
    }

    /** One step back, each step rebuilt from the question the later one holds. */
    @Override
    public void onBackPressed() {
        Fragment current = current();
        if (current instanceof PreviewQuestionFragment) {
            classify(((PreviewQuestionFragment) current).getQuestionBoard());
        } else if (current instanceof UploadQuestionFragment) {
            compose(((UploadQuestionFragment) current).getQuestionBean());
        } else if (current != null) {
            show(null);
        } else {
            // With the bank shown, back leaves the screen.
            super.onBackPressed();
        }
    }

    /**
     * Sends editingId 0 for a new question, otherwise the bank id picked by Edit. On success the
     * server's message field is shown, the step closes and the bank is fetched again. On any
     * failure the preview stays, so submit can be pressed again.
     */
    private void save(final AddQuestionBean q) {
        q.setId(editingId);
        api.postQuestion(q).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(TeacherListQuestion.this, ApiErrors.message(TeacherListQuestion.this, response), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(TeacherListQuestion.this, response.body().getAsJsonObject().get("message").getAsString(), Toast.LENGTH_SHORT).show();
                show(null);
                fetchQuestions();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(TeacherListQuestion.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for "" or "abc", so all of
     * these give 0.
     */
    private static int toInt(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Rebuilt on every invalidateOptionsMenu from show(), so the actions always match what the
        // frame shows.
        Fragment current = current();
        if (current == null) {
            menu.add(Menu.NONE, R.id.action_filter, Menu.NONE, R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add(Menu.NONE, R.id.action_add, Menu.NONE, R.string.add_question).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            // Each step gets one forward action, labelled submit on the preview because there it
            // saves.
            menu.add(Menu.NONE, R.id.action_next, Menu.NONE, current instanceof PreviewQuestionFragment ? R.string.submit : R.string.next)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            filter();
        } else if (id == R.id.action_add) {
            // Add starts a new text MCQ with text options and an empty correct answer; editingId 0
            // marks it as new for save.
            editingId = 0;
            AddQuestionBean q = new AddQuestionBean();
            q.setQuestion_type("text");
            q.setOption_type("text");
            q.setCorrectAnswer("");
            q.setType("mcq");
            compose(q);
        } else if (id == R.id.action_next) {
            next();
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILTER) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            // The subject comes back under Constants.selectedSubject and selectedSubjectId, not
            // the subjectName and subjectId keys the request was sent with. Any missing id reads
            // as 0.
            keepSyllabus(data.getStringExtra(Constants.board), data.getIntExtra(Constants.boardId, 0),
                    data.getStringExtra(Constants.gradeName), data.getIntExtra(Constants.gradeId, 0),
                    data.getStringExtra(Constants.selectedSubject), data.getIntExtra(Constants.selectedSubjectId, 0),
                    data.getStringExtra(Constants.chapterName), data.getIntExtra(Constants.chapterId, 0),
                    data.getStringExtra(Constants.sectionName), data.getIntExtra(Constants.sectionId, 0));
            fetchQuestions();
        } else if (prefs.getQuestionGradeID() <= 0) {
            // No syllabus part picked: there is no bank to show.
            finish();
        }
    }

    /**
     * Bank rows, read straight from questions; a row's edit button starts compose for that
     * question.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(TeacherQuestionDiplayViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final QuestionsBean q = questions.get(position);
            TeacherQuestionDiplayViewBinding row = holder.row;
            // Every bind hides the ad view and builds a new option list for the row.
            row.adView.setVisibility(View.GONE);
            row.tvQuestion.setText(q.getQuestion());
            row.tvDetails.setText(TextUtils.join(" | ", nonEmpty(q.getBoard(), q.getGrade(), q.getSubject(), q.getChapter())));
            row.tvSection.setText(q.getSection());
            boolean imageQuestion = !TextUtils.isEmpty(q.getQuestionImage());
            row.imgQuestion.setVisibility(imageQuestion ? View.VISIBLE : View.GONE);
            if (imageQuestion) {
                Glide.with(TeacherListQuestion.this).load(q.getQuestionImage()).into(row.imgQuestion);
            }
            // Blank option slots are dropped, so a question with option3 empty shows three rows.
            // An MCQ with no options at all shows the no-options notice instead.
            final List<String> options = nonEmpty(q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4());
            // Only type "mcq" shows options; any other type shows the subjective card, with the
            // correct answer as its solution.
            boolean mcq = "mcq".equals(q.getType());
            row.cardOptions.setVisibility(mcq ? View.VISIBLE : View.GONE);
            row.cardSubjective.setVisibility(mcq ? View.GONE : View.VISIBLE);
            row.tvNoOptionAdded.setVisibility(mcq && options.isEmpty() ? View.VISIBLE : View.GONE);
            row.tvSolution.setText(q.getCorrectAnswer());
            row.imgSolution.setVisibility(View.GONE);
            row.recycler.setLayoutManager(new LinearLayoutManager(TeacherListQuestion.this));
            // Option type "image" makes each option string an image source rather than text.
            row.recycler.setAdapter(new OptionAdapter(options, q.getCorrectAnswer(), "image".equals(q.getOption_type())));
            row.ibEditQuestion.setOnClickListener(v -> {
                // Edit stores the row's syllabus, so the steps and the later refetch use it. It
                // keeps the row's bank id so that save changes this question instead of adding
                // one, and it copies the content into a new bean for compose.
                keepSyllabus(q.getBoard(), q.getBoard_id(), q.getGrade(), q.getGrade_id(), q.getSubject(), q.getSubject_id(),
                        q.getChapter(), q.getChapter_id(), q.getSection(), q.getSection_id());
                editingId = q.getId();
                AddQuestionBean bean = new AddQuestionBean();
                bean.setQuestion(q.getQuestion());
                bean.setQuestion_type(q.getQuestion_type());
                bean.setOption_type(q.getOption_type());
                bean.setOption1(q.getOption1());
                bean.setOption2(q.getOption2());
                bean.setOption3(q.getOption3());
                bean.setOption4(q.getOption4());
                bean.setCorrectAnswer(q.getCorrectAnswer());
                bean.setType(q.getType());
                bean.setQuestionImage(q.getQuestionImage());
                bean.setLevel(q.getLevel());
                compose(bean);
            });
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TeacherQuestionDiplayViewBinding row;

            Holder(TeacherQuestionDiplayViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    /** A question's options, the correct one ticked; image options show their picture. */
    private class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
        /**
         * Options arrive already stripped of blanks by nonEmpty.
         */
        private final List<String> options;
        private final String correct;
        private final boolean images;

        OptionAdapter(List<String> options, String correct, boolean images) {
            this.options = options;
            this.correct = correct;
            this.images = images;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(TeacherOptionItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String option = options.get(position);
            // The tick is an exact string match with the correct answer, so an answer that differs
            // in case or spacing ticks nothing. The box is for display only.
            holder.row.chBox.setChecked(option.equals(correct));
            holder.row.chBox.setEnabled(false);
            // Image options show no text, only the picture loaded from the option string.
            holder.row.tvOption.setText(images ? "" : option);
            holder.row.ivOption.setVisibility(images ? View.VISIBLE : View.GONE);
            if (images) {
                Glide.with(TeacherListQuestion.this).load(option).into(holder.row.ivOption);
            }
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TeacherOptionItemViewBinding row;

            Holder(TeacherOptionItemViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
