/*
 * Inflates one layout resource whose root is a FrameLayout and binds three of its descendants,
 * typed only as View, to final fields. Both inflate overloads end in bind. bind resolves the three
 * ids in order and throws if any is missing, so a returned instance has every field set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class StepperViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View centerCircle;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final View rightCircle;

  private StepperViewBinding(@NonNull FrameLayout rootView, @NonNull View centerCircle,
      @NonNull View leftCircle, @NonNull View rightCircle) {
    this.rootView = rootView;
    this.centerCircle = centerCircle;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves center_circle, left_circle and right_circle in that order; the first null lookup
   * leaves its id in id and skips straight to the throw.
   */
  @NonNull
  public static StepperViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_circle;
      View centerCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerCircle == null) {
        break missingId;
      }

      id = R.id.left_circle;
      View leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.right_circle;
      View rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root other than a FrameLayout
      // throws ClassCastException here.
      return new StepperViewBinding((FrameLayout) rootView, centerCircle, leftCircle, rightCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
