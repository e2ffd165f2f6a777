/*
 * Gives typed access to the views of the activity_default_youtube_player layout. inflate builds
 * the tree and hands it to bind, which finds six children by id in a fixed order and only then
 * calls the private constructor. A missing child stops the search with a NullPointerException
 * naming the first absent id, so no binding exists with a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import in.org.bravonia.android.R;

public final class ActivityDefaultYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pauseVideo;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final LinearLayout videoControl;

  @NonNull
  public final SeekBar videoSeekbar;

  /**
   * The root is not exposed as a public field here; it is reachable only through getRoot.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityDefaultYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pauseVideo, @NonNull TextView playTime, @NonNull ImageButton playVideo,
      @NonNull LinearLayout videoControl, @NonNull SeekBar videoSeekbar,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.pauseVideo = pauseVideo;
    this.playTime = playTime;
    this.playVideo = playVideo;
    this.videoControl = videoControl;
    this.videoSeekbar = videoSeekbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. When
    // attachToParent is true, the root is added by addView below, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_default_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultYoutubePlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the custom player binding, this one does not cast the root until construction. A
      // root that is not a LinearLayout therefore passes every lookup and then fails with
      // ClassCastException.
      id = R.id.pause_video;
      ImageButton pauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideo == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.video_control;
      LinearLayout videoControl = ViewBindings.findChildViewById(rootView, id);
      if (videoControl == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned non-null views.
      return new ActivityDefaultYoutubePlayerBinding((LinearLayout) rootView, pauseVideo, playTime,
          playVideo, videoControl, videoSeekbar, youtubePlayerView);
    }
    // With youtube_player_view absent, the message ends in id/youtube_player_view, because id
    // still holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
