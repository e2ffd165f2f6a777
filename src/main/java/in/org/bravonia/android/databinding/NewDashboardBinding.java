/*
 * Holds the dashboard layout, which has a FrameLayout root and no child view fields. Both inflate
 * overloads build R.layout.new_dashboard and pass it to bind, which only checks the root for null
 * and casts it. A root of any other class fails with ClassCastException in bind.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

public final class NewDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewDashboardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.new_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDashboardBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView here, and casting null succeeds in Java. Without this check
    // a null root would be stored silently instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewDashboardBinding((FrameLayout) rootView);
  }
}
