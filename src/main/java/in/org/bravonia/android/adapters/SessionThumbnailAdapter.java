/*
 * Shows one video thumbnail per session. Thumbnails load through Glide, with the same drawable
 * used as both placeholder and error image. The row click is sent to the abstract onSessionClick,
 * which lets each subclass decide what a tap does. The list is shared by field with subclasses,
 * which replace its contents in place.
 */
package in.org.bravonia.android.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.databinding.ItemVideoSessionDashboardBinding;

/**
 * Sessions shown as their video thumbnails, one row each; a tap on a row goes to onSessionClick.
 */
public abstract class SessionThumbnailAdapter extends RecyclerView.Adapter<SessionThumbnailAdapter.ViewHolder> {
    /**
     * Package-visible so subclasses such as SessionListingDashboardAdapter can clear and refill
     * this same list object. The reference itself never changes.
     */
    final List<SyllabusResponse.DataBean.PeriodsBean> list;

    SessionThumbnailAdapter(List<SyllabusResponse.DataBean.PeriodsBean> list) {
        this.list = list;
    }

    abstract void onSessionClick(SyllabusResponse.DataBean.PeriodsBean period, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoSessionDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SyllabusResponse.DataBean.PeriodsBean period = list.get(position);
        // A session with no content loads null. With no fallback drawable set, Glide then shows
        // the error drawable, so the row still shows a thumbnail image.
        String thumbnail = period.getContent() == null ? null : period.getContent().getVideo_thumbnail();
        Glide.with(holder.itemView.getContext())
                .load(thumbnail)
                .placeholder(R.drawable.ic_thumbnail_watch_history)
                .error(R.drawable.ic_thumbnail_watch_history)
                .centerCrop()
                .into(holder.itemBinding.ivThumbnail);
        final int listPosition = position;
        // Both the period and the position are captured at bind time, and each rebind replaces the
        // listener.
        holder.itemBinding.getRoot().setOnClickListener(v -> onSessionClick(period, listPosition));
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
}
