/*
 * Binds one inflated list-item layout to typed references for its eight named child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id and builds the instance through the private
 * constructor. bind can also be called directly on a view already inflated from this layout. The
 * fields never change after construction, and the root must be a LinearLayout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.StackedHorizontalProgressBar;

public final class ClassChildrenListingItemViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final StackedHorizontalProgressBar progressView;

  @NonNull
  public final LinearLayout totalSessionCountHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSessionAttended;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for every argument.
   */
  private ClassChildrenListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHolder, @NonNull CircleImageView iv,
      @NonNull StackedHorizontalProgressBar progressView,
      @NonNull LinearLayout totalSessionCountHolder, @NonNull TextView tvName,
      @NonNull TextView tvSessionAttended, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.iv = iv;
    this.progressView = progressView;
    this.totalSessionCountHolder = totalSessionCountHolder;
    this.tvName = tvName;
    this.tvSessionAttended = tvSessionAttended;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassChildrenListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassChildrenListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.class_children_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassChildrenListingItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    // Lookups stop at the first failure. If tvName is absent, the four views before it are found,
    // id is R.id.tvName at the break, and the last three are never searched.
    missingId: {
      id = R.id.itemHolder;
      LinearLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.iv;
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressView;
      StackedHorizontalProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.totalSessionCountHolder;
      LinearLayout totalSessionCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalSessionCountHolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSessionAttended;
      TextView tvSessionAttended = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionAttended == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new ClassChildrenListingItemViewBinding((LinearLayout) rootView, itemHolder, iv,
          progressView, totalSessionCountHolder, tvName, tvSessionAttended, tvStatus, tvTotalCount);
    }
    // getResourceName turns the int id into its package:id/entry name, giving a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
