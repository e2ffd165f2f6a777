/*
 * Holds typed references to the views of a vertical layout: a close image, a coupon text, a
 * button, a RecyclerView, an inner LinearLayout and a second image. inflate loads the layout and
 * hands its root to bind. bind finds each child in a fixed order and fails on the first one that
 * is absent. Callers work with the views only through the final public fields and getRoot.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AllSubjectsLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponCode;

  /**
   * Only the view is held here. Rows appear only after the caller sets an adapter and a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView myRecycler;

  /**
   * A LinearLayout found below the root by its own id, so it is a different object from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView specialOfferGif;

  @NonNull
  public final Button useCouponCode;

  private AllSubjectsLlBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView couponCode, @NonNull RecyclerView myRecycler,
      @NonNull LinearLayout parentLl, @NonNull ImageView specialOfferGif,
      @NonNull Button useCouponCode) {
    this.rootView = rootView;
    this.close = close;
    this.couponCode = couponCode;
    this.myRecycler = myRecycler;
    this.parentLl = parentLl;
    this.specialOfferGif = specialOfferGif;
    this.useCouponCode = useCouponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSubjectsLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSubjectsLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.all_subjects_ll, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSubjectsLlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      // A child with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = ViewBindings.findChildViewById(rootView, id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.special_offer_gif;
      ImageView specialOfferGif = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferGif == null) {
        break missingId;
      }

      id = R.id.use_coupon_code;
      Button useCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (useCouponCode == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new AllSubjectsLlBinding((LinearLayout) rootView, close, couponCode, myRecycler,
          parentLl, specialOfferGif, useCouponCode);
    }
    // id holds the last lookup tried, so the message names the first absent view. If my_recycler
    // is missing, the message ends with its resource name, such as package:id/my_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
