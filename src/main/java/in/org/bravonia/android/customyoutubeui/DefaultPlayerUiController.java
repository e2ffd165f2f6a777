/*
 * Inflates its own control layout and connects it to the player in both directions. Clicks on the
 * views call the YouTubePlayer, and a player listener feeds state, position, duration and buffered
 * fraction back into the views. Whether the controls show depends on three flags: controlsVisible,
 * isPlaying and seekBarTouching. A single fadeOut Runnable on the main-looper Handler hides them,
 * and scheduleFadeOut re-arms it after each interaction during playback. seekTarget remembers a
 * requested seek so that stale position reports don't pull the bar back. All positions are whole
 * seconds, truncated from the player's floats.
 */
package in.org.bravonia.android.customyoutubeui;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Locale;

import in.org.bravonia.android.R;

/**
 * The player controls drawn over a YouTubePlayerView whose IFrame controls are turned off
 * (controls(0)): play/pause, a seek bar with elapsed and total time, fullscreen, and an optional
 * title and playback-speed menu. Tapping the player shows or hides the controls; while playing
 * they fade out by themselves. Pass getRootView() to YouTubePlayerView.setCustomPlayerUi.
 */
public class DefaultPlayerUiController {

    private static final long FADE_DURATION = 300L;
    private static final long AUTO_HIDE_DELAY = 3000L;

    /**
     * Menu item ids are indexes into this array, so MENU_RATE_LABELS must list the labels in the
     * same order and have the same length.
     */
    private static final PlayerConstants.PlaybackRate[] MENU_RATES = {
            PlayerConstants.PlaybackRate.RATE_0_5,
            PlayerConstants.PlaybackRate.RATE_1,
            PlayerConstants.PlaybackRate.RATE_1_5,
            PlayerConstants.PlaybackRate.RATE_2
    };
    private static final String[] MENU_RATE_LABELS = {"0.5x", "1x", "1.5x", "2x"};

    private final YouTubePlayer youTubePlayer;
    private final View rootView;

