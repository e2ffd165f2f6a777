/*
 * Holds direct references to the two TextViews and the GifImageView inside the coupon_layout
 * layout, whose root is a LinearLayout, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, and bind is the only path to an instance because the constructor
 * is private. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws.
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

import in.org.bravonia.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class CouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView getcouponcode;

  @NonNull
  public final GifImageView specialOfferGif;

  private CouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCode,
      @NonNull TextView getcouponcode, @NonNull GifImageView specialOfferGif) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.getcouponcode = getcouponcode;
    this.specialOfferGif = specialOfferGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child. If coupon_code exists but getcouponcode does not, the break
   * leaves id holding getcouponcode's id, the message ends in id/getcouponcode, and
   * special_offer_gif is never searched.
   */
  @NonNull
  public static CouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.getcouponcode;
      TextView getcouponcode = ViewBindings.findChildViewById(rootView, id);
      if (getcouponcode == null) {
        break missingId;
      }

      id = R.id.special_offer_gif;
      GifImageView specialOfferGif = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferGif == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new CouponLayoutBinding((LinearLayout) rootView, couponCode, getcouponcode,
          specialOfferGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
