/*
 * Binds homework items into rows and passes a tap on a row to the Callback given at construction.
 * The list is the caller's and is read at bind time; the count and the empty text reach
 * CheckEmptyAdapter through its hooks.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.homework.HomeWorkResponse.DataBean.HomeworkBean;
import in.org.bravonia.android.databinding.HomeworkItemBinding;

/**
 * The student's homework: title, the day it was given and the day it is due, and a dot that is
 * green once it is complete and orange while pending. A tap reports the homework.
 */
public class HomeworkAdapter extends CheckEmptyAdapter<HomeworkAdapter.ViewHolder> {
    private final List<HomeworkBean> list;
    private final Context context;
    /**
     * Required: the row click calls it without a null check.
     */
    private final Callback callback;

    public HomeworkAdapter(List<HomeworkBean> list, Context context, Callback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(HomeworkItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final HomeworkBean homework = list.get(position);
        HomeworkItemBinding binding = holder.binding;
        binding.title.setText(homework.getTitle());
        // Dates are shown as the server sent them, with no parsing or formatting.
        binding.createdDate.setText(homework.getDate());
        binding.deadlineDate.setText(homework.getDue_date());
        // Only the exact status "complete" counts as done; any other value, including null, is
        // pending.
        boolean complete = "complete".equals(homework.getStatus());
        binding.icDot.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                complete ? R.color.calendar_grid_approved : R.color.color_orange)));
        // The dot's content description matches its colour, so screen readers also announce the
        // state.
        binding.icDot.setContentDescription(context.getString(complete ? R.string.homework_complete : R.string.homework_pending));
        binding.rl.setOnClickListener(v -> callback.onHomeworkClick(homework));
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        // The empty text is read from resources on each call.
        return context.getString(R.string.no_homework);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeworkItemBinding binding;

        ViewHolder(HomeworkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onHomeworkClick(HomeworkBean homework);
    }
}
