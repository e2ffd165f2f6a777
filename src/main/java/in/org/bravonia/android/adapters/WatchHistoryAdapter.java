package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.api.response.WatchHistoryResponse;
import in.org.bravonia.android.databinding.ItemVideoSessionDashboardBinding;

/**
 * Watched sessions, shown as video thumbnails. The rows are the periods list given to the
 * constructor; setData appends each page's entries (their periods, and the batch class each was
 * watched in, which a click reports with the period).
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.ViewHolder> {
    private final List<SyllabusResponse.DataBean.PeriodsBean> list;
    // Batch class id of each row, by position; rows given with the constructor have none (0)
    private final List<Integer> batchClassIds = new ArrayList<>();
    private final OnItemClickListener onClickListener;

    public WatchHistoryAdapter(List<SyllabusResponse.DataBean.PeriodsBean> list, OnItemClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
        for (int i = 0; i < list.size(); i++) {
            batchClassIds.add(0);
        }
    }

    /**
     * Appends one page of history after the rows already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<WatchHistoryResponse.Data> listData) {
        for (WatchHistoryResponse.Data data : listData) {
            if (data.getPeriods() != null) {
                list.add(data.getPeriods());
                batchClassIds.add(data.getBatch_class_id());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoSessionDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SyllabusResponse.DataBean.PeriodsBean period = list.get(position);
        final int batchClassId = batchClassIds.get(position);
        String thumbnail = period.getContent() == null ? null : period.getContent().getVideo_thumbnail();
        Glide.with(holder.itemView.getContext())
                .load(thumbnail)
                .placeholder(R.drawable.ic_thumbnail_watch_history)
                .error(R.drawable.ic_thumbnail_watch_history)
                .centerCrop()
                .into(holder.itemBinding.ivThumbnail);
        final int listPosition = position;
        holder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemCLick(period, listPosition, batchClassId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoSessionDashboardBinding itemBinding;

        ViewHolder(ItemVideoSessionDashboardBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemCLick(SyllabusResponse.DataBean.PeriodsBean item, int listPosition, int batch_class_id);
    }
}
