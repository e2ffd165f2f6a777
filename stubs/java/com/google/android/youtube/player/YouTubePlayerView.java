/*
 * Stand-in for the YouTube Android Player API's player view (com.google.android.youtube.player), which no
 * registry serves (see README). The real API plays through the YouTube app, a host program that isn't
 * rebuilt here; this one lets the app's code run: initialize() succeeds on the main looper with a player
 * that takes the video the code gives it and reports the states and events of playing it. The stand-in
 * has no video stream: the view is a black surface, and every video lasts VIDEO_MILLIS on the clock.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /** How long each video plays. */
    public static final int VIDEO_MILLIS = 60_000;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    /** Events reach the listeners on the main looper, after the call that causes them, as the real ones do. */
    private static final class Player implements YouTubePlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Runnable end = this::ended;
        private PlayerStateChangeListener states;
        private PlaybackEventListener playback;
        private String videoId;
        private boolean started;
        private boolean released;
        private int positionMillis;
        /** Clock time when playing began or resumed; -1 while not playing. */
        private long playingSince = -1;

        @Override
        public void cueVideo(String id) {
            load(id, false);
        }

        @Override
        public void loadVideo(String id) {
            load(id, true);
        }

        private void load(String id, boolean play) {
            checkNotReleased();
            stopClock();
            videoId = id;
            positionMillis = 0;
            started = false;
            main.post(() -> {
                if (states != null) {
                    states.onLoading();
                    states.onLoaded(id);
                }
                if (play) play();
            });
        }

        @Override
        public void play() {
            checkNotReleased();
            if (videoId == null || isPlaying()) return;
            if (positionMillis >= VIDEO_MILLIS) positionMillis = 0;
            playingSince = SystemClock.uptimeMillis();
            main.postDelayed(end, VIDEO_MILLIS - positionMillis);
            boolean first = !started;
            started = true;
            main.post(() -> {
                if (first && states != null) states.onVideoStarted();
                if (playback != null) playback.onPlaying();
            });
        }

        @Override
        public void pause() {
            checkNotReleased();
            if (!isPlaying()) return;
            stopClock();
            main.post(() -> {
                if (playback != null) playback.onPaused();
            });
        }

        @Override
        public boolean isPlaying() {
            checkNotReleased();
            return playingSince >= 0;
        }

        @Override
        public int getCurrentTimeMillis() {
            checkNotReleased();
            return playingSince < 0 ? positionMillis
                    : (int) Math.min(VIDEO_MILLIS, positionMillis + SystemClock.uptimeMillis() - playingSince);
        }

        @Override
        public int getDurationMillis() {
            checkNotReleased();
            return videoId == null ? 0 : VIDEO_MILLIS;
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            checkNotReleased();
            boolean playing = isPlaying();
            stopClock();
            positionMillis = Math.max(0, Math.min(getDurationMillis(), milliSeconds));
            if (playing) {
                playingSince = SystemClock.uptimeMillis();
                main.postDelayed(end, VIDEO_MILLIS - positionMillis);
            }
            main.post(() -> {
                if (playback != null) playback.onSeekTo(positionMillis);
            });
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            checkNotReleased();
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            checkNotReleased();
            states = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            checkNotReleased();
            playback = listener;
        }

        /** Stops playing (the playback listener hears onStopped) and lets the player go; it can't be used after. */
        @Override
        public void release() {
            if (released) return;
            boolean playing = isPlaying();
            stopClock();
            main.removeCallbacksAndMessages(null);
            if (playing && playback != null) playback.onStopped();
            states = null;
            playback = null;
            released = true;
        }

        private void ended() {
            positionMillis = VIDEO_MILLIS;
            playingSince = -1;
            if (playback != null) playback.onStopped();
            if (states != null) states.onVideoEnded();
        }

        private void stopClock() {
            if (playingSince >= 0) positionMillis = getCurrentTimeMillis();
            playingSince = -1;
            main.removeCallbacks(end);
        }

        @Override
        public String toString() {
            return "YouTubePlayer(" + videoId + (playingSince >= 0 ? ", playing" : "") + ")";
        }

        private void checkNotReleased() {
            if (released) throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }
}
