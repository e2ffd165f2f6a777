/*
 * Declares the data-binding type for the item_video_session_dashboard layout, exposing one
 * ImageView, ivThumbnail. All inflate overloads end in ViewDataBinding.inflateInternal and all
 * bind overloads end in ViewDataBinding.bind, with the default component filled in when none is
 * given. The class is abstract, so the object returned is always a concrete subclass.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public abstract class ItemVideoSessionDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  protected ItemVideoSessionDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static ItemVideoSessionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSessionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the inflater directly, unlike the ViewBinding classes, which
    // inflate detached and call addView themselves.
    return ViewDataBinding.<ItemVideoSessionDashboardBinding>inflateInternal(inflater, R.layout.item_video_session_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSessionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSessionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must place the returned root.
    return ViewDataBinding.<ItemVideoSessionDashboardBinding>inflateInternal(inflater, R.layout.item_video_session_dashboard, null, false, component);
  }

  public static ItemVideoSessionDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSessionDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing this type for this layout id; the base bind returns
    // a plain ViewDataBinding.
    return (ItemVideoSessionDashboardBinding)bind(component, view, R.layout.item_video_session_dashboard);
  }
}
