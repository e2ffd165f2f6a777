/*
 * Binds the progress_view layout, whose views are inflated into a caller-supplied parent that then
 * serves as the binding's root. Unlike the other bindings, rootView and getRoot are typed as a
 * plain View, and the only inflate overload takes a required parent. inflate adds the layout's
 * views to the parent and then binds against that parent. bind alone works on any view whose
 * descendants already contain the thirteen required ids, and throws at the first one it cannot
 * find.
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

public final class ProgressViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind. It is never looked up or
   * cast, so any View type is accepted.
   */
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
   * Private, so bind is its only caller; it stores the thirteen child references and the root
   * unchecked.
   */
  private ProgressViewBinding(@NonNull View rootView, @NonNull LinearLayout marker,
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

  /**
   * parent is mandatory: a null parent throws NullPointerException with the message parent, before
   * anything is inflated.
   */
  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. The
    // return value is dropped because the lookups below start from parent.
    inflater.inflate(R.layout.progress_view, parent);
    // Binding against parent rather than the inflated view means every required id must be
    // reachable among parent's descendants.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so the only way bind fails is a missing child, reported as a
   * NullPointerException.
   */
  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups must succeed to reach the constructor. The first null breaks out with
    // id still set to that view's id.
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

      return new ProgressViewBinding(rootView, marker, marker2, parentFrameLayout, parentHolder,
          pointerView, pointerView2, progressHolder, totalSessionCountHolder, tvBottom,
          tvBottomCount, tvTop, tvTopCount, tvTotalCount);
    }
    // For example, if tvTopCount is absent, id equals R.id.tvTopCount here and the message ends in
    // id/tvTopCount; tvTotalCount is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
