/*
 * Shows one question from an exam result for review only: its text, an optional image loaded
 * through Glide, and its options in a list that does not scroll, drawn by AnswerOptionsAdapter.
 * getInstance stores the question and index on the new instance before any view exists, and
 * onCreateView reads them from there. If no question was set, an error toast appears and the host
 * activity is finished. Taps on the question image and on an option image both reach showImage,
 * which opens ImageDisplayDialogFragment with the activity captured in onAttach.
 */
package in.org.bravonia.android.fragments.exam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.exam.AnswerOptionsAdapter;
import in.org.bravonia.android.api.response.exams.ExamResultReponse;
import in.org.bravonia.android.beans.exam.ExamQuestion;
import in.org.bravonia.android.dialogs.ImageDisplayDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends Fragment {
    private static final String TAG = "ExamQuestionFragment";
    @BindView(R.id.recyclerOptions)
    RecyclerView recyclerOptions;
    @BindView(R.id.subjectiveAnswerHolder)
    View subjectiveAnswerHolder;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    private Unbinder bind;
    /**
     * Set in onAttach, which runs before onCreateView, so the error path and showImage can use it.
     * A host that is not an AppCompatActivity makes the cast throw ClassCastException.
     */
    private AppCompatActivity mContext;
    private List<ExamResultReponse.DataBean.QuestionsBean.OptionsBean> options;
    /**
     * Only setExamQuestion assigns this. When it is still null at view creation, the fragment
     * shows an error and closes its activity.
     */
    private ExamResultReponse.DataBean.QuestionsBean examQuestion;
    private int questionIndex;
    /**
     * Kept from onCreateView so the image tap handler can open the same picture; it is null when
     * the question has no image.
     */
    private String questionImage;

    /**
     * The question and index live in plain fields rather than in fragment arguments, so they exist
     * only on this instance.
     */
    public static AnswerFragment getInstance(ExamResultReponse.DataBean.QuestionsBean examQuestion, int questionIndex) {
        AnswerFragment answerFragment = new AnswerFragment();
        answerFragment.setExamQuestion(examQuestion);
        answerFragment.setQuestionIndex(questionIndex);
        return answerFragment;
    }

    public void setExamQuestion(ExamResultReponse.DataBean.QuestionsBean examQuestion) {
        this.examQuestion = examQuestion;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_exam_question, container, false);
        bind = ButterKnife.bind(this, inflate);
        // Vertical scrolling is switched off, so the options list does not scroll by itself.
        recyclerOptions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The subjective answer area is always hidden, so only the options show.
        subjectiveAnswerHolder.setVisibility(View.GONE);
        options = new ArrayList<>();
        if (examQuestion != null) {
            String questionTxt = examQuestion.getText();
            questionImage=examQuestion.getImage();
            // Only a null text hides the TextView; an empty string leaves it visible but blank.
            if (questionTxt == null) {
                tvQuestion.setVisibility(View.GONE);
            } else {
                tvQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(questionTxt);
            }
            if (questionImage == null) {
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                // Glide is tied to this fragment, so the load follows the fragment's lifecycle,
                // and the image is decoded as a bitmap.
                Glide.with(this)
                        .asBitmap()
                        .load(questionImage)
                        .into(ivImage);
            }
            options = examQuestion.getOptions();
            AnswerOptionsAdapter answerOptionsAdapter = new AnswerOptionsAdapter(options, getActivity());
            // The callback passes tapped option images through; a null URL is dropped here before
            // showImage is called.
            answerOptionsAdapter.setCallback(new AnswerOptionsAdapter.Callback() {
                @Override
                public void onImageClick(String imageUrl) {
                    if (imageUrl != null){
                        showImage(imageUrl);
                    }
                }
            });
            recyclerOptions.setAdapter(answerOptionsAdapter);
        } else {
            // The inflated view is still returned after the activity is asked to finish.
            Toast.makeText(mContext, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            mContext.finish();
        }
        return inflate;
    }

    /**
     * The image view is hidden when questionImage is null, so a tap only arrives when there is a
     * URL to show.
     */
    @OnClick(R.id.ivImage)
    void onQuestionImageClick() {
        showImage(questionImage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes the image click listener; a second
        // call throws IllegalStateException.
        bind.unbind();
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void showImage(String url) {
        if (url != null) {
            ImageDisplayDialogFragment.showImage(mContext,
                    url);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (AppCompatActivity) context;
    }


    /**
     * Host-side listener for a submitted answer at a given index and for the page with that index
     * becoming visible.
     */
    public interface Callback {
        void onAnswerSubmit(ExamQuestion examQuestion, int questionIndex);

        void onPageResumed(int questionIndex);
    }
}
