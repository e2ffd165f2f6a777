/*
 * Binds one student row in a listing: a LinearLayout root holding a menu icon and four text views,
 * each exposed as a final field so callers need no id lookups. Both inflate overloads build the
 * row from its layout and pass it to bind. bind looks up the five children in a fixed order and
 * throws on the first one it cannot find. Once built, the binding keeps the same view objects, and
 * getRoot returns the row so it can be placed in a list or a parent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class OfflineClassStudentListingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentName;

  /**
   * Private, so a binding can only come from bind, and bind calls this only after every child has
   * been found.
   */
  private OfflineClassStudentListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenu, @NonNull TextView tvAge, @NonNull TextView tvCircle,
      @NonNull TextView tvName, @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvAge = tvAge;
    this.tvCircle = tvCircle;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineClassStudentListingItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached; the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineClassStudentListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent therefore only supplies layout
    // params, and attaching happens just below. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offline_class_student_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineClassStudentListingItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCircle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      // The cast runs only after all five children are found. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new OfflineClassStudentListingItemViewBinding((LinearLayout) rootView, ivMenu, tvAge,
          tvCircle, tvName, tvParentName);
    }
    // getResourceName turns the int id into a readable name such as package:id/tvAge. When several
    // children are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
