/*
 * Gives typed access to the views of the item_plan layout, so callers reach each child without
 * repeated id lookups. Bind is the only way to build an instance, and both inflate overloads reach
 * it after inflating the layout. It looks up ten required children under the root and throws if
 * any one is absent, so a returned binding has every field filled. The RelativeLayout root doubles
 * as cardView, so those two references point at the same view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final TextView monthlyprice;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  private ItemPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout cardView, @NonNull ImageView icCheck, @NonNull ImageView icStar,
      @NonNull TextView monthlyprice, @NonNull RelativeLayout rlParent, @NonNull TextView tvDivider,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvOff, @NonNull TextView tvPlan,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.icCheck = icCheck;
    this.icStar = icStar;
    this.monthlyprice = monthlyprice;
    this.rlParent = rlParent;
    this.tvDivider = tvDivider;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOff = tvOff;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so root is the layout's own RelativeLayout and not
    // the parent; attaching is done separately, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // Every failed lookup breaks to the shared error path below, and id still holds the last id
    // tried, which is exactly the missing view's id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup is needed because cardView is the root itself; a root of any other type throws
      // ClassCastException here, after arrow has already been found.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.icCheck;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.icStar;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.monthlyprice;
      TextView monthlyprice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyprice == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new binding is null.
      return new ItemPlanBinding((RelativeLayout) rootView, arrow, cardView, icCheck, icStar,
          monthlyprice, rlParent, tvDivider, tvFinalPrice, tvOff, tvPlan, tvPrice);
    }
    // Turns the numeric id into its resource name, so a missing tvOff yields a message naming
    // tvOff instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
