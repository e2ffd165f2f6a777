/*
 * Gives typed access to the views of the activity_custom_youtube_player layout. Either inflate
 * builds the view tree and passes it to bind, or a caller hands an existing tree straight to bind.
 * bind casts the root, looks up thirteen children by id in a fixed order, and calls the private
 * constructor only when every lookup succeeded. The first child it cannot find ends the lookups
 * with a NullPointerException naming that id, so a binding never exists with a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import in.org.bravonia.android.R;

public final class ActivityCustomYoutubePlayerBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and bind also stores it in layout, so the two fields always
   * refer to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * layout is not found by id: bind takes it from the cast root, while every other field comes
   * from a lookup below the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView likes;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final LinearLayout otherViews;

  @NonNull
  public final ImageView pauseVideo;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final YouTubePlayerView player;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vdoDescription;

  @NonNull
  public final TextView vdoTitle;

  @NonNull
  public final LinearLayout videoControl;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final TextView views;

  @NonNull
  public final ImageButton zoomVideo;

  private ActivityCustomYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView likes, @NonNull RecyclerView myRecycler,
      @NonNull LinearLayout otherViews, @NonNull ImageView pauseVideo, @NonNull TextView playTime,
      @NonNull YouTubePlayerView player, @NonNull TextView time, @NonNull TextView vdoDescription,
      @NonNull TextView vdoTitle, @NonNull LinearLayout videoControl, @NonNull SeekBar videoSeekbar,
      @NonNull TextView views, @NonNull ImageButton zoomVideo) {
    this.rootView = rootView;
    this.layout = layout;
    this.likes = likes;
    this.myRecycler = myRecycler;
    this.otherViews = otherViews;
    this.pauseVideo = pauseVideo;
    this.playTime = playTime;
    this.player = player;
    this.time = time;
    this.vdoDescription = vdoDescription;
    this.vdoTitle = vdoTitle;
    this.videoControl = videoControl;
    this.videoSeekbar = videoSeekbar;
    this.views = views;
    this.zoomVideo = zoomVideo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and the parent only supplies LayoutParams. Attaching is done by addView below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomYoutubePlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id message.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed. Only the
      // first absent view is reported: with both likes and time absent, the message names likes.
      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.other_views;
      LinearLayout otherViews = ViewBindings.findChildViewById(rootView, id);
      if (otherViews == null) {
        break missingId;
      }

      id = R.id.pause_video;
      ImageView pauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideo == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.player;
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vdo_description;
      TextView vdoDescription = ViewBindings.findChildViewById(rootView, id);
      if (vdoDescription == null) {
        break missingId;
      }

      id = R.id.vdo_title;
      TextView vdoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vdoTitle == null) {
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

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.zoom_video;
      ImageButton zoomVideo = ViewBindings.findChildViewById(rootView, id);
      if (zoomVideo == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null views. rootView is passed
      // twice, once as the private root and once as layout.
      return new ActivityCustomYoutubePlayerBinding((LinearLayout) rootView, layout, likes,
          myRecycler, otherViews, pauseVideo, playTime, player, time, vdoDescription, vdoTitle,
          videoControl, videoSeekbar, views, zoomVideo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/my_recycler when myRecycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
