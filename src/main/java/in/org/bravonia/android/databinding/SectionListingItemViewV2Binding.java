/*
 * Binds a list-item layout whose root is a LinearLayout, giving typed final references to the root
 * and seven descendants so callers do not repeat lookups. Callers get an instance from either
 * inflate overload, which inflates the layout resource and hands the root to bind, or call bind on
 * a view already inflated from that layout. bind looks up each required descendant by id and
 * throws if any is absent, so a returned binding never holds a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SectionListingItemViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind takes both from the one root view rather
   * than looking this up by id.
   */
  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View leftView;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvSessionNumber;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectName;

  private SectionListingItemViewV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHolder, @NonNull ImageView ivPlay, @NonNull View leftView,
      @NonNull RatingBar rb, @NonNull TextView tvChapterName, @NonNull TextView tvSessionNumber,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.ivPlay = ivPlay;
    this.leftView = leftView;
    this.rb = rb;
    this.tvChapterName = tvChapterName;
    this.tvSessionNumber = tvSessionNumber;
    this.tvSubject = tvSubject;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static SectionListingItemViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListingItemViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies fitting layout
    // params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.section_listing_item_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListingItemViewV2Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // The root itself serves as itemHolder, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemHolder = (LinearLayout) rootView;

      // Lookups run in this fixed order and the first null ends the block; for example, if ivPlay
      // is found but left_view is not, id stays R.id.left_view and the later views are never
      // searched.
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSessionNumber;
      TextView tvSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionNumber == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new SectionListingItemViewV2Binding((LinearLayout) rootView, itemHolder, ivPlay,
          leftView, rb, tvChapterName, tvSessionNumber, tvSubject, tvSubjectName);
    }
    // Reached only through a break; the failing id is turned into its full resource name for the
    // message, and throwing here means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
