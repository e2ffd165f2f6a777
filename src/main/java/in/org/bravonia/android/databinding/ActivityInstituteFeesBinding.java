/*
 * Gives an activity typed references to the views of the institute fees screen: coupon add and
 * remove controls, the pay button, a list, and labels for coupon code, discount, payment month and
 * total. Both inflate overloads build the tree from R.layout.activity_institute_fees and pass its
 * root to bind. bind resolves each required child once and hands them all to the private
 * constructor. The resulting object never changes, and getRoot returns that same root for the
 * caller to install. A child missing from the layout stops construction with an exception naming
 * its ID.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityInstituteFeesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as RelativeLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCoupon;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final CardView cardSyllabus;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageButton ibRemoveCoupon;

  /**
   * Nothing here sets an adapter or layout manager on this list; the caller has to supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvPaymentMonth;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only bind calls this, so an instance exists only after all eleven child lookups succeeded, and
   * no field is ever null.
   */
  private ActivityInstituteFeesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCoupon,
      @NonNull Button btnPay, @NonNull LinearLayout buttonBar, @NonNull CardView cardSyllabus,
      @NonNull RelativeLayout couponLayout, @NonNull ImageButton ibRemoveCoupon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponCode,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvPaymentMonth,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAddCoupon = btnAddCoupon;
    this.btnPay = btnPay;
    this.buttonBar = buttonBar;
    this.cardSyllabus = cardSyllabus;
    this.couponLayout = couponLayout;
    this.ibRemoveCoupon = ibRemoveCoupon;
    this.recyclerView = recyclerView;
    this.tvCouponCode = tvCouponCode;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvPaymentMonth = tvPaymentMonth;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller installs it, typically with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but forcing attach to false lets the parent supply layout params for the
    // root, while the flag below decides attachment; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_institute_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteFeesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it, so
    // reaching the code after the block always means a required view was absent.
    missingId: {
      id = R.id.btnAddCoupon;
      // The lookup searches below the root, and assigning to a Button casts the result, so a view
      // with this ID but another class throws ClassCastException instead of taking the null path.
      Button btnAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoupon == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.cardSyllabus;
      CardView cardSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (cardSyllabus == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ibRemoveCoupon;
      ImageButton ibRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMonth;
      TextView tvPaymentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child was found; a layout whose root is not
      // a RelativeLayout fails at this point.
      return new ActivityInstituteFeesBinding((RelativeLayout) rootView, btnAddCoupon, btnPay,
          buttonBar, cardSyllabus, couponLayout, ibRemoveCoupon, recyclerView, tvCouponCode,
          tvDiscountAmount, tvPaymentMonth, tvTotalAmount);
    }
    // id still holds the first missing ID, because the lookups stop at the first null;
    // getResourceName turns it into a readable name, so a missing total label gives a message
    // ending in id/tvTotalAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
