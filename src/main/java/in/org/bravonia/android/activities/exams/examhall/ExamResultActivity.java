/*
 * Shows the graded answers for one exam. It reads the exam id, title and batch from the launching
 * intent, fetches the result over Retrofit behind a progress dialog, and marks on each question
 * which option was picked and whether it was right. The same question list then feeds a horizontal
 * indicator strip and a ViewPager of AnswerFragment pages, which are kept in step with each other.
 * The previous and next buttons and taps on the indicators move the pager, and each page change
 * moves the indicator highlight. Any missing input or failed request shows a toast and closes the
 * screen.
 */
package in.org.bravonia.android.activities.exams.examhall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.exam.AnswerIndicatorAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.exams.ExamResultReponse;
import in.org.bravonia.android.customcontrols.ZoomOutPageTransformer;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.fragments.exam.AnswerFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultActivity extends BaseActivity {
    private ActionBar actionBar;
    private StudentApiInterface studentApi;
    /**
     * Empty until the result arrives, then replaced by the server's list, which both adapters also
     * hold.
     */
    private List<ExamResultReponse.DataBean.QuestionsBean> questions = new ArrayList<>();
    private String examTitle;
    private int examId;
    private int selectedBatchId;
    private AnswerIndicatorAdapter adapter1;
    @BindView(R.id.container_pager)
    ViewPager viewPager;
    @BindView(R.id.recyclerIndicator)
    RecyclerView recyclerIndicator;

    /**
     * The batch id is stored under a literal key, so onCreate must read it back with the same
     * string.
     */
    public static Intent getStartIntent(Context context, int examId, String examTitle, int selectedBatch) {
        Intent intent = new Intent(context, ExamResultActivity.class);
        intent.putExtra(Constants.exam_id, examId);
        intent.putExtra(Constants.examName, examTitle);
        intent.putExtra("selectedBatchID", selectedBatch);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);

        Intent intent = getIntent();

        // -1 marks a missing extra. A missing exam id or title closes the screen at once, but a
        // missing batch id is not checked and is sent to the server as -1.
        examId = intent.getIntExtra(Constants.exam_id, -1);
        examTitle = intent.getStringExtra(Constants.examName);
        selectedBatchId = intent.getIntExtra("selectedBatchID", -1);
        if (examId == -1 || examTitle == null) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(examTitle);
        }
        // Must come after setContentView so the views can be found, and before getExamResult
        // because initUI uses the bound pager and list.
        ButterKnife.bind(this);
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        getExamResult(examId);
    }


    @OnClick(R.id.ibPrevious)
    void showPreviousQuestion() {
        int position = viewPager.getCurrentItem();
        // Does nothing on the first page, index 0.
        if (position != 0)
            setCurrentItem(--position);
    }

    @OnClick(R.id.ibNext)
    void showNextQuestion() {
        int position = viewPager.getCurrentItem();
        // Does nothing on the last page; with 5 questions, that is index 4.
        if (position != questions.size() - 1)
            setCurrentItem(++position);
    }

    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    private void getExamResult(int examId) {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.fetching_report), false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        studentApi.getExamResult(examId, selectedBatchId).enqueue(new Callback<ExamResultReponse>() {
            @Override
            public void onResponse(Call<ExamResultReponse> call, Response<ExamResultReponse> response) {
                // Dismissed first in both callbacks, so the dialog closes however the request
                // ends.
                dialog.dismiss();
                if (response.isSuccessful()) {
                    ExamResultReponse.DataBean dataBean = response.body().getData();
                    questions = dataBean.getQuestions();
                    // A null or empty question list is treated as an error, so initUI only ever
                    // receives at least one question.
                    if (questions != null && !questions.isEmpty()) {
                        initUI(questions);
                    } else {
                        Toast.makeText(ExamResultActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    // On a non-2xx reply the error body is parsed as ErrorResponse to show the
                    // server's message. A parse failure, or a null result that makes getMessage
                    // throw, falls through to the generic message. Both paths close the screen.
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorObj =
                                gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ExamResultActivity.this, errorObj.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception e) {
                        Toast.makeText(ExamResultActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExamResultReponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(ExamResultActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }


    /**
     * answer_id is the option the student picked. A question counts as correct only when that
     * option is marked "yes". For example, with answer_id 7 and options 5, 7 and 9 where 7 is
     * "yes", the question is correct and only option 7 is attempted. If 5 were "yes" instead, it
     * would be wrong and 7 still attempted. An answer_id that matches no option leaves every
     * option unattempted.
     */
    private void initUI(List<ExamResultReponse.DataBean.QuestionsBean> data) {
        for (int i = 0; i < data.size(); i++) {
            ExamResultReponse.DataBean.QuestionsBean mQuestion = data.get(i);
            int mQuestionAnswerID = mQuestion.getAnswer_id();

            // Reset before the scan so that only a matching option can set it to true.
            mQuestion.setCorrectAnswer(false);
            for (int j = 0; j < mQuestion.getOptions().size(); j++) {
                ExamResultReponse.DataBean.QuestionsBean.OptionsBean mOption = mQuestion.getOptions().get(j);
                if (mOption.getCorrect_answer().equals("yes") && mQuestionAnswerID == mOption.getId()) {
                    data.get(i).setCorrectAnswer(true);
                }
                if (mOption.getId() == mQuestionAnswerID) {
                    mQuestion.getOptions().get(j).setAttempted(true);
                } else {
                    mQuestion.getOptions().get(j).setAttempted(false);
                }
                Log.d("test", "initUI: " + mOption.toString());
            }
        }

        recyclerIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new AnswerIndicatorAdapter(data, this);
        // The current question is static and so shared across adapter instances; it is reset here
        // to match the pager's first page.
        AnswerIndicatorAdapter.setCurrentQuestion(0);
        adapter1.setCallback(new AnswerIndicatorAdapter.Callback() {
            @Override
            public void onClick(int position) {
                // Moving the pager fires onPageSelected, which then updates the indicator
                // highlight.
                viewPager.setCurrentItem(position);
            }
        });
        recyclerIndicator.setAdapter(adapter1);

        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The pager and the indicator strip share one list object, so their positions line up
        // index for index.
        viewPager.setAdapter(new ExamQuestionAdapter(getSupportFragmentManager(), data));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The static index is updated before the full redraw so that each row sees the new
                // selection, then the strip scrolls to keep that row visible.
                AnswerIndicatorAdapter.setCurrentQuestion(position);
                adapter1.notifyDataSetChanged();
                recyclerIndicator.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Builds each page from the question at its index; off-screen fragments are destroyed and
     * their state is saved.
     */
    public class ExamQuestionAdapter extends FragmentStatePagerAdapter {

        private final List<ExamResultReponse.DataBean.QuestionsBean> questions;

        public ExamQuestionAdapter(FragmentManager fm, List<ExamResultReponse.DataBean.QuestionsBean> questions) {
            super(fm);
            this.questions = questions;
        }


        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager recreate every page whenever this adapter
            // reports a data change.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return AnswerFragment.getInstance(questions.get(position), position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow acts like the back button; the item is still passed on to the
            // superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