    private final View controlsContainer;
    private final ProgressBar progressBar;
    private final ImageView playPauseButton;
    private final ImageView menuButton;
    private final ImageView fullscreenButton;
    private final TextView videoTitle;
    private final TextView currentTime;
    private final TextView videoDuration;
    private final SeekBar seekBar;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            setControlsVisible(false);
        }
    };

    private boolean isPlaying = false;
    private boolean controlsVisible = true;
    private boolean seekBarTouching = false;
    /** The second a seek was asked for, until the player reports it; -1 when not seeking. */
    private int seekTarget = -1;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
        // Inflated without a parent; the caller attaches it through setCustomPlayerUi.
        rootView = View.inflate(youTubePlayerView.getContext(), R.layout.ayp_default_player_ui, null);

        // The panel is not kept as a field because only its click listener needs it.
        View panel = rootView.findViewById(R.id.panel);
        controlsContainer = rootView.findViewById(R.id.controls_container);
        progressBar = rootView.findViewById(R.id.progress);
        playPauseButton = rootView.findViewById(R.id.play_pause_button);
        menuButton = rootView.findViewById(R.id.menu_button);
        fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
        videoTitle = rootView.findViewById(R.id.video_title);
        currentTime = rootView.findViewById(R.id.video_current_time);
        videoDuration = rootView.findViewById(R.id.video_duration);
        seekBar = rootView.findViewById(R.id.seek_bar);

        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControlsVisible(!controlsVisible);
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is not changed here. It switches only when the player reports the new
                // state through onPlayerStateChange.
                if (isPlaying) {
                    DefaultPlayerUiController.this.youTubePlayer.pause();
                } else {
                    DefaultPlayerUiController.this.youTubePlayer.play();
                }
            }
        });
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultPlayerUiController.this.youTubePlayer.toggleFullscreen();
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlaybackRateMenu(v);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Fires both for user drags and for the setProgress calls made in onCurrentSecond,
                // so the elapsed-time label follows either source.
                currentTime.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seekBarTouching = true;
                // Cancels auto-hide so the controls can't fade out during a drag.
                handler.removeCallbacks(fadeOut);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seekBarTouching = false;
                // seekTarget holds the chosen second until the player reports a position within
                // one second of it.
                seekTarget = bar.getProgress();
                DefaultPlayerUiController.this.youTubePlayer.seekTo(seekTarget);
                // Restarts the auto-hide that onStartTrackingTouch cancelled; it posts only while
                // playing.
                scheduleFadeOut();
            }
        });

        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlayerState state) {
                onPlayerStateChange(state);
            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer player, float second) {
                // Position reports are ignored during a drag so they don't fight the user's thumb.
                if (seekBarTouching) {
                    return;
                }
                // after a seek the player may still report the old position for a moment
                if (seekTarget >= 0 && Math.abs((int) second - seekTarget) > 1) {
                    return;
                }
                seekTarget = -1;
                seekBar.setProgress((int) second);
            }

            @Override
            public void onVideoDuration(@NonNull YouTubePlayer player, float duration) {
                // The bar's maximum is the duration in whole seconds, so progress is counted in
                // seconds throughout.
                seekBar.setMax((int) duration);
                videoDuration.setText(formatTime(duration));
            }

            @Override
            public void onVideoLoadedFraction(@NonNull YouTubePlayer player, float loadedFraction) {
                // The loaded fraction becomes secondary progress in seconds; for example, 0.25 of
                // a 200-second video gives 50.
                seekBar.setSecondaryProgress((int) (loadedFraction * seekBar.getMax()));
            }

            @Override
            public void onVideoId(@NonNull YouTubePlayer player, @NonNull String videoId) {
                // A new video resets the bar and any pending seek, so an old target can't block
                // position updates.
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                seekTarget = -1;
            }
        });
    }

    /** The view to hand to YouTubePlayerView.setCustomPlayerUi. */
    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showMenuButton(boolean show) {
        menuButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public DefaultPlayerUiController showVideoTitle(boolean show) {
        videoTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    private void onPlayerStateChange(PlayerConstants.PlayerState state) {
        // Only PLAYING starts auto-hide. BUFFERING shows the progress view in place of the button
        // and leaves isPlaying and visibility unchanged.
        switch (state) {
            case PLAYING:
                isPlaying = true;
                progressBar.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.drawable.ayp_ui_ic_pause);
                scheduleFadeOut();
                break;
            case BUFFERING:
                progressBar.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.INVISIBLE);
                break;
            case ENDED:
                // Snaps the bar to the end, because the last reported second may fall short of the
                // duration.
                seekBar.setProgress(seekBar.getMax());
                // fall through: an ended video shows the controls with the play button
            case PAUSED:
            case VIDEO_CUED:
            case UNSTARTED:
            default:
                isPlaying = false;
                progressBar.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.drawable.ayp_ui_ic_play);
                // Any non-playing state cancels auto-hide and shows the controls. They then stay
                // until tapped, because scheduleFadeOut posts nothing while not playing.
                handler.removeCallbacks(fadeOut);
                setControlsVisible(true);
                break;
        }
    }

    private void setControlsVisible(boolean visible) {
        // Any show or hide also drops a pending auto-hide.
        handler.removeCallbacks(fadeOut);
        controlsVisible = visible;
        // Cancelling the running fade keeps a fade-in and a fade-out from overlapping on the
        // shared animator.
        controlsContainer.animate().cancel();
        if (visible) {
            controlsContainer.setVisibility(View.VISIBLE);
            // The view is made visible first, then fades in from whatever alpha it reached.
            // Clearing the listener drops any listener left on the shared animator.
            controlsContainer.animate().alpha(1f).setDuration(FADE_DURATION).setListener(null).start();
            scheduleFadeOut();
        } else {
            controlsContainer.animate().alpha(0f).setDuration(FADE_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // If a show starts during the fade-out, controlsVisible is true again,
                            // so the view is not set to GONE after it has been shown.
                            if (!controlsVisible) {
                                controlsContainer.setVisibility(View.GONE);
                            }
                        }
                    }).start();
        }
    }

    /** Hides the controls after a while, but only during playback. */
    private void scheduleFadeOut() {
        handler.removeCallbacks(fadeOut);
        // Hidden controls need no timer, and neither do controls being dragged. While paused,
        // nothing is posted and the controls stay up.
        if (isPlaying && controlsVisible && !seekBarTouching) {
            handler.postDelayed(fadeOut, AUTO_HIDE_DELAY);
        }
    }

    private void showPlaybackRateMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < MENU_RATES.length; i++) {
            // The index serves as both the item id and the order, and the click handler maps it
            // back into MENU_RATES.
            popupMenu.getMenu().add(Menu.NONE, i, i, MENU_RATE_LABELS[i]);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            youTubePlayer.setPlaybackRate(MENU_RATES[item.getItemId()]);
            return true;
        });
        popupMenu.show();
    }

    /** Formats seconds as m:ss, or h:mm:ss from an hour on. Example: 75.9 gives "1:15". */
    private static String formatTime(float seconds) {
        // Fractions are truncated, not rounded: 3725 seconds gives 1:02:05. Locale.US keeps the
        // digits ASCII whatever the device locale is.
        int total = (int) seconds;
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
