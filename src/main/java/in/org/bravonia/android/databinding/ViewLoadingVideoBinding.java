/*
 * Inflates or wraps the view_loading_video layout, whose binding holds only its RelativeLayout
 * root and no child views. The inflate overloads end in bind, which only checks for null and
 * casts.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

/** A view binding for the view_loading_video layout. */
public final class ViewLoadingVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ViewLoadingVideoBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ViewLoadingVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false here so the inflater returns the layout root, not parent; attachToRoot then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_video, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ViewLoadingVideoBinding((RelativeLayout) rootView);
  }
}
