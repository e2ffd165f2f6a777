/*
 * Binds ApplyCouponBottomSheet to its inflated view: it finds the coupon box and wires the close
 * and apply buttons to onCloseButtonClick and onApplyCoupon. unbind then undoes all of it.
 */
package in.org.bravonia.android.bottomsheets;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ApplyCouponBottomSheet_ViewBinding implements Unbinder {
  private ApplyCouponBottomSheet target;

  /**
   * Both button views are kept only so unbind can detach their listeners.
   */
  private View view7f0a00fe;

  private View view7f0a00f5;

  public ApplyCouponBottomSheet_ViewBinding(final ApplyCouponBottomSheet target, View source) {
    this.target = target;

    View view;
    target.mEtCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'mEtCouponCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseButtonClick'");
    view7f0a00fe = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before it re-enables
    // itself, so a quick double tap on Apply reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onApplyCoupon'");
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCouponBottomSheet target = this.target;
    // A second unbind throws, so each sheet's onDestroyView must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCouponCode = null;

    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}
