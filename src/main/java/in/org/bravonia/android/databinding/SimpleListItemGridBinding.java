/*
 * Wraps the simple_list_item_grid layout in a binding that holds just its LinearLayout root. With
 * no child views to resolve, bind only checks for null and casts.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

public final class SimpleListItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleListItemGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_grid, parent, false);
    // The view is attached only after inflating unattached. As a result, the binding's root is the
    // inflated view itself rather than the parent, which is what the inflater would return if
    // asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a LinearLayout.
    return new SimpleListItemGridBinding((LinearLayout) rootView);
  }
}
