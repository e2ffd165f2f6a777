/*
 * Binds the star_redemption_layout layout to the same set of views as the layout2 binding: a star
 * input field, four text views and a FrameLayout root, reachable through both getRoot and the root
 * field. bind checks edt_star_input, max_available_txt, tv_apply, txt_redeem_stars and use_stars
 * in order. It fails with a NullPointerException at the first view absent from the inflated tree.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class StarRedemptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtStarInput;

  @NonNull
  public final TextView maxAvailableTxt;

  /**
   * Not looked up by id: bind fills it with the root view itself, so root and getRoot() are always
   * the same object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView txtRedeemStars;

  @NonNull
  public final TextView useStars;

  private StarRedemptionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtStarInput, @NonNull TextView maxAvailableTxt,
      @NonNull FrameLayout root, @NonNull TextView tvApply, @NonNull TextView txtRedeemStars,
      @NonNull TextView useStars) {
    this.rootView = rootView;
    this.edtStarInput = edtStarInput;
    this.maxAvailableTxt = maxAvailableTxt;
    this.root = root;
    this.tvApply = tvApply;
    this.txtRedeemStars = txtRedeemStars;
    this.useStars = useStars;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching happens after inflating, the inflated root view is what bind receives
    // whether or not it is attached to parent.
    View root = inflater.inflate(R.layout.star_redemption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarRedemptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id set to
    // the lookup that returned null.
    missingId: {
      id = R.id.edt_star_input;
      EditText edtStarInput = ViewBindings.findChildViewById(rootView, id);
      if (edtStarInput == null) {
        break missingId;
      }

      id = R.id.max_available_txt;
      TextView maxAvailableTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxAvailableTxt == null) {
        break missingId;
      }

      // A root other than FrameLayout makes this cast throw ClassCastException, which is reached
      // only after the input field and max_available_txt are found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.txt_redeem_stars;
      TextView txtRedeemStars = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemStars == null) {
        break missingId;
      }

      id = R.id.use_stars;
      TextView useStars = ViewBindings.findChildViewById(rootView, id);
      if (useStars == null) {
        break missingId;
      }

      return new StarRedemptionLayoutBinding((FrameLayout) rootView, edtStarInput, maxAvailableTxt,
          root, tvApply, txtRedeemStars, useStars);
    }
    // For example, a layout holding every view except tv_apply stops at that lookup, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
