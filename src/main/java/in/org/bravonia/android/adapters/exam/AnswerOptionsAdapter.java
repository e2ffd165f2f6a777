/*
 * Binds each option's text, optional image and two flags: the correct_answer string and
 * isAttempted. The tick always mirrors isAttempted and is disabled. The background picks green,
 * red or clear from those two flags in that order of priority. Image taps pass the option's image
 * URL out through Callback.
 */
package in.org.bravonia.android.adapters.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.exams.ExamResultReponse;
import in.org.bravonia.android.databinding.ExamOptionItemViewBinding;

/**
 * Read-only options of an answered question: the right option is marked green, the student's
 * choice is ticked (and marked red when wrong). Tapping an option's image reports its URL.
 */
public class AnswerOptionsAdapter extends RecyclerView.Adapter<AnswerOptionsAdapter.ViewHolder> {
    private final List<ExamResultReponse.DataBean.QuestionsBean.OptionsBean> list;
    private final Context context;
    private Callback callback;

    public AnswerOptionsAdapter(List<ExamResultReponse.DataBean.QuestionsBean.OptionsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ExamOptionItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamResultReponse.DataBean.QuestionsBean.OptionsBean option = list.get(position);
        ExamOptionItemViewBinding binding = holder.binding;
        String text = option.getText();
        // Only null hides the text; an empty string keeps the view visible but blank.
        binding.tvOption.setVisibility(text == null ? View.GONE : View.VISIBLE);
        binding.tvOption.setText(text);
        final String image = option.getImage();
        if (TextUtils.isEmpty(image)) {
            binding.ivOption.setVisibility(View.GONE);
        } else {
            binding.ivOption.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap().load(image).into(binding.ivOption);
        }
        // The listener is set even when the image is hidden, but a GONE view receives no taps, so
        // it only ever reports a non-empty URL.
        binding.ivOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onImageClick(image);
                }
            }
        });

        // Only the exact lower-case string yes counts as correct; null or any other value does
        // not.
        boolean correct = "yes".equals(option.getCorrect_answer());
        boolean attempted = option.isAttempted();
        binding.chBox.setChecked(attempted);
        binding.chBox.setEnabled(false);
        // Correct takes priority over attempted. A right option the student picked is green and
        // ticked, a wrong picked one is red and ticked, and an unpicked wrong one is transparent.
        if (correct) {
            binding.holder.setBackgroundColor(ContextCompat.getColor(context, R.color.good_attendance_green));
        } else if (attempted) {
            binding.holder.setBackgroundColor(ContextCompat.getColor(context, R.color.bad_attendance_red));
        } else {
            binding.holder.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ExamOptionItemViewBinding binding;

        ViewHolder(ExamOptionItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onImageClick(String imageUrl);
    }
}
