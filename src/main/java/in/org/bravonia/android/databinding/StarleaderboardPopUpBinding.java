/*
 * Inflates one layout resource and gathers fourteen of its views into final fields for direct
 * access. The inflate overloads create the tree and pass it to bind. bind looks up thirteen
 * children by id in a fixed order, takes the root itself as starLeaderboard, and constructs the
 * instance only when every lookup succeeds. A layout that lacks any of those ids makes bind throw
 * instead of returning a partly filled object.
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

public final class StarleaderboardPopUpBinding implements ViewBinding {
  /**
   * Same object as the public starLeaderboard field; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView specialOfferGif;

  /**
   * Holds the root view, cast to LinearLayout in bind, not a descendant found by id.
   */
  @NonNull
  public final LinearLayout starLeaderboard;

  @NonNull
  public final LinearLayout tvHowToEarnStar;

  @NonNull
  public final LinearLayout tvHowToRedeemStar;

  @NonNull
  public final LinearLayout tvHowToShareStar;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final Button useCouponCode;

  @NonNull
  public final TextView yourName;

  @NonNull
  public final TextView yourRank;

  @NonNull
  public final TextView yourstars;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * starLeaderboard.
   */
  private StarleaderboardPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView couponCode, @NonNull RecyclerView myRecycler,
      @NonNull LinearLayout parentLl, @NonNull ImageView specialOfferGif,
      @NonNull LinearLayout starLeaderboard, @NonNull LinearLayout tvHowToEarnStar,
      @NonNull LinearLayout tvHowToRedeemStar, @NonNull LinearLayout tvHowToShareStar,
      @NonNull TextView tvRank, @NonNull Button useCouponCode, @NonNull TextView yourName,
      @NonNull TextView yourRank, @NonNull TextView yourstars) {
    this.rootView = rootView;
    this.close = close;
    this.couponCode = couponCode;
    this.myRecycler = myRecycler;
    this.parentLl = parentLl;
    this.specialOfferGif = specialOfferGif;
    this.starLeaderboard = starLeaderboard;
    this.tvHowToEarnStar = tvHowToEarnStar;
    this.tvHowToRedeemStar = tvHowToRedeemStar;
    this.tvHowToShareStar = tvHowToShareStar;
    this.tvRank = tvRank;
    this.useCouponCode = useCouponCode;
    this.yourName = yourName;
    this.yourRank = yourRank;
    this.yourstars = yourstars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarleaderboardPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the top element are not turned into layout
    // parameters, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarleaderboardPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes layout parameters
    // here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.starleaderboard_pop_up, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order close, coupon_code, my_recycler, parent_ll, special_offer_gif,
   * then the three tv_how_to ids, tvRank, use_coupon_code, your_name, your_rank and yourstars; the
   * first one absent decides the exception message.
   */
  @NonNull
  public static StarleaderboardPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // findChildViewById looks only below rootView, so the root cannot be found by id and is cast
      // instead. This step is reached only after the first five lookups succeed, and a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout starLeaderboard = (LinearLayout) rootView;

      id = R.id.tv_how_to_earn_star;
      LinearLayout tvHowToEarnStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToEarnStar == null) {
        break missingId;
      }

      id = R.id.tv_how_to_redeem_star;
      LinearLayout tvHowToRedeemStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToRedeemStar == null) {
        break missingId;
      }

      id = R.id.tv_how_to_share_star;
      LinearLayout tvHowToShareStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToShareStar == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.use_coupon_code;
      Button useCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (useCouponCode == null) {
        break missingId;
      }

      id = R.id.your_name;
      TextView yourName = ViewBindings.findChildViewById(rootView, id);
      if (yourName == null) {
        break missingId;
      }

      id = R.id.your_rank;
      TextView yourRank = ViewBindings.findChildViewById(rootView, id);
      if (yourRank == null) {
        break missingId;
      }

      id = R.id.yourstars;
      TextView yourstars = ViewBindings.findChildViewById(rootView, id);
      if (yourstars == null) {
        break missingId;
      }

      return new StarleaderboardPopUpBinding((LinearLayout) rootView, close, couponCode, myRecycler,
          parentLl, specialOfferGif, starLeaderboard, tvHowToEarnStar, tvHowToRedeemStar,
          tvHowToShareStar, tvRank, useCouponCode, yourName, yourRank, yourstars);
    }
    // getResourceName gives the package-qualified name of the id left by the failed step. For
    // example, if use_coupon_code is the first missing view, the message names that id and the
    // last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
