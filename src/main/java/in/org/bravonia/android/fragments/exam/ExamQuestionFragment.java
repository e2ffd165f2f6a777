/*
 * Shows one exam question to be answered: its text, an optional image, and a list of
 * multiple-choice options drawn by ExamOptionsAdapter that does not scroll. getInstance stores the
 * question, index and callback in fields before any view exists. Tapping an option marks only that
 * option as chosen, redraws the list and passes the question and index to Callback.onAnswerSubmit.
 * Each resume reports the index through onPageResumed. If no question was set, an error toast
 * appears and the host activity is finished.
 */
package in.org.bravonia.android.fragments.exam;

import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.exam.ExamOptionsAdapter;
import in.org.bravonia.android.beans.exam.ExamQuestion;
import in.org.bravonia.android.beans.exam.MCQOption;
import in.org.bravonia.android.dialogs.ImageDisplayDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamQuestionFragment extends Fragment {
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
     * Taken from getActivity in onCreateView rather than in onAttach, so it stays null until the
     * first view is created.
     */
    private FragmentActivity context;
    private List<MCQOption> options;
    private ExamQuestion examQuestion;
    /**
     * Optional; when it is null, chosen answers and page resumes are not reported.
     */
    private Callback callback;
    private int questionIndex;
    private String questionImage;

    public static ExamQuestionFragment getInstance(ExamQuestion examQuestion, int questionIndex, Callback callback) {
        ExamQuestionFragment examQuestionFragment = new ExamQuestionFragment();
        examQuestionFragment.setExamQuestion(examQuestion);
        examQuestionFragment.setQuestionIndex(questionIndex);
        examQuestionFragment.setCallback(callback);
        return examQuestionFragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setExamQuestion(ExamQuestion examQuestion) {
        this.examQuestion = examQuestion;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.new_fragment_revised, container, false);
        bind = ButterKnife.bind(this, inflate);
        context = getActivity();
        recyclerOptions.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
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
            questionImage = examQuestion.getImage();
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
                // Glide is tied to this fragment, so the load follows the fragment's lifecycle.
                Glide.with(this)
                        .asBitmap()
                        .load(questionImage)
                        .into(ivImage);
            }
            if (examQuestion.getOptions() == null) {
                // No options supplied: fill in four placeholder choices
                for (int i = 0; i < 4; i++) {
                    options.add(new MCQOption(i, "option " + (i + 1), null, false));
                }
                // The placeholders are stored back on the question, so the click handler, which
                // reads examQuestion.getOptions(), works on the same four entries with ids 0 to 3,
                // none of them marked.
                examQuestion.setOptions(options);
            } else {
                options = examQuestion.getOptions();
            }
            ExamOptionsAdapter examOptionsAdapter = new ExamOptionsAdapter(options, context);
            examOptionsAdapter.setCallback(new ExamOptionsAdapter.Callback() {
                @Override
                public void onClick(int position) {
                    Log.d(TAG, "onClick: position:" + position);
                    List<MCQOption> options = examQuestion.getOptions();
                    // The loop runs over the size of the question's list and indexes this.options
                    // with the same i. Both were filled from or stored onto the question above,
                    // and setting both keeps them in step even if they are separate lists.
                    for (int i = 0; i < options.size(); i++) {
                        examQuestion.getOptions().get(i).setCorrectAnswer(i == position);
                        ExamQuestionFragment.this.options.get(i).setCorrectAnswer(i == position);
                    }
                    examOptionsAdapter.notifyDataSetChanged();
                    // Setting the adapter again makes the RecyclerView bind every row afresh with
                    // the new marks.
                    recyclerOptions.setAdapter(examOptionsAdapter);
                    // Reported after every tap, including a tap on the option that was already
                    // chosen.
                    if (callback != null) {
                        ExamQuestionFragment.this.callback.onAnswerSubmit(examQuestion, questionIndex);
                    }
                }
            });
            recyclerOptions.setAdapter(examOptionsAdapter);
        } else {
            // The inflated view is still returned after the activity is asked to finish.
            Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            context.finish();
        }
        return inflate;
    }

    @OnClick(R.id.ivImage)
    void onQuestionImageClick() {
        // The image view is hidden when questionImage is null, so this tap only arrives with a
        // URL; the host activity must be an AppCompatActivity for the cast to succeed.
        ImageDisplayDialogFragment.showImage((AppCompatActivity) getActivity(), questionImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, not only the first, so the host hears each time this page comes
        // back to the foreground.
        if (callback != null) {
            callback.onPageResumed(questionIndex);
        }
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

    /**
     * Implemented by the host to receive the question with its chosen option and index, and the
     * index of the page that resumed.
     */
    public interface Callback {
        void onAnswerSubmit(ExamQuestion examQuestion, int questionIndex);

        void onPageResumed(int questionIndex);
    }
}
