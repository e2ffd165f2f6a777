/*
 * Shows a playlist's videos as thumbnail and title rows. Each tap starts another
 * FullScreenActivity, passing the video, playlist and time as string-keyed extras. The list is the
 * caller's and is never changed here.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.api.response.YouTubePlayingModel;
import in.org.bravonia.android.databinding.SinglePlaylistVideoBinding;

/**
 * The other videos of a playlist under the full-screen player; tapping one plays it in a new
 * FullScreenActivity with its playlist and publish time.
 */
public class InnerPlayListAdapter extends RecyclerView.Adapter<InnerPlayListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<YouTubePlayingModel> list;

    public InnerPlayListAdapter(Context context, ArrayList<YouTubePlayingModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SinglePlaylistVideoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final YouTubePlayingModel video = list.get(position);
        holder.binding.tvTitle.setText(video.getTitle());
        // Glide shows the placeholder until the thumbnail loads, and on a recycled row it replaces
        // the earlier request for the same ImageView.
        Glide.with(context)
                .load(video.getImage())
                .placeholder(R.drawable.ic_thumbnail_watch_history)
                .into(holder.binding.imageView);
        holder.binding.parentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "VideoId", "passPlaylistId" and "passTime" are the keys under which the started
                // screen has to read these values.
                Intent intent = new Intent(context, FullScreenActivity.class);
                intent.putExtra("VideoId", video.getVideoId());
                intent.putExtra("passPlaylistId", video.getPlaylistId());
                intent.putExtra("passTime", video.getTime());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SinglePlaylistVideoBinding binding;

        ViewHolder(SinglePlaylistVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
