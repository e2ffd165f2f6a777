/*
 * Declares the view fields and static factories for the YouTube player screen's data-binding
 * layout; a concrete subclass supplies the constructor arguments. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates. The
 * remaining overloads pass the layout id to ViewDataBinding, which inflates or binds the views and
 * returns the matching binding class.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.org.bravonia.android.R;

public abstract class ActivityNewYoutubePlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout otherViews;

  @NonNull
  public final YouTubePlayerView player;

  @NonNull
  public final TextView time;

  /**
   * A nested binding for an included layout, not a plain view, so toolbar widgets are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView vdoDescription;

  @NonNull
  public final TextView vdoTitle;

  @NonNull
  public final TextView views;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields; the
   * subclass passes 0.
   */
  protected ActivityNewYoutubePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fullScreenViewContainer, TextView likes,
      LinearLayout otherViews, YouTubePlayerView player, TextView time, ToolbarNewBinding toolbar,
      TextView vdoDescription, TextView vdoTitle, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.likes = likes;
    this.otherViews = otherViews;
    this.player = player;
    this.time = time;
    this.toolbar = toolbar;
    this.vdoDescription = vdoDescription;
    this.vdoTitle = vdoTitle;
    this.views = views;
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding associated with it, cast
    // to this type.
    return ViewDataBinding.<ActivityNewYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_new_youtube_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the root is returned detached, ready for setContentView.
    return ViewDataBinding.<ActivityNewYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_new_youtube_player, null, false, component);
  }

  public static ActivityNewYoutubePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewYoutubePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast
    // holds only when view was inflated from this layout.
    return (ActivityNewYoutubePlayerBinding)bind(component, view, R.layout.activity_new_youtube_player);
  }
}
