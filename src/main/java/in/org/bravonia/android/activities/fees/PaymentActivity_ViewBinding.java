/*
 * Connects PaymentActivity's view fields to the views of its layout, sends six views' clicks to
 * the activity's handler methods, and undoes both on unbind. The constructor looks up each view by
 * id under the given root and casts it to the field's type. It then installs a
 * DebouncingOnClickListener on six views and keeps each of those views in a field of its own.
 * unbind() may run only once, after the constructor: it nulls every view field of the activity,
 * then uses the kept views to clear the six listeners, so the views no longer reach the activity.
 */
package in.org.bravonia.android.activities.fees;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor; unbind() nulls it and uses that null to detect a
   * second call.
   */
  private PaymentActivity target;

  /**
   * Kept views whose click listeners unbind() must clear. The matching activity fields are nulled
   * before the listeners are removed, so unbind() reaches the views through these copies.
   */
  private View viewTvCouponApply;

  private View viewRlPayUMoney;

  private View viewRlPaytm;

  /**
   * rlUPIIPName has no field on the activity, so this is the only reference to it that unbind()
   * can use to detach its listener.
   */
  private View viewRlUPIIPName;

  private View viewRlCash;

  private View viewTvPayNow;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. Call it only after the activity's content view is set, or the required lookups fail.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent; the typed calls also throw if the view is
   * not of the given class. A layout missing any of these ids therefore fails here, not later with
   * a null field.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field or method in the failure message of the lookup.
    target.llChoosePayment = Utils.findRequiredViewAsType(source, R.id.llChoosePayment, "field 'llChoosePayment'", LinearLayout.class);
    target.ic_check1 = Utils.findRequiredViewAsType(source, R.id.ic_check1, "field 'ic_check1'", ImageView.class);
    target.ibRemoveCoupon = Utils.findRequiredViewAsType(source, R.id.ibRemoveCoupon, "field 'ibRemoveCoupon'", ImageButton.class);
    target.ic_check2 = Utils.findRequiredViewAsType(source, R.id.ic_check2, "field 'ic_check2'", ImageView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.llCouponDiscount = Utils.findRequiredViewAsType(source, R.id.llCouponDiscount, "field 'llCouponDiscount'", LinearLayout.class);
    target.couponDiscount = Utils.findRequiredViewAsType(source, R.id.couponDiscount, "field 'couponDiscount'", TextView.class);
    target.starRedemption = Utils.findRequiredViewAsType(source, R.id.starRedemption, "field 'starRedemption'", TextView.class);
    target.llCouponApplied = Utils.findRequiredViewAsType(source, R.id.llCouponApplied, "field 'llCouponApplied'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlRedeemStar = Utils.findRequiredViewAsType(source, R.id.rlRedeemStar, "field 'rlRedeemStar'", RelativeLayout.class);
    target.tvRedeemStar = Utils.findRequiredViewAsType(source, R.id.tvRedeemStar, "field 'tvRedeemStar'", TextView.class);
    target.tvRedeemStarText = Utils.findRequiredViewAsType(source, R.id.tvRedeemStarText, "field 'tvRedeemStarText'", TextView.class);
    target.tvRedeemStarTextAmount = Utils.findRequiredViewAsType(source, R.id.tvRedeemStarTextAmount, "field 'tvRedeemStarTextAmount'", TextView.class);
    target.llStarRedemption = Utils.findRequiredViewAsType(source, R.id.llStarRedemption, "field 'llStarRedemption'", LinearLayout.class);
    target.llStarRedeemApplied = Utils.findRequiredViewAsType(source, R.id.llStarRedeemApplied, "field 'llStarRedeemApplied'", LinearLayout.class);
    target.ibRemoveStar = Utils.findRequiredViewAsType(source, R.id.ibRemoveStar, "field 'ibRemoveStar'", ImageButton.class);
    target.rlCash = Utils.findRequiredViewAsType(source, R.id.rlCash, "field 'rlCash'", RelativeLayout.class);
    // horizontalDivider is bound as a plain View, so a view of any type with that id is accepted.
    target.horizontalDivider = Utils.findRequiredViewAsType(source, R.id.horizontalDivider, "field 'horizontalDivider'", View.class);
    target.tvChoosePayment = Utils.findRequiredViewAsType(source, R.id.tvChoosePayment, "field 'tvChoosePayment'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tvPayNow, "field 'tvPayNow'", TextView.class);
    target.rlPayUMoney = Utils.findRequiredViewAsType(source, R.id.rlPayUMoney, "field 'rlPayUMoney'", RelativeLayout.class);
    target.rlPaytm = Utils.findRequiredViewAsType(source, R.id.rlPaytm, "field 'rlPaytm'", RelativeLayout.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", LinearLayout.class);
    target.tvTotalStar = Utils.findRequiredViewAsType(source, R.id.tvTotalStar, "field 'tvTotalStar'", TextView.class);
    target.tvBoardName = Utils.findRequiredViewAsType(source, R.id.tvBoardName, "field 'tvBoardName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvPerMonth = Utils.findRequiredViewAsType(source, R.id.tvPerMonth, "field 'tvPerMonth'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tvActualAmount, "field 'tvActualAmount'", TextView.class);
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
    target.tvCouponApply = Utils.findRequiredViewAsType(source, R.id.tvCouponApply, "field 'tvCouponApply'", TextView.class);
    target.tvAppliedCouponText = Utils.findRequiredViewAsType(source, R.id.tvAppliedCouponText, "field 'tvAppliedCouponText'", TextView.class);
    target.tvAppliedCouponTextAmount = Utils.findRequiredViewAsType(source, R.id.tvAppliedCouponTextAmount, "field 'tvAppliedCouponTextAmount'", TextView.class);
    target.tvValidUpto = Utils.findRequiredViewAsType(source, R.id.tvValidUpto, "field 'tvValidUpto'", TextView.class);
    target.llSubTotal = Utils.findRequiredViewAsType(source, R.id.llSubTotal, "field 'llSubTotal'", LinearLayout.class);
    target.subTotal = Utils.findRequiredViewAsType(source, R.id.subTotal, "field 'subTotal'", TextView.class);
    // tvCouponApply is looked up a second time, untyped, to attach its click handler, so the same
    // view ends up in both the activity field and viewTvCouponApply.
    view = Utils.findRequiredView(source, R.id.tvCouponApply, "method 'onApplyCouponCode'");
    viewTvCouponApply = view;
    // The debouncing listener collapses a rapid double tap into a single call, so
    // onApplyCouponCode runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyCouponCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPayUMoney, "method 'onPayUCLick'");
    viewRlPayUMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayUCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPaytm, "method 'onPaytmClick'");
    viewRlPaytm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaytmClick();
      }
    });
    // rlUPIIPName only gets a click handler: no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.rlUPIIPName, "method 'onUpiIdClick'");
    viewRlUPIIPName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpiIdClick();
      }
    });
    // rlCash is both an activity field and a click target, as are tvPayNow and the rlPayUMoney and
    // rlPaytm rows.
    view = Utils.findRequiredView(source, R.id.rlCash, "method 'onCashButtonClick'");
    viewRlCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayNow, "method 'onPayButtonClick'");
    viewTvPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Because target is nulled just below, a second call throws here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoosePayment = null;
    target.ic_check1 = null;
    target.ibRemoveCoupon = null;
    target.ic_check2 = null;
    target.llCoupon = null;
    target.llCouponDiscount = null;
    target.couponDiscount = null;
    target.starRedemption = null;
    target.llCouponApplied = null;
    target.rlBottom = null;
    target.rlRedeemStar = null;
    target.tvRedeemStar = null;
    target.tvRedeemStarText = null;
    target.tvRedeemStarTextAmount = null;
    target.llStarRedemption = null;
    target.llStarRedeemApplied = null;
    target.ibRemoveStar = null;
    target.rlCash = null;
    target.horizontalDivider = null;
    target.tvChoosePayment = null;
    target.tvAmount = null;
    target.tvPayNow = null;
    target.rlPayUMoney = null;
    target.rlPaytm = null;
    target.llDescription = null;
    target.tvTotalStar = null;
    target.tvBoardName = null;
    target.tvClassName = null;
    target.tvPerMonth = null;
    target.tvActualAmount = null;
    target.etCouponCode = null;
    target.tvCouponApply = null;
    target.tvAppliedCouponText = null;
    target.tvAppliedCouponTextAmount = null;
    target.tvValidUpto = null;
    target.llSubTotal = null;
    target.subTotal = null;

    // The anonymous listeners capture target, so leaving them set would keep the activity
    // reachable from each view.
    viewTvCouponApply.setOnClickListener(null);
    viewTvCouponApply = null;
    viewRlPayUMoney.setOnClickListener(null);
    viewRlPayUMoney = null;
    viewRlPaytm.setOnClickListener(null);
    viewRlPaytm = null;
    viewRlUPIIPName.setOnClickListener(null);
    viewRlUPIIPName = null;
    viewRlCash.setOnClickListener(null);
    viewRlCash = null;
    viewTvPayNow.setOnClickListener(null);
    viewTvPayNow = null;
  }
}
