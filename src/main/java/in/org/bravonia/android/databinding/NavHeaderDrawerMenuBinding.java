/*
 * Maps the nav_header_drawer_menu layout, a RelativeLayout root with eleven required children, to
 * final typed fields. The inflate overloads create the root, optionally add it to a parent, then
 * call bind. bind checks each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. After construction the fields never
 * change.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class NavHeaderDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icStar;

  /**
   * Comes from the de.hdodenhof circleimageview library. bind assigns the found view to this type,
   * so a different view class at that id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvViewBenefits;

  private NavHeaderDrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentHolder, @NonNull ImageView icShare, @NonNull ImageView icStar,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayout llProfile,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvProfile, @NonNull TextView tvReferralCode,
      @NonNull TextView tvViewBenefits) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.icShare = icShare;
    this.icStar = icStar;
    this.ivProfilePic = ivProfilePic;
    this.llProfile = llProfile;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProfile = tvProfile;
    this.tvReferralCode = tvReferralCode;
    this.tvViewBenefits = tvViewBenefits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and the addView below
    // is the one place the root gets attached.
    View root = inflater.inflate(R.layout.nav_header_drawer_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest. For example, with icStar and tvName both absent, id is R.id.icStar at the throw.
      id = R.id.content_holder;
      LinearLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icStar;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvViewBenefits;
      TextView tvViewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBenefits == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what keeps the constructor's
      // NonNull parameters true.
      return new NavHeaderDrawerMenuBinding((RelativeLayout) rootView, contentHolder, icShare, icStar,
          ivProfilePic, llProfile, tvCode, tvName, tvPhoneNumber, tvProfile, tvReferralCode,
          tvViewBenefits);
    }
    // id still holds the value from the lookup that broke out, so getResourceName reports that
    // view's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
