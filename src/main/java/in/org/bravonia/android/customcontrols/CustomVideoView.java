/*
 * Wraps a VideoView whose prepared, completion and error listeners drive a loading spinner, a
 * play/pause button, a seek bar and time labels. maxViewedTime is the shared high-water mark:
 * setStartTime, updateProgress and completion only ever raise it, and seekTo caps targets at it
 * when forward seeking is off. A main-thread ticker refreshes progress every half second while
 * playing and stops itself once playback halts. The start point is applied only after the video is
 * prepared, so setStartTime and canSeekVideoForward may be called before a source is set.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import java.util.Locale;

import in.org.bravonia.android.databinding.CustomVideoViewBinding;

/**
 * The session player: a video with its own controls (custom_video_view). It remembers the furthest
 * point watched, may forbid seeking past it, and reports clicks, completion and errors to its
 * Callback. Times are in milliseconds, as the server's view_length and max_viewed_time are.
 */
public class CustomVideoView extends FrameLayout {

    public interface Callback {
        void onItemClick();

        void onBackPressed();

        void onSizeChanged(int width, int height);

        void onCompletion();

        void onError();
    }

    private static final int SEEK_STEP = 10_000;

    private final CustomVideoViewBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private int startTime;
    /**
     * Only ever grows. A video resumed at 90,000 counts its first 90 seconds as already viewed.
     */
    private int maxViewedTime;
    private boolean canSeekForward = true;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules only while playing, so after a pause or completion the loop ends until
            // startPlaying posts it again.
            if (binding.videoView.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.videoView.setOnPreparedListener(mp -> {
            binding.progressBar.setVisibility(View.GONE);
            // The seek bar's range is the duration in ms, matching the positions updateProgress
            // sets.
            binding.mediacontrollerProgress.setMax(getTotalDuration());
            // Every prepare seeks to startTime and, because play is true, starts playback at once.
            seekTo(startTime, true);
        });
        binding.videoView.setOnCompletionListener(mp -> {
            updateProgress();
            // Completion marks the whole video as viewed, so forward seeking is unrestricted
            // afterwards even when it was turned off.
            maxViewedTime = Math.max(maxViewedTime, getTotalDuration());
            showPlaying(false);
            if (callback != null) {
                callback.onCompletion();
            }
        });
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            binding.progressBar.setVisibility(View.GONE);
            showPlaying(false);
            if (callback != null) {
                callback.onError();
            }
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener.
            return true;
        });
        binding.pause.setOnClickListener(v -> {
            if (isPlaying()) {
                pauseTrack();
            } else {
                startPlaying();
            }
        });
        // The viewed-time cap in seekTo is the only limit on fast-forward. Rewind stops at 0.
        binding.ffwd.setOnClickListener(v -> seekTo(getCurrentDuration() + SEEK_STEP, isPlaying()));
        binding.rew.setOnClickListener(v -> seekTo(Math.max(0, getCurrentDuration() - SEEK_STEP), isPlaying()));
        binding.fullscreen.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick();
            }
        });
        binding.backButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onBackPressed();
            }
        });
        binding.mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by updateProgress arrives with fromUser false
                // and is ignored, so no seek loop starts.
                if (fromUser) {
                    seekTo(progress, isPlaying());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Streams the video at url, starting at position (ms), or at the start time when 0. */
    public void setLink(String url, int position) {
        setVideoUri(Uri.parse(url), position);
    }

    /** Plays a downloaded copy, starting at position (ms), or at the start time when 0. */
    public void setVideoPath(String path, int position) {
        setVideoUri(Uri.parse(path), position);
    }

    private void setVideoUri(Uri uri, int position) {
        // A position of 0 or less keeps any start time set earlier. Calling setStartTime and then
        // passing 0 still resumes there.
        if (position > 0) {
            setStartTime(position);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(uri);
    }

    public void setStartTime(int startTime) {
        // Negative values clamp to 0. Raising maxViewedTime lets a resumed viewer seek freely up
        // to where they stopped.
        this.startTime = Math.max(0, startTime);
        maxViewedTime = Math.max(maxViewedTime, this.startTime);
    }

    public void canSeekVideoForward(boolean canSeekForward) {
        this.canSeekForward = canSeekForward;
        // Only the fast-forward button is disabled. Seek-bar drags are capped inside seekTo
        // instead.
        binding.ffwd.setEnabled(canSeekForward);
    }

    /** Seeks to time (ms), never past the furthest point watched while forward seeking is off. */
    public void seekTo(int time, boolean play) {
        // Example: with forward seeking off and 120,000 ms watched, a drag to 300,000 lands at
        // 120,000.
        if (!canSeekForward && time > maxViewedTime) {
            time = maxViewedTime;
        }
        binding.videoView.seekTo(time);
        if (play) {
            startPlaying();
        } else {
            updateProgress();
        }
    }

    public void startPlaying() {
        binding.videoView.start();
        showPlaying(true);
        // Removing first keeps exactly one ticker posted when startPlaying is called while already
        // playing.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void pauseTrack() {
        binding.videoView.pause();
        showPlaying(false);
        updateProgress();
    }

    public boolean isPlaying() {
        return binding.videoView.isPlaying();
    }

    public VideoView getVideoView() {
        return binding.videoView;
    }

    public int getCurrentDuration() {
        return binding.videoView.getCurrentPosition();
    }

    public int getTotalDuration() {
        // getDuration can be -1 before the video is prepared, so it is floored at 0 for the seek
        // bar and labels.
        return Math.max(0, binding.videoView.getDuration());
    }

    public int getMaxViewedTime() {
        return maxViewedTime;
    }

    private void showPlaying(boolean playing) {
        binding.pause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        int current = getCurrentDuration();
        maxViewedTime = Math.max(maxViewedTime, current);
        binding.mediacontrollerProgress.setProgress(current);
        binding.timeCurrent.setText(format(current));
        binding.time.setText(format(getTotalDuration()));
    }

    private static String format(int millis) {
        // Truncates to whole seconds and leaves minutes uncapped: 3,725,400 ms gives 3,725 s,
        // shown as 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null) {
            callback.onSizeChanged(w, h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker so no posted run updates the views after detach.
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
