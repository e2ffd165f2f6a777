/*
 * Draws one numbered cell per question, coloured by the question's correctness flag, and marks the
 * cell whose position equals the static currentQuestion. The pager side calls setCurrentQuestion
 * and then refreshes this adapter, while taps flow back through Callback as a position. The
 * highlight is read only in onBindViewHolder, so cells already on screen keep their old styling
 * until they are rebound.
 */
package in.org.bravonia.android.adapters.exam;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.exams.ExamResultReponse;
import in.org.bravonia.android.databinding.QuestionIndicatorViewBinding;

/**
 * Numbered strip of an exam result's questions: green for a correct answer, red otherwise, with
 * the question on screen (setCurrentQuestion) in bold. Tapping a number reports its position.
 */
public class AnswerIndicatorAdapter extends RecyclerView.Adapter<AnswerIndicatorAdapter.ViewHolder> {
    // The question shown by the result pager; callers notify the adapter after changing it
    private static int currentQuestion = 0;

    private final List<ExamResultReponse.DataBean.QuestionsBean> list;
    private final Context context;
    private Callback callback;

    public AnswerIndicatorAdapter(List<ExamResultReponse.DataBean.QuestionsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The field is static, so the value is shared by every instance, including one built later for
     * another result, and it persists until set again.
     */
    public static void setCurrentQuestion(int position) {
        currentQuestion = position;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(QuestionIndicatorViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamResultReponse.DataBean.QuestionsBean question = list.get(position);
        // Labels are one-based: position 0 shows 1.
        holder.binding.tvIndicator.setText(String.valueOf(position + 1));
        // Any question whose isCorrectAnswer is false is drawn red.
        int color = question.isCorrectAnswer() ? R.color.calendar_grid_approved : R.color.red_color;
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, color));
        // The text colour is set to white on every bind.
        holder.binding.tvIndicator.setTextColor(ContextCompat.getColor(context, R.color.white));
        boolean current = position == currentQuestion;
        holder.binding.tvIndicator.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        // The current cell differs in both typeface and selected state; all other cells are
        // explicitly unselected.
        holder.binding.getRoot().setSelected(current);
        // The position is fixed at bind time, so inserting or removing items without rebinding
        // would report stale numbers.
        final int clicked = position;
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final QuestionIndicatorViewBinding binding;

        ViewHolder(QuestionIndicatorViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onClick(int position);
    }
}
