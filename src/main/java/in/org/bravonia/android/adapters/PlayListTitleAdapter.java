/*
 * Shows a vertical list of playlists, where each row holds its title above a horizontal strip of
 * that playlist's videos. The outer adapter builds one row per playlist. On every bind it hands
 * the row's inner RecyclerView a fresh PlaylistVideoAdapter, which carries that playlist's id and
 * items. The inner adapter loads each thumbnail with Glide. A tap on a video starts
 * FullScreenActivity with the video's id, its playlist id and its stored time as extras. Both
 * adapters keep the lists they are given by reference and never copy them.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.api.response.TakeABreakPlaylistResponse;
import in.org.bravonia.android.databinding.PlaylisttitleVideoBinding;
import in.org.bravonia.android.databinding.SinglePlaylistVideoBinding;

/**
 * "Take a break" playlists: each row is a playlist title over a horizontal strip of its videos.
 * Tapping a video plays it in FullScreenActivity with its playlist.
 */
public class PlayListTitleAdapter extends RecyclerView.Adapter<PlayListTitleAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so the caller must call the notify methods after changing it.
     */
    private final List<TakeABreakPlaylistResponse.Data.Playlists> list;

    public PlayListTitleAdapter(Context context, List<TakeABreakPlaylistResponse.Data.Playlists> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlaylisttitleVideoBinding binding = PlaylisttitleVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        // The horizontal layout manager is set once, when the row is created. The inner
        // RecyclerView keeps it while the row is recycled, so binds only need to swap the adapter.
        binding.myRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TakeABreakPlaylistResponse.Data.Playlists playlist = list.get(position);
        holder.binding.tvTitle.setText(playlist.getTitle());
        List<TakeABreakPlaylistResponse.Data.Playlists.Item> items = playlist.getItems();
        // A new inner adapter replaces whatever a recycled row showed before. A null items list
        // becomes an empty one, so the inner getItemCount never calls size on null.
        holder.binding.myRecycler.setAdapter(new PlaylistVideoAdapter(context, playlist.getPlaylistId(),
                items == null ? new ArrayList<>() : items));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final PlaylisttitleVideoBinding binding;

        ViewHolder(PlaylisttitleVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The videos of one playlist.
     */
    static class PlaylistVideoAdapter extends RecyclerView.Adapter<PlaylistVideoAdapter.VideoHolder> {
        private final Context context;
        /**
         * The same for every video in the strip. It goes into every Intent this adapter starts, so
         * the player knows which playlist the video came from.
         */
        private final String playlistId;
        private final List<TakeABreakPlaylistResponse.Data.Playlists.Item> items;

        PlaylistVideoAdapter(Context context, String playlistId, List<TakeABreakPlaylistResponse.Data.Playlists.Item> items) {
            this.context = context;
            this.playlistId = playlistId;
            this.items = items;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(SinglePlaylistVideoBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            final TakeABreakPlaylistResponse.Data.Playlists.Item item = items.get(position);
            holder.binding.tvTitle.setText(item.getTitle());
            // The placeholder is shown while the image loads and stays there if no image arrives.
            Glide.with(context)
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_thumbnail_watch_history)
                    .into(holder.binding.imageView);
            // The listener is set again on every bind, so a recycled row always opens the item it
            // now shows.
            holder.binding.parentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FullScreenActivity.class);
                    // FullScreenActivity must read these three keys exactly as written. Renaming
                    // one here silently drops that value.
                    intent.putExtra("VideoId", item.getId());
                    intent.putExtra("passPlaylistId", playlistId);
                    intent.putExtra("passTime", item.getPasstime());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class VideoHolder extends RecyclerView.ViewHolder {
            final SinglePlaylistVideoBinding binding;

            VideoHolder(SinglePlaylistVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
