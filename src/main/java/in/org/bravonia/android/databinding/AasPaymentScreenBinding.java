/*
 * Holds typed references to the views of the aas_payment_screen layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by resource id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, so a constructed binding never holds a null view.
 * The root is exposed through getRoot and must be a RelativeLayout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind builds instances, so the set of views is fixed at construction; the view fields are
 * public and final, so callers read them directly but can never reassign them.
 */
public final class AasPaymentScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as RelativeLayout because bind casts the inflated
   * root to that class, so a layout whose root is any other class fails with ClassCastException in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponDiscount;

  /**
   * Declared as a plain View, so bind accepts any view class at this id; the same holds for
   * horizontalDivider.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * The one EditText among these fields, so it is the only bound view here that takes typed input.
   */
  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageButton ibRemoveCoupon;

  @NonNull
  public final ImageButton ibRemoveStar;

  /**
   * Bound from the id ic_check1; ids written with underscores become camel-case field names, as
   * ic_check2 becomes icCheck2.
   */
  @NonNull
  public final ImageView icCheck1;

  @NonNull
  public final ImageView icCheck2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoosePayment;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponApplied;

  @NonNull
  public final LinearLayout llCouponDiscount;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llStarRedeem;

  @NonNull
  public final LinearLayout llStarRedeemApplied;

  @NonNull
  public final LinearLayout llStarRedemption;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlPayUMoney;

  @NonNull
  public final RelativeLayout rlPaytm;

  @NonNull
  public final RelativeLayout rlRedeemStar;

  @NonNull
  public final TextView starRedemption;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppliedCouponText;

  @NonNull
  public final TextView tvAppliedCouponTextAmount;

  @NonNull
  public final TextView tvBoardName;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCouponApply;

  @NonNull
  public final TextView tvDoYouHaveCoupon;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvRedeemStar;

  @NonNull
  public final TextView tvRedeemStarText;

  @NonNull
  public final TextView tvRedeemStarTextAmount;

  @NonNull
  public final TextView tvStarDescription;

  @NonNull
  public final TextView tvTotalStar;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvValidUpto;

  /**
   * Private, so bind is the only way to build a binding. The arguments follow the field order and
   * are stored unchanged, with no null checks here, because bind has already rejected any absent
   * view before it calls this.
   */
  private AasPaymentScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponDiscount, @NonNull View dividerBottom, @NonNull EditText etCouponCode,
      @NonNull View horizontalDivider, @NonNull ImageButton ibRemoveCoupon,
      @NonNull ImageButton ibRemoveStar, @NonNull ImageView icCheck1, @NonNull ImageView icCheck2,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChoosePayment,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponApplied,
      @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llStarRedeem, @NonNull LinearLayout llStarRedeemApplied,
      @NonNull LinearLayout llStarRedemption, @NonNull LinearLayout llSubTotal,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlPayUMoney, @NonNull RelativeLayout rlPaytm,
      @NonNull RelativeLayout rlRedeemStar, @NonNull TextView starRedemption,
      @NonNull TextView subTotal, @NonNull TextView tvActualAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvAppliedCouponText, @NonNull TextView tvAppliedCouponTextAmount,
      @NonNull TextView tvBoardName, @NonNull TextView tvChoosePayment,
      @NonNull TextView tvClassName, @NonNull TextView tvCouponApply,
      @NonNull TextView tvDoYouHaveCoupon, @NonNull TextView tvPayNow, @NonNull TextView tvPerMonth,
      @NonNull TextView tvRedeemStar, @NonNull TextView tvRedeemStarText,
      @NonNull TextView tvRedeemStarTextAmount, @NonNull TextView tvStarDescription,
      @NonNull TextView tvTotalStar, @NonNull TextView tvUpiId, @NonNull TextView tvValidUpto) {
    this.rootView = rootView;
    this.couponDiscount = couponDiscount;
    this.dividerBottom = dividerBottom;
    this.etCouponCode = etCouponCode;
    this.horizontalDivider = horizontalDivider;
    this.ibRemoveCoupon = ibRemoveCoupon;
    this.ibRemoveStar = ibRemoveStar;
    this.icCheck1 = icCheck1;
    this.icCheck2 = icCheck2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llBottom = llBottom;
    this.llChoosePayment = llChoosePayment;
    this.llCoupon = llCoupon;
    this.llCouponApplied = llCouponApplied;
    this.llCouponDiscount = llCouponDiscount;
    this.llDescription = llDescription;
    this.llStarRedeem = llStarRedeem;
    this.llStarRedeemApplied = llStarRedeemApplied;
    this.llStarRedemption = llStarRedemption;
    this.llSubTotal = llSubTotal;
    this.rlBottom = rlBottom;
    this.rlCash = rlCash;
    this.rlPayUMoney = rlPayUMoney;
    this.rlPaytm = rlPaytm;
    this.rlRedeemStar = rlRedeemStar;
    this.starRedemption = starRedemption;
    this.subTotal = subTotal;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvAppliedCouponText = tvAppliedCouponText;
    this.tvAppliedCouponTextAmount = tvAppliedCouponTextAmount;
    this.tvBoardName = tvBoardName;
    this.tvChoosePayment = tvChoosePayment;
    this.tvClassName = tvClassName;
    this.tvCouponApply = tvCouponApply;
    this.tvDoYouHaveCoupon = tvDoYouHaveCoupon;
    this.tvPayNow = tvPayNow;
    this.tvPerMonth = tvPerMonth;
    this.tvRedeemStar = tvRedeemStar;
    this.tvRedeemStarText = tvRedeemStarText;
    this.tvRedeemStarTextAmount = tvRedeemStarTextAmount;
    this.tvStarDescription = tvStarDescription;
    this.tvTotalStar = tvTotalStar;
    this.tvUpiId = tvUpiId;
    this.tvValidUpto = tvValidUpto;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as that
   * class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and its layout parameters are
   * not resolved against any parent; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static AasPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, so parent only supplies layout parameters, and
   * then adds the root by hand when asked. This keeps the inflated view equal to the layout's own
   * root rather than the parent that LayoutInflater would otherwise return, which bind needs for
   * its lookups and its cast. Passing attachToParent as true needs a non-null parent, because with
   * null the addView call throws NullPointerException.
   */
  @NonNull
  public static AasPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aas_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if bind throws, the inflated root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere, as long as it is a RelativeLayout holding views
   * with the ids below. findChildViewById returns a generic type that is assigned here without an
   * explicit cast, so a view at one of these ids whose class does not match the local's type fails
   * with ClassCastException.
   */
  @NonNull
  public static AasPaymentScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with one
    // break, instead of nesting the lookups or repeating the throw.
    missingId: {
      // id is assigned before its lookup, never after, so at a break it holds exactly the id that
      // came back null. For example, if couponDiscount and dividerBottom are found but
      // etCouponCode is not, the break leaves id equal to R.id.etCouponCode and the error names
      // etCouponCode.
      id = R.id.couponDiscount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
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

      id = R.id.ic_check1;
      ImageView icCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck1 == null) {
        break missingId;
      }

      id = R.id.ic_check2;
      ImageView icCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several ids are absent only the first in this
      // sequence is reported, and the later ones are never checked.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChoosePayment;
      LinearLayout llChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePayment == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponApplied;
      LinearLayout llCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (llCouponApplied == null) {
        break missingId;
      }

      id = R.id.llCouponDiscount;
      LinearLayout llCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llStarRedeem;
      LinearLayout llStarRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llStarRedeem == null) {
        break missingId;
      }

      id = R.id.llStarRedeemApplied;
      LinearLayout llStarRedeemApplied = ViewBindings.findChildViewById(rootView, id);
      if (llStarRedeemApplied == null) {
        break missingId;
      }

      id = R.id.llStarRedemption;
      LinearLayout llStarRedemption = ViewBindings.findChildViewById(rootView, id);
      if (llStarRedemption == null) {
        break missingId;
      }

      id = R.id.llSubTotal;
      LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCash;
      RelativeLayout rlCash = ViewBindings.findChildViewById(rootView, id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rlPayUMoney;
      RelativeLayout rlPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPayUMoney == null) {
        break missingId;
      }

      id = R.id.rlPaytm;
      RelativeLayout rlPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytm == null) {
        break missingId;
      }

      id = R.id.rlRedeemStar;
      RelativeLayout rlRedeemStar = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeemStar == null) {
        break missingId;
      }

      // starRedemption and subTotal lack the tv prefix but are still looked up as TextView; the
      // declared type, not the name, sets the class each view must have.
      id = R.id.starRedemption;
      TextView starRedemption = ViewBindings.findChildViewById(rootView, id);
      if (starRedemption == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponText;
      TextView tvAppliedCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponText == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponTextAmount;
      TextView tvAppliedCouponTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponTextAmount == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvChoosePayment;
      TextView tvChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayment == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvCouponApply;
      TextView tvCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApply == null) {
        break missingId;
      }

      id = R.id.tvDoYouHaveCoupon;
      TextView tvDoYouHaveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHaveCoupon == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvPerMonth;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tvRedeemStar;
      TextView tvRedeemStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStar == null) {
        break missingId;
      }

      id = R.id.tvRedeemStarText;
      TextView tvRedeemStarText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStarText == null) {
        break missingId;
      }

      id = R.id.tvRedeemStarTextAmount;
      TextView tvRedeemStarTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStarTextAmount == null) {
        break missingId;
      }

      id = R.id.tvStarDescription;
      TextView tvStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDescription == null) {
        break missingId;
      }

      id = R.id.tvTotalStar;
      TextView tvTotalStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStar == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tvValidUpto;
      TextView tvValidUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUpto == null) {
        break missingId;
      }

      // Reached only if no check broke out. The root is cast to RelativeLayout here, so a root of
      // another class fails with ClassCastException only after all child lookups have passed.
      return new AasPaymentScreenBinding((RelativeLayout) rootView, couponDiscount, dividerBottom,
          etCouponCode, horizontalDivider, ibRemoveCoupon, ibRemoveStar, icCheck1, icCheck2, img1,
          img2, img3, llBottom, llChoosePayment, llCoupon, llCouponApplied, llCouponDiscount,
          llDescription, llStarRedeem, llStarRedeemApplied, llStarRedemption, llSubTotal, rlBottom,
          rlCash, rlPayUMoney, rlPaytm, rlRedeemStar, starRedemption, subTotal, tvActualAmount,
          tvAmount, tvAppliedCouponText, tvAppliedCouponTextAmount, tvBoardName, tvChoosePayment,
          tvClassName, tvCouponApply, tvDoYouHaveCoupon, tvPayNow, tvPerMonth, tvRedeemStar,
          tvRedeemStarText, tvRedeemStarTextAmount, tvStarDescription, tvTotalStar, tvUpiId,
          tvValidUpto);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. This String named missingId does not clash with the
    // block label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so the @NonNull return of bind and of both inflate
    // overloads holds whenever they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
