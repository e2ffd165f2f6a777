/*
 * Declares the data-binding type for the item_trending_shorts_video layout: four view fields (a
 * ConstraintLayout around the view count, an eye icon, a thumbnail and the count text) plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, each keyed on the same layout id. The class is abstract,
 * so the object returned is always a concrete subclass.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public abstract class ItemTrendingShortsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotalViews;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * Subclasses pass in the views already found in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemTrendingShortsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTotalViews, ImageView ivEye, ImageView ivThumbnail, TextView tvTotalViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalViews = clTotalViews;
    this.ivEye = ivEye;
    this.ivThumbnail = ivThumbnail;
    this.tvTotalViews = tvTotalViews;
  }

  @NonNull
  public static ItemTrendingShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers need not supply one; the four-argument
    // overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingShortsVideoBinding>inflateInternal(inflater, R.layout.item_trending_shorts_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendingShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingShortsVideoBinding>inflateInternal(inflater, R.layout.item_trending_shorts_video, null, false, component);
  }

  public static ItemTrendingShortsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingShortsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library produces for this layout id is of this type; the
    // base bind returns a plain ViewDataBinding.
    return (ItemTrendingShortsVideoBinding)bind(component, view, R.layout.item_trending_shorts_video);
  }
}
