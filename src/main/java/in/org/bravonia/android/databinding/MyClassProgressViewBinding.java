/*
 * Maps the my_class_progress_view layout to thirteen typed child-view fields so callers need no
 * lookups of their own. inflate expands the layout straight into a caller-supplied parent and then
 * passes that same parent to bind, so the parent becomes the binding's root. bind finds each child
 * by id under that root. It either builds the binding or throws, naming the first absent id. All
 * fields are final and set once, so a binding never changes after bind returns.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import java.util.Objects;

public final class MyClassProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout marker;

  @NonNull
  public final LinearLayout marker2;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final FrameLayout parentHolder;

  @NonNull
  public final LinearLayout pointerView;

  @NonNull
  public final LinearLayout pointerView2;

  @NonNull
  public final LinearLayout progressHolder;

  @NonNull
  public final LinearLayout totalSessionCountHolder;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomCount;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private MyClassProgressViewBinding(@NonNull View rootView, @NonNull LinearLayout marker,
      @NonNull LinearLayout marker2, @NonNull FrameLayout parentFrameLayout,
      @NonNull FrameLayout parentHolder, @NonNull LinearLayout pointerView,
      @NonNull LinearLayout pointerView2, @NonNull LinearLayout progressHolder,
      @NonNull LinearLayout totalSessionCountHolder, @NonNull TextView tvBottom,
      @NonNull TextView tvBottomCount, @NonNull TextView tvTop, @NonNull TextView tvTopCount,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.marker = marker;
    this.marker2 = marker2;
    this.parentFrameLayout = parentFrameLayout;
    this.parentHolder = parentHolder;
    this.pointerView = pointerView;
    this.pointerView2 = pointerView2;
    this.progressHolder = progressHolder;
    this.totalSessionCountHolder = totalSessionCountHolder;
    this.tvBottom = tvBottom;
    this.tvBottomCount = tvBottomCount;
    this.tvTop = tvTop;
    this.tvTopCount = tvTopCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyClassProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation happens,
    // since the layout can only be attached to a real group.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater.inflate attaches the inflated
    // views to parent, so the children end up inside it.
    inflater.inflate(R.layout.my_class_progress_view, parent);
    // Binding against parent rather than a new root means the lookups search everything parent
    // holds, including children it had before this call.
    return bind(parent);
  }

  @NonNull
  public static MyClassProgressViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives all failures a single exit: each null result breaks out to the throw
    // below, and success returns from inside the block.
    missingId: {
      // id is reassigned before every lookup so that on a break it still holds the failing id. For
      // example, if marker and marker2 are found but parentFrameLayout is not, id equals
      // R.id.parentFrameLayout at the throw.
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

      id = R.id.parentHolder;
      FrameLayout parentHolder = ViewBindings.findChildViewById(rootView, id);
      if (parentHolder == null) {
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

      id = R.id.progressHolder;
      LinearLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.totalSessionCountHolder;
      LinearLayout totalSessionCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalSessionCountHolder == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomCount;
      TextView tvBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCount == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopCount;
      TextView tvTopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded.
      return new MyClassProgressViewBinding((View) rootView, marker, marker2, parentFrameLayout,
          parentHolder, pointerView, pointerView2, progressHolder, totalSessionCountHolder, tvBottom,
          tvBottomCount, tvTop, tvTopCount, tvTotalCount);
    }
    // Turns the numeric id into its resource name, so the exception message names the absent view
    // instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
