/*
 * Wraps the root of a layout that exposes no child views by id, so the holder carries only its
 * ConstraintLayout root. bind does no lookups, only a null check and a cast.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

public final class ActivityTeachVaasBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so that callers go through bind or inflate.
   */
  private ActivityTeachVaasBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachVaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachVaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teach_vaas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachVaasBinding bind(@NonNull View rootView) {
    // The only check bind makes, since the layout has no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActivityTeachVaasBinding((ConstraintLayout) rootView);
  }
}
