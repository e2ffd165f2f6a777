/*
 * Holds typed references to the views of the activity_payment layout, including its payment
 * buttons, coupon and star redemption widgets, amount texts and per-option panels, so callers
 * reach them without their own id lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root inflated elsewhere.
 * bind searches for each required id under that root in a fixed order. It either builds the
 * binding through the private constructor or throws naming the first id not found. All fields are
 * final, so one instance stays tied to one view tree.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Final, and its only constructor is private, so every instance is produced by bind; code that
 * only knows the ViewBinding interface can still reach the root through getRoot.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnPay;

  /**
   * Bound to id btn_paypal; several fields here are camelCase forms of snake_case ids, so look up
   * the layout by the id rather than the field name.
   */
  @NonNull
  public final Button btnPaypal;

  @NonNull
  public final Button btnPaytm;

  @NonNull
  public final Button btnRazor;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final CheckBox chkBox;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final TextView couponDiscountAmount;

  /**
   * Bound to id couponLayout, which differs from coupon_layout held by couponLayout1.
   */
  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Bound to id coupon_layout; the trailing 1 only keeps this field name apart from couponLayout,
   * so the two are distinct views and swapping them would address the wrong one.
   */
  @NonNull
  public final LinearLayout couponLayout1;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageButton ibRemoveCoupon;

  @NonNull
  public final ImageButton ibRemoveStar;

  @NonNull
  public final ImageView ivCashLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPayTmQRCode;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivPaytmLogo;

  @NonNull
  public final ImageView ivrazorpay;

  @NonNull
  public final LinearLayout payTmContainerLayout;

  @NonNull
  public final RelativeLayout payTmLayout;

  @NonNull
  public final RelativeLayout payUMoneyLayout;

  @NonNull
  public final TextView payableAmtTxt;

  @NonNull
  public final RelativeLayout paypalRel;

  @NonNull
  public final RelativeLayout razorpayRel;

  @NonNull
  public final LinearLayout redeemStarsLl;

  @NonNull
  public final TextView starCondition;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final LinearLayout starRedemptionCode;

  @NonNull
  public final TextView starsSubtotalTxt;

  @NonNull
  public final TextView starsUsedTxt;

  @NonNull
  public final TextView subTotalTxt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStrike;

  @NonNull
  public final TextView upiAccTxt;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCash, @NonNull Button btnPay, @NonNull Button btnPaypal,
      @NonNull Button btnPaytm, @NonNull Button btnRazor, @NonNull RelativeLayout cashLayout,
      @NonNull CheckBox chkBox, @NonNull TextView couponDiscount,
      @NonNull TextView couponDiscountAmount, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout couponLayout1, @NonNull EditText etCouponCode,
      @NonNull ImageButton ibRemoveCoupon, @NonNull ImageButton ibRemoveStar,
      @NonNull ImageView ivCashLogo, @NonNull ImageView ivLogo, @NonNull ImageView ivPayTmQRCode,
      @NonNull ImageView ivPaypal, @NonNull ImageView ivPaytmLogo, @NonNull ImageView ivrazorpay,
      @NonNull LinearLayout payTmContainerLayout, @NonNull RelativeLayout payTmLayout,
      @NonNull RelativeLayout payUMoneyLayout, @NonNull TextView payableAmtTxt,
      @NonNull RelativeLayout paypalRel, @NonNull RelativeLayout razorpayRel,
      @NonNull LinearLayout redeemStarsLl, @NonNull TextView starCondition,
      @NonNull LinearLayout starLayout, @NonNull LinearLayout starRedemptionCode,
      @NonNull TextView starsSubtotalTxt, @NonNull TextView starsUsedTxt,
      @NonNull TextView subTotalTxt, @NonNull TextView tvAmount, @NonNull TextView tvStrike,
      @NonNull TextView upiAccTxt) {
    // Views are stored by reference, so each field acts on the live view in the tree, not on a
    // copy.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCash = btnCash;
    this.btnPay = btnPay;
    this.btnPaypal = btnPaypal;
    this.btnPaytm = btnPaytm;
    this.btnRazor = btnRazor;
    this.cashLayout = cashLayout;
    this.chkBox = chkBox;
    this.couponDiscount = couponDiscount;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponLayout = couponLayout;
    this.couponLayout1 = couponLayout1;
    this.etCouponCode = etCouponCode;
    this.ibRemoveCoupon = ibRemoveCoupon;
    this.ibRemoveStar = ibRemoveStar;
    this.ivCashLogo = ivCashLogo;
    this.ivLogo = ivLogo;
    this.ivPayTmQRCode = ivPayTmQRCode;
    this.ivPaypal = ivPaypal;
    this.ivPaytmLogo = ivPaytmLogo;
    this.ivrazorpay = ivrazorpay;
    this.payTmContainerLayout = payTmContainerLayout;
    this.payTmLayout = payTmLayout;
    this.payUMoneyLayout = payUMoneyLayout;
    this.payableAmtTxt = payableAmtTxt;
    this.paypalRel = paypalRel;
    this.razorpayRel = razorpayRel;
    this.redeemStarsLl = redeemStarsLl;
    this.starCondition = starCondition;
    this.starLayout = starLayout;
    this.starRedemptionCode = starRedemptionCode;
    this.starsSubtotalTxt = starsSubtotalTxt;
    this.starsUsedTxt = starsUsedTxt;
    this.subTotalTxt = subTotalTxt;
    this.tvAmount = tvAmount;
    this.tvStrike = tvStrike;
    this.upiAccTxt = upiAccTxt;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, matching the cast
   * bind applies to its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's own layout_ attributes have no
   * parent to build layout params from; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true inflate would return parent instead of the new root,
    // and bind needs the layout's own root. Passing parent still lets the root take layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Adding the root by hand yields the same tree as attaching during inflation while keeping
    // root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all the ids below. The cast happens only after every
   * lookup succeeds, so a wrong root type fails there with ClassCastException rather than with the
   * missing-id message.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: each step stores its id in id before the
    // search, so a break leaves id naming the first view not found, and no later id is checked.
    // Example: if btn_paypal is absent, btnApply, btnCash and btnPay are found, id becomes
    // R.id.btn_paypal, the search returns null, and the break jumps to the throw below.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches under rootView, and its result is cast to the variable's type,
      // so a view with this id but of another class throws ClassCastException here instead of
      // breaking out.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_paypal;
      Button btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnPaytm;
      Button btnPaytm = ViewBindings.findChildViewById(rootView, id);
      if (btnPaytm == null) {
        break missingId;
      }

      id = R.id.btn_razor;
      Button btnRazor = ViewBindings.findChildViewById(rootView, id);
      if (btnRazor == null) {
        break missingId;
      }

      id = R.id.cashLayout;
      RelativeLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.chkBox;
      CheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.coupon_discount_amount;
      TextView couponDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountAmount == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      // Searches coupon_layout, not couponLayout, which was checked just above; the layout needs
      // both ids.
      LinearLayout couponLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout1 == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.ibRemoveCoupon;
      ImageButton ibRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ibRemoveStar;
      ImageButton ibRemoveStar = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveStar == null) {
        break missingId;
      }

      id = R.id.ivCashLogo;
      ImageView ivCashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCashLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPayTmQRCode;
      ImageView ivPayTmQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTmQRCode == null) {
        break missingId;
      }

      id = R.id.ivPaypal;
      ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.ivPaytmLogo;
      ImageView ivPaytmLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytmLogo == null) {
        break missingId;
      }

      id = R.id.ivrazorpay;
      ImageView ivrazorpay = ViewBindings.findChildViewById(rootView, id);
      if (ivrazorpay == null) {
        break missingId;
      }

      id = R.id.payTmContainerLayout;
      LinearLayout payTmContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTmContainerLayout == null) {
        break missingId;
      }

      id = R.id.payTmLayout;
      RelativeLayout payTmLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTmLayout == null) {
        break missingId;
      }

      id = R.id.payUMoneyLayout;
      RelativeLayout payUMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (payUMoneyLayout == null) {
        break missingId;
      }

      // From here the ids are mostly snake_case, each mapped to a camelCase local and field made
      // of the same words.
      id = R.id.payable_amt_txt;
      TextView payableAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmtTxt == null) {
        break missingId;
      }

      id = R.id.paypal_rel;
      RelativeLayout paypalRel = ViewBindings.findChildViewById(rootView, id);
      if (paypalRel == null) {
        break missingId;
      }

      id = R.id.razorpay_rel;
      RelativeLayout razorpayRel = ViewBindings.findChildViewById(rootView, id);
      if (razorpayRel == null) {
        break missingId;
      }

      id = R.id.redeem_stars_ll;
      LinearLayout redeemStarsLl = ViewBindings.findChildViewById(rootView, id);
      if (redeemStarsLl == null) {
        break missingId;
      }

      id = R.id.star_condition;
      TextView starCondition = ViewBindings.findChildViewById(rootView, id);
      if (starCondition == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.star_redemption_code;
      LinearLayout starRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (starRedemptionCode == null) {
        break missingId;
      }

      id = R.id.stars_subtotal_txt;
      TextView starsSubtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (starsSubtotalTxt == null) {
        break missingId;
      }

      id = R.id.stars_used_txt;
      TextView starsUsedTxt = ViewBindings.findChildViewById(rootView, id);
      if (starsUsedTxt == null) {
        break missingId;
      }

      id = R.id.sub_total_txt;
      TextView subTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTxt == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStrike;
      TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      // Last required id; the constructor call below runs only once this lookup also succeeds.
      id = R.id.upi_acc_txt;
      TextView upiAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (upiAccTxt == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. Argument order must match the constructor's
      // parameter list exactly, because the compiler cannot catch a swap between neighbours of the
      // same type.
      return new ActivityPaymentBinding((LinearLayout) rootView, btnApply, btnCash, btnPay,
          btnPaypal, btnPaytm, btnRazor, cashLayout, chkBox, couponDiscount, couponDiscountAmount,
          couponLayout, couponLayout1, etCouponCode, ibRemoveCoupon, ibRemoveStar, ivCashLogo,
          ivLogo, ivPayTmQRCode, ivPaypal, ivPaytmLogo, ivrazorpay, payTmContainerLayout,
          payTmLayout, payUMoneyLayout, payableAmtTxt, paypalRel, razorpayRel, redeemStarsLl,
          starCondition, starLayout, starRedemptionCode, starsSubtotalTxt, starsUsedTxt,
          subTotalTxt, tvAmount, tvStrike, upiAccTxt);
    }
    // Reached only through a break. getResourceName renders the stored id as package:type/entry
    // text, so the example above yields a name ending in id/btn_paypal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller ever receives an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
