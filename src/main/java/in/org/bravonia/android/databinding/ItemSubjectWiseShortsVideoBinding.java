/*
 * Declares the data binding type for the item_subject_wise_shorts_video layout, exposing a
 * thumbnail image, an eye icon and a total-views text view inside a ConstraintLayout. Every
 * inflate overload goes through ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through ViewDataBinding.bind, with the shorter forms filling in DataBindingUtil's
 * default component. ItemSubjectWiseShortsVideoBindingImpl extends this abstract type and passes
 * in the located views.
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

public abstract class ItemSubjectWiseShortsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotalViews;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * The views arrive in field order, which is not the order of their slots in the subclass's
   * bindings array.
   */
  protected ItemSubjectWiseShortsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTotalViews, ImageView ivEye, ImageView ivThumbnail,
      TextView tvTotalViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalViews = clTotalViews;
    this.ivEye = ivEye;
    this.ivThumbnail = ivThumbnail;
    this.tvTotalViews = tvTotalViews;
  }

  @NonNull
  public static ItemSubjectWiseShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of the non-deprecated form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectWiseShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the library inflates item_subject_wise_shorts_video
    // and builds its binding.
    return ViewDataBinding.<ItemSubjectWiseShortsVideoBinding>inflateInternal(inflater, R.layout.item_subject_wise_shorts_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectWiseShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectWiseShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<ItemSubjectWiseShortsVideoBinding>inflateInternal(inflater, R.layout.item_subject_wise_shorts_video, null, false, component);
  }

  public static ItemSubjectWiseShortsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectWiseShortsVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_subject_wise_shorts_video; the result is cast to
    // this type.
    return (ItemSubjectWiseShortsVideoBinding)bind(component, view, R.layout.item_subject_wise_shorts_video);
  }
}
