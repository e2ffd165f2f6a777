/*
 * Binds each MCQOption's text, optional image and tick. A tap on the row, the tick or the image is
 * turned into the option's position through Callback. The adapter never changes an option itself:
 * the tick reads isCorrectAnswer on every bind, so the caller must update the options and rebind
 * for a selection to show.
 */
package in.org.bravonia.android.adapters.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.beans.exam.MCQOption;
import in.org.bravonia.android.databinding.RevisedExamOptionItemViewBinding;

/**
 * Choices of a live exam question; the chosen one (the option flagged as the answer) is ticked.
 * Tapping an option reports its position.
 */
public class ExamOptionsAdapter extends RecyclerView.Adapter<ExamOptionsAdapter.ViewHolder> {
    private final List<MCQOption> list;
    private final Context context;
    private Callback callback;

    public ExamOptionsAdapter(List<MCQOption> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RevisedExamOptionItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MCQOption option = list.get(position);
        RevisedExamOptionItemViewBinding binding = holder.binding;
        String text = option.getText();
        // Only null hides the text; empty text leaves the view visible.
        binding.tvOption.setVisibility(text == null ? View.GONE : View.VISIBLE);
        binding.tvOption.setText(text);
        String image = option.getImage();
        if (TextUtils.isEmpty(image)) {
            binding.ivOption.setVisibility(View.GONE);
        } else {
            binding.ivOption.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap().load(image).into(binding.ivOption);
        }
        // The tick comes only from the stored flag, so after a rebind it shows whatever the caller
        // recorded, whatever the tap did.
        binding.chBox.setChecked(option.isCorrectAnswer());
        // The position is captured at bind time and stays as captured until the row is rebound.
        final int clicked = position;
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(clicked);
                }
            }
        };
        // The same listener goes on all three views so a tap anywhere on the option reports once,
        // including on the check box, which takes its own clicks instead of passing them to the
        // row.
        binding.holder.setOnClickListener(onClick);
        binding.chBox.setOnClickListener(onClick);
        binding.ivOption.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RevisedExamOptionItemViewBinding binding;

        ViewHolder(RevisedExamOptionItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onClick(int position);
    }
}
