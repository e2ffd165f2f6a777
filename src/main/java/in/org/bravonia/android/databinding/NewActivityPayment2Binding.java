/*
 * Binds the views of the new_activity_payment2 layout into one object so callers reach each widget
 * through a typed final field instead of repeated findViewById calls. Callers either inflate the
 * layout through one of the two inflate overloads or hand an already inflated tree to bind; both
 * routes end in bind, which resolves every id once and fails fast. The private constructor only
 * stores what bind found, so an instance exists only when every listed view was present. Nothing
 * is recomputed afterwards, so the fields stay tied to the single view tree they were read from.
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
 * Holds a reference to the root LinearLayout and to each required descendant of the payment
 * screen; every field is final and non-null once construction succeeds. The instance keeps no
 * other state, so dropping it releases no resources beyond those references, and a new instance is
 * needed whenever the layout is inflated again.
 */
public final class NewActivityPayment2Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a layout whose top element is another type fails with a ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoupon;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnForZeroAmt;

  @NonNull
  public final Button btnPay;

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

  @NonNull
  public final RelativeLayout couponEditLayout;

  /**
   * Read from R.id.couponLayout; the next field comes from the different id R.id.coupon_layout,
   * and the trailing 1 is what keeps the two field names from clashing.
   */
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout couponLayout1;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageButton ibRemoveCoupon;

  @NonNull
  public final ImageButton ibRemoveStar;

  @NonNull
  public final TextView instructionText;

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
  public final RelativeLayout offlineImageLayout;

  @NonNull
  public final LinearLayout offlineLayout;

  /**
   * Together with onlinePayment and chkBox, one of the three CheckBox fields; bind only checks
   * that each exists, so any rule about how they relate must live in the code that uses this
   * binding.
   */
  @NonNull
  public final CheckBox offlinePayment;

  @NonNull
  public final RelativeLayout onlineImageLayout;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final LinearLayout onlineLayoutOptions;

  @NonNull
  public final CheckBox onlinePayment;

  @NonNull
  public final LinearLayout payTmContainerLayout;

  @NonNull
  public final RelativeLayout payTmLayout;

  @NonNull
  public final RelativeLayout payUMoneyLayout;

  @NonNull
  public final TextView payableAmtTxt;

  @NonNull
  public final LinearLayout payableLayout;

  @NonNull
  public final RelativeLayout paypalRel;

  @NonNull
  public final TextView qrCode;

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
  public final TextView starText;

  @NonNull
  public final TextView starsSubtotalTxt;

  @NonNull
  public final TextView starsUsedTxt;

  @NonNull
  public final RelativeLayout startContentLayout;

  @NonNull
  public final TextView subTotalTxt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStrike;

  @NonNull
  public final TextView txtPayUMoney;

  @NonNull
  public final TextView upiAccTxt;

  /**
   * Stores the views in the exact order bind passes them; several parameters share a type, so
   * swapping two arguments of the same type would compile and silently bind the wrong widget.
   */
  private NewActivityPayment2Binding(@NonNull LinearLayout rootView, @NonNull TextView addCoupon,
      @NonNull Button btnApply, @NonNull Button btnCash, @NonNull Button btnForZeroAmt,
      @NonNull Button btnPay, @NonNull Button btnPaypal, @NonNull Button btnPaytm,
      @NonNull Button btnRazor, @NonNull RelativeLayout cashLayout, @NonNull CheckBox chkBox,
      @NonNull TextView couponDiscount, @NonNull TextView couponDiscountAmount,
      @NonNull RelativeLayout couponEditLayout, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout couponLayout1, @NonNull TextView couponText, @NonNull EditText etCouponCode,
      @NonNull ImageButton ibRemoveCoupon, @NonNull ImageButton ibRemoveStar,
      @NonNull TextView instructionText, @NonNull ImageView ivCashLogo, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPayTmQRCode, @NonNull ImageView ivPaypal,
      @NonNull ImageView ivPaytmLogo, @NonNull ImageView ivrazorpay,
      @NonNull RelativeLayout offlineImageLayout, @NonNull LinearLayout offlineLayout,
      @NonNull CheckBox offlinePayment, @NonNull RelativeLayout onlineImageLayout,
      @NonNull LinearLayout onlineLayout, @NonNull LinearLayout onlineLayoutOptions,
      @NonNull CheckBox onlinePayment, @NonNull LinearLayout payTmContainerLayout,
      @NonNull RelativeLayout payTmLayout, @NonNull RelativeLayout payUMoneyLayout,
      @NonNull TextView payableAmtTxt, @NonNull LinearLayout payableLayout,
      @NonNull RelativeLayout paypalRel, @NonNull TextView qrCode,
      @NonNull RelativeLayout razorpayRel, @NonNull LinearLayout redeemStarsLl,
      @NonNull TextView starCondition, @NonNull LinearLayout starLayout,
      @NonNull LinearLayout starRedemptionCode, @NonNull TextView starText,
      @NonNull TextView starsSubtotalTxt, @NonNull TextView starsUsedTxt,
      @NonNull RelativeLayout startContentLayout, @NonNull TextView subTotalTxt,
      @NonNull TextView tvAmount, @NonNull TextView tvStrike, @NonNull TextView txtPayUMoney,
      @NonNull TextView upiAccTxt) {
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // this constructor.
    this.rootView = rootView;
    this.addCoupon = addCoupon;
    this.btnApply = btnApply;
    this.btnCash = btnCash;
    this.btnForZeroAmt = btnForZeroAmt;
    this.btnPay = btnPay;
    this.btnPaypal = btnPaypal;
    this.btnPaytm = btnPaytm;
    this.btnRazor = btnRazor;
    this.cashLayout = cashLayout;
    this.chkBox = chkBox;
    this.couponDiscount = couponDiscount;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponEditLayout = couponEditLayout;
    this.couponLayout = couponLayout;
    this.couponLayout1 = couponLayout1;
    this.couponText = couponText;
    this.etCouponCode = etCouponCode;
    this.ibRemoveCoupon = ibRemoveCoupon;
    this.ibRemoveStar = ibRemoveStar;
    this.instructionText = instructionText;
    this.ivCashLogo = ivCashLogo;
    this.ivLogo = ivLogo;
    this.ivPayTmQRCode = ivPayTmQRCode;
    this.ivPaypal = ivPaypal;
    this.ivPaytmLogo = ivPaytmLogo;
    this.ivrazorpay = ivrazorpay;
    this.offlineImageLayout = offlineImageLayout;
    this.offlineLayout = offlineLayout;
    this.offlinePayment = offlinePayment;
    this.onlineImageLayout = onlineImageLayout;
    this.onlineLayout = onlineLayout;
    this.onlineLayoutOptions = onlineLayoutOptions;
    this.onlinePayment = onlinePayment;
    this.payTmContainerLayout = payTmContainerLayout;
    this.payTmLayout = payTmLayout;
    this.payUMoneyLayout = payUMoneyLayout;
    this.payableAmtTxt = payableAmtTxt;
    this.payableLayout = payableLayout;
    this.paypalRel = paypalRel;
    this.qrCode = qrCode;
    this.razorpayRel = razorpayRel;
    this.redeemStarsLl = redeemStarsLl;
    this.starCondition = starCondition;
    this.starLayout = starLayout;
    this.starRedemptionCode = starRedemptionCode;
    this.starText = starText;
    this.starsSubtotalTxt = starsSubtotalTxt;
    this.starsUsedTxt = starsUsedTxt;
    this.startContentLayout = startContentLayout;
    this.subTotalTxt = subTotalTxt;
    this.tvAmount = tvAmount;
    this.tvStrike = tvStrike;
    this.txtPayUMoney = txtPayUMoney;
    this.upiAccTxt = upiAccTxt;
  }

  /**
   * Satisfies the ViewBinding contract; an activity typically passes this root to setContentView
   * so the stored fields and the visible tree are the same views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is built detached, and since no parent is given for layout
   * parameters, the root's own layout_ width and height attributes are not turned into layout
   * parameters by the inflater.
   */
  @NonNull
  public static NewActivityPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static NewActivityPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters for the root, but
    // attachToRoot is always false here; attaching is done separately below so the method returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.new_activity_payment2, parent, false);
    // Manual attach after inflation; since the root already carries parameters produced for this
    // parent, addView keeps the sizes declared in the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind applies to freshly
    // inflated trees too.
    return bind(root);
  }

  /**
   * Resolves all fifty-five child ids in a fixed sequence and returns a binding only if every one
   * is found; the first missing id in that sequence stops the search, and later ones are never
   * looked up. The view passed in must be the layout's LinearLayout root.
   */
  @NonNull
  public static NewActivityPayment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below with id
    // still holding the failing value; falling off the end is impossible because the block ends in
    // a return.
    missingId: {
      // Assigning id before the lookup is what makes the later error message name the right
      // resource; moving this line below the null check would report the previous id instead.
      id = R.id.add_coupon;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns the first match. The result is assigned to the declared
      // type, so a view with this id but an incompatible class throws ClassCastException here
      // rather than returning null.
      TextView addCoupon = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout variant in use lacks this id; the break skips every
      // remaining lookup, so for example a missing btnPay leaves btnPaypal and everything after it
      // unchecked.
      if (addCoupon == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnForZeroAmt;
      Button btnForZeroAmt = ViewBindings.findChildViewById(rootView, id);
      if (btnForZeroAmt == null) {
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

      id = R.id.coupon_edit_layout;
      RelativeLayout couponEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEditLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      // Distinct from R.id.couponLayout above even though the names differ only in case and
      // underscore; both ids must exist in the layout for bind to succeed.
      id = R.id.coupon_layout;
      LinearLayout couponLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout1 == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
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

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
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

      id = R.id.offline_image_layout;
      RelativeLayout offlineImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineImageLayout == null) {
        break missingId;
      }

      id = R.id.offline_layout;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.offline_payment;
      CheckBox offlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (offlinePayment == null) {
        break missingId;
      }

      id = R.id.online_image_layout;
      RelativeLayout onlineImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineImageLayout == null) {
        break missingId;
      }

      id = R.id.online_layout;
      LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.online_layout_options;
      LinearLayout onlineLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayoutOptions == null) {
        break missingId;
      }

      id = R.id.online_payment;
      CheckBox onlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayment == null) {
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

      id = R.id.payable_amt_txt;
      TextView payableAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmtTxt == null) {
        break missingId;
      }

      id = R.id.payable_layout;
      LinearLayout payableLayout = ViewBindings.findChildViewById(rootView, id);
      if (payableLayout == null) {
        break missingId;
      }

      id = R.id.paypal_rel;
      RelativeLayout paypalRel = ViewBindings.findChildViewById(rootView, id);
      if (paypalRel == null) {
        break missingId;
      }

      id = R.id.qr_code;
      TextView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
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

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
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

      id = R.id.start_content_layout;
      RelativeLayout startContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (startContentLayout == null) {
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

      id = R.id.txtPayUMoney;
      TextView txtPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUMoney == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves every earlier lookup found its view, which
      // is why each constructor argument is known to be non-null.
      id = R.id.upi_acc_txt;
      TextView upiAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (upiAccTxt == null) {
        break missingId;
      }

      // Casting rootView here, after all lookups, means a root of the wrong type is only detected
      // once every child id has already been found.
      return new NewActivityPayment2Binding((LinearLayout) rootView, addCoupon, btnApply, btnCash,
          btnForZeroAmt, btnPay, btnPaypal, btnPaytm, btnRazor, cashLayout, chkBox, couponDiscount,
          couponDiscountAmount, couponEditLayout, couponLayout, couponLayout1, couponText,
          etCouponCode, ibRemoveCoupon, ibRemoveStar, instructionText, ivCashLogo, ivLogo,
          ivPayTmQRCode, ivPaypal, ivPaytmLogo, ivrazorpay, offlineImageLayout, offlineLayout,
          offlinePayment, onlineImageLayout, onlineLayout, onlineLayoutOptions, onlinePayment,
          payTmContainerLayout, payTmLayout, payUMoneyLayout, payableAmtTxt, payableLayout,
          paypalRel, qrCode, razorpayRel, redeemStarsLl, starCondition, starLayout,
          starRedemptionCode, starText, starsSubtotalTxt, starsUsedTxt, startContentLayout,
          subTotalTxt, tvAmount, tvStrike, txtPayUMoney, upiAccTxt);
    }
    // Reached only through a break, so id is the first unresolved id;
    // getResources().getResourceName turns it into the form package:type/entry, for example a
    // missing btnPay gives a name ending in id/btnPay. If the id had no resource entry, this call
    // itself would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised deliberately so callers see the failure at bind time with the
    // resource name, rather than later when an unset field is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
