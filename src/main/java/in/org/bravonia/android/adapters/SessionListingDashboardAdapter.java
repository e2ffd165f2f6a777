package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.databinding.ItemVideoSessionDashboardBinding;

/**
 * Video thumbnails of the sessions of the subject chosen on the student dashboard.
 */
public class SessionListingDashboardAdapter extends RecyclerView.Adapter<SessionListingDashboardAdapter.ViewHolder> {
    private final List<SyllabusResponse.DataBean.PeriodsBean> list;
    private final OnItemClickListener onClickListener;

    public SessionListingDashboardAdapter(List<SyllabusResponse.DataBean.PeriodsBean> list, OnItemClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the sessions with listData; a null list clears them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<SyllabusResponse.DataBean.PeriodsBean> listData) {
        if (listData != list) {
            list.clear();
            if (listData != null) {
                list.addAll(listData);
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
        final SyllabusResponse.DataBean.PeriodsBean data = list.get(position);
        String thumbnail = data.getContent() == null ? null : data.getContent().getVideo_thumbnail();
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
                onClickListener.onItemCLick(data, listPosition);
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
        void onItemCLick(SyllabusResponse.DataBean.PeriodsBean data, int position);
    }
}
