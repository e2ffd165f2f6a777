/*
 * Connects InstituteFeesActivity's payment-month, list, total, coupon and discount fields to the
 * layout, and wires three debounced click handlers: add coupon, pay and remove coupon.
 * btnAddCoupon is bound both as a Button field and as a click source, while btnPay and
 * ibRemoveCoupon only get listeners. unbind reverses all of this once; calling it again throws
 * IllegalStateException.
 */
package in.org.bravonia.android.activities.institute;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class InstituteFeesActivity_ViewBinding implements Unbinder {
  private InstituteFeesActivity target;

  /**
   * The three View fields hold the clicked views so that unbind can detach their listeners; none
   * of them is handed to the activity.
   */
  private View btnAddCouponView;

  private View btnPayView;

  private View ibRemoveCouponView;

  /**
   * Without an explicit root view, the activity window's decor view is searched.
   */
  public InstituteFeesActivity_ViewBinding(InstituteFeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstituteFeesActivity_ViewBinding(final InstituteFeesActivity target, View source) {
    this.target = target;

    target.tvPaymentMonth = Utils.findRequiredViewAsType(source, R.id.tvPaymentMonth, "field 'tvPaymentMonth'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    View view;
    // The same view serves both the field, after a cast to Button, and the onAddCoupon listener.
    // The description names both uses, so a missing view is reported against either one.
    view = Utils.findRequiredView(source, R.id.btnAddCoupon, "field 'btnAddCoupon' and method 'onAddCoupon'");
    target.btnAddCoupon = Utils.castView(view, R.id.btnAddCoupon, "field 'btnAddCoupon'", Button.class);
    btnAddCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveCoupon, "method 'onRemoveCoupon'");
    ibRemoveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target once and nulling it before anything else makes a second call fail at once
    // instead of clearing the views twice.
    InstituteFeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMonth = null;
    target.recyclerView = null;
    target.tvTotalAmount = null;
    target.couponLayout = null;
    target.tvCouponCode = null;
    target.tvDiscountAmount = null;
    target.btnAddCoupon = null;

    btnAddCouponView.setOnClickListener(null);
    btnAddCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ibRemoveCouponView.setOnClickListener(null);
    ibRemoveCouponView = null;
  }
}
