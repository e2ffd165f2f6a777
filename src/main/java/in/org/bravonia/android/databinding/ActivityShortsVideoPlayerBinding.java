/*
 * Declares the two view handles of the shorts video player layout, a progress bar and a
 * ViewPager2, and the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_shorts_video_player. The bind overloads
 * pass the view and that same layout id to ViewDataBinding.bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A subclass fills both final fields
 * through the protected constructor.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import in.org.bravonia.android.R;

public abstract class ActivityShortsVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar videoScrollProgressBar;

  @NonNull
  public final ViewPager2 videoScroller;

  protected ActivityShortsVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar videoScrollProgressBar, ViewPager2 videoScroller) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoScrollProgressBar = videoScrollProgressBar;
    this.videoScroller = videoScroller;
  }

  @NonNull
  public static ActivityShortsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding built for it.
    return (ActivityShortsVideoPlayerBinding)ViewDataBinding.<ActivityShortsVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_shorts_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent that is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return (ActivityShortsVideoPlayerBinding)ViewDataBinding.<ActivityShortsVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_shorts_video_player, null, false, component);
  }

  public static ActivityShortsVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortsVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ActivityShortsVideoPlayerBinding)bind(component, view, R.layout.activity_shorts_video_player);
  }
}
