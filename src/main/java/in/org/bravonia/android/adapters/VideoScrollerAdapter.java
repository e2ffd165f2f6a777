/*
 * Pages short videos in a ViewPager2 with one lazily built ExoPlayer that moves between page
 * holders. playingHolder is the shared state: at most one holder's videoFrame has the player.
 * Playback starts when a page is selected and its holder is already laid out (pageChangeCallback).
 * Otherwise it starts when the holder at currentPosition attaches to the window. It stops when
 * that holder detaches, when it is rebound to another URL, or when the adapter leaves its
 * RecyclerView. Media goes through a process-wide SimpleCache built on the application context.
 */
package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.ShortsDataResponse;
import in.org.bravonia.android.databinding.VideoItemBinding;

/**
 * Full-screen pages of short videos for a vertical ViewPager2. One player plays the selected page
 * (and is moved to the next page when the selection changes); tapping the video pauses or resumes
 * it. Downloaded media is cached in the app's cache dir under "media".
 * The list is the caller's own, which it extends before calling setData with that same list.
 */
public class VideoScrollerAdapter extends RecyclerView.Adapter<VideoScrollerAdapter.ViewHolder> {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes. Above this the LRU evictor drops the least recently
     * used cached spans.
     */
    private static final long CACHE_SIZE_BYTES = 100L * 1024 * 1024;
    // SimpleCache allows one instance per directory in a process, so it is shared by all players.
    private static SimpleCache cache;

    /**
     * Compared by identity in setData, so the caller's own list must be passed back to get an
     * incremental update.
     */
    private final List<ShortsDataResponse.Data.TrendingVideo> list;
    private final Context context;
    @Nullable
    private ExoPlayer player;
    /**
     * Null when nothing is playing; startPlayback and stopPlayback keep at most one holder
     * attached to the player.
     */
    @Nullable
    private ViewHolder playingHolder;
    /**
     * Selected page index. It is read from the ViewPager2 on attach, then updated by
     * onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Row count last announced to RecyclerView. Example: built with 10 rows, the caller appends 5
     * and calls setData(list), giving notifyItemRangeInserted(10, 5) and shownCount 15.
     */
    private int shownCount;
    @Nullable
    private ViewPager2 viewPager;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Returns null when the selected page is not laid out yet, such as right after a jump.
            // onViewAttachedToWindow covers that case.
            RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof ViewHolder) {
                startPlayback((ViewHolder) holder);
            }
            // Otherwise the page starts when its view is attached.
        }
    };
    @Nullable
    private RecyclerView recyclerView;

    public VideoScrollerAdapter(List<ShortsDataResponse.Data.TrendingVideo> list, Context context) {
        this.list = list;
        this.context = context;
        this.shownCount = list.size();
    }

    /**
     * The player of the selected page, or null before any video has been shown.
     */
    @Nullable
    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Shows listData. The caller passes the list it gave the constructor after appending a page to
     * it, so then only the new rows are announced and the playing page is left alone.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ShortsDataResponse.Data.TrendingVideo> listData) {
        // A different list is copied into the adapter's list, which is the caller's original, and
        // everything is redrawn.
        if (listData != list) {
            list.clear();
            list.addAll(listData);
            notifyDataSetChanged();
        } else if (list.size() > shownCount) {
            notifyItemRangeInserted(shownCount, list.size() - shownCount);
        } else {
            // The same list with no growth (unchanged or shrunk) falls back to a full refresh.
            notifyDataSetChanged();
        }
        shownCount = list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShortsDataResponse.Data.TrendingVideo video = list.get(position);
        // When a recycled or rebound playing holder now shows another URL, playback stops so the
        // frame does not keep showing the old video. With the same URL, as after a refresh, the
        // video keeps playing.
        if (holder == playingHolder && !sameUrl(holder.videoUrl, video.getVideo_url())) {
            // The playing view now shows another video
            stopPlayback();
        }
        holder.videoUrl = video.getVideo_url();
        // The pause icon is cleared on every bind; only togglePlayPause shows it.
        holder.binding.ivPlayPause.setVisibility(View.GONE);
        // The holder is captured; togglePlayPause ignores taps on any holder that is not playing.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause(holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        ViewParent parent = recyclerView.getParent();
        // Only when this RecyclerView sits directly inside a ViewPager2 is the page callback
        // registered. Otherwise only attach events start playback.
        if (parent instanceof ViewPager2) {
            viewPager = (ViewPager2) parent;
            currentPosition = viewPager.getCurrentItem();
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager = null;
        }
        stopPlayback();
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getBindingAdapterPosition is NO_POSITION (-1) for a holder with no position, so it never
        // matches the non-negative page index. Neighbouring pages that ViewPager2 attaches early
        // therefore do not start.
        if (holder.getBindingAdapterPosition() == currentPosition && holder != playingHolder) {
            startPlayback(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // For example, the playing page is scrolled off screen or recycled.
        if (holder == playingHolder) {
            stopPlayback();
        }
    }

    private void startPlayback(ViewHolder holder) {
        // A holder with no URL has nothing to play; the current holder is already playing.
        if (holder == playingHolder || holder.videoUrl == null) {
            return;
        }
        ExoPlayer exoPlayer = getOrCreatePlayer();
        if (playingHolder != null) {
            // Detaching the previous frame first keeps the player rendering into one view only.
            playingHolder.binding.videoFrame.setPlayer(null);
        }
        playingHolder = holder;
        holder.binding.videoFrame.setPlayer(exoPlayer);
        // setMediaItem replaces whatever the player held, so the new page starts from its
        // beginning.
        exoPlayer.setMediaItem(MediaItem.fromUri(holder.videoUrl));
        exoPlayer.prepare();
        exoPlayer.play();
        holder.binding.ivPlayPause.setVisibility(View.GONE);
    }

    private void stopPlayback() {
        if (player != null) {
            // Pause only. The player and its media stay, and the next startPlayback replaces the
            // item.
            player.pause();
        }
        if (playingHolder != null) {
            playingHolder.binding.videoFrame.setPlayer(null);
            playingHolder = null;
        }
    }

    private void togglePlayPause(ViewHolder holder) {
        if (holder != playingHolder || player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            holder.binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            holder.binding.ivPlayPause.setVisibility(View.VISIBLE);
        } else {
            // After the end play() alone would not restart, so the player seeks back to 0 to
            // replay.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            player.play();
            holder.binding.ivPlayPause.setVisibility(View.GONE);
        }
    }

    private ExoPlayer getOrCreatePlayer() {
        if (player == null) {
            // Reads go through the shared cache, and misses are fetched by DefaultDataSource.
            // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the network for the
            // rest of that request.
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(getCache(context))
                    .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context))
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            player = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                    .build();
        }
        return player;
    }

    /**
     * synchronized so two adapters cannot build two SimpleCache objects on the one "media"
     * directory. The application context keeps the static field from holding an Activity.
     */
    private static synchronized SimpleCache getCache(Context context) {
        if (cache == null) {
            Context appContext = context.getApplicationContext();
            cache = new SimpleCache(new File(appContext.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                    new StandaloneDatabaseProvider(appContext));
        }
        return cache;
    }

    /**
     * Null-safe equality; two null URLs count as the same.
     */
    private static boolean sameUrl(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoItemBinding binding;
        /**
         * URL from the latest bind; may be null, in which case startPlayback skips the holder.
         */
        String videoUrl;

        ViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
