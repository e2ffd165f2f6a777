/*
 * Binds the activity_percentage_view_divide layout. It holds two marker and two pointer layouts,
 * an app-defined ProgressView, a frame container, a count holder and top and bottom count labels,
 * all under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up
 * nine ids in order and also exposes the root itself as the field root. A missing id raises a
 * NullPointerException that names it; otherwise the binding is constructed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.ProgressView;

public final class ActivityPercentageViewDivideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views come in pairs, marker with marker2 and pointerView with pointerView2, each bound
   * from its own id; this class gives them no relation to each other.
   */
  @NonNull
  public final LinearLayout marker;

  @NonNull
  public final LinearLayout marker2;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final LinearLayout pointerView;

  @NonNull
  public final LinearLayout pointerView2;

  /**
   * An app-defined view class. The view at the progressView id must be of this type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressView progressView;

  /**
   * The same object that getRoot returns, exposed again as a field, since bind fills both from
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout totalSessionCountHolder;

  @NonNull
  public final TextView tvBottomCount;

  @NonNull
  public final TextView tvTopCount;

  private ActivityPercentageViewDivideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marker, @NonNull LinearLayout marker2,
      @NonNull FrameLayout parentFrameLayout, @NonNull LinearLayout pointerView,
      @NonNull LinearLayout pointerView2, @NonNull ProgressView progressView,
      @NonNull LinearLayout root, @NonNull LinearLayout totalSessionCountHolder,
      @NonNull TextView tvBottomCount, @NonNull TextView tvTopCount) {
    this.rootView = rootView;
    this.marker = marker;
    this.marker2 = marker2;
    this.parentFrameLayout = parentFrameLayout;
    this.pointerView = pointerView;
    this.pointerView2 = pointerView2;
    this.progressView = progressView;
    this.root = root;
    this.totalSessionCountHolder = totalSessionCountHolder;
    this.tvBottomCount = tvBottomCount;
    this.tvTopCount = tvTopCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercentageViewDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentageViewDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent only controls whether the explicit addView below runs.
    View root = inflater.inflate(R.layout.activity_percentage_view_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercentageViewDivideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run from marker to tvTopCount, and the first absent one ends the block.
    missingId: {
      id = R.id.marker;
      LinearLayout marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.marker2;
      LinearLayout marker2 = ViewBindings.findChildViewById(rootView, id);
      if (marker2 == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.pointer_view;
      LinearLayout pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.pointer_view2;
      LinearLayout pointerView2 = ViewBindings.findChildViewById(rootView, id);
      if (pointerView2 == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it can never be reported missing. If
      // rootView is not a LinearLayout, this cast throws ClassCastException after the first six
      // lookups have passed but before the last three run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.totalSessionCountHolder;
      LinearLayout totalSessionCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalSessionCountHolder == null) {
        break missingId;
      }

      id = R.id.tvBottomCount;
      TextView tvBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCount == null) {
        break missingId;
      }

      id = R.id.tvTopCount;
      TextView tvTopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root view and once as the root field, so
      // root and getRoot() refer to the same view.
      return new ActivityPercentageViewDivideBinding((LinearLayout) rootView, marker, marker2,
          parentFrameLayout, pointerView, pointerView2, progressView, root, totalSessionCountHolder,
          tvBottomCount, tvTopCount);
    }
    // Reached only by a break, with id set to the last id tried, which is the one whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
