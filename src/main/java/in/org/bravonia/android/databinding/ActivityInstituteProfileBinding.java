/*
 * Holds typed references to the views of the institute profile screen. These are a circular
 * profile picture with a chooser button, an edit button for the basic details block, and icon,
 * heading and value views for name, location and date of birth. They also include a progress bar
 * and three views typed only as View. The inflate overloads inflate
 * R.layout.activity_institute_profile and delegate to bind, which finds all twenty children in a
 * fixed order and builds the immutable holder. The first child it cannot find aborts binding with
 * an exception that carries that child's resource name.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityInstituteProfileBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final RelativeLayout basicDetailsHolder;

  @NonNull
  public final ImageButton btnEditBasicDetails;

  @NonNull
  public final ImageButton ibChooseProfilePic;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgName;

  /**
   * CircleImageView comes from the de.hdodenhof library and extends ImageView, so code that fills
   * an ImageView can load the profile picture into it.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout profileHolder;

  /**
   * Nothing in this class shows or hides the progress bar; its visibility is left entirely to the
   * caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvHeadDob;

  @NonNull
  public final TextView tvHeadLocation;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileName;

  /**
   * These three are declared as plain View, so any view class in the layout satisfies the lookup,
   * and callers get only the View API on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that the only way to get an instance is through bind, which passes a non-null value
   * for each of the twenty children plus the root.
   */
  private ActivityInstituteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicDetails, @NonNull RelativeLayout basicDetailsHolder,
      @NonNull ImageButton btnEditBasicDetails, @NonNull ImageButton ibChooseProfilePic,
      @NonNull ImageView imgDate, @NonNull ImageView imgLocation, @NonNull ImageView imgName,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayout profileHolder,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDob, @NonNull TextView tvHeadDob,
      @NonNull TextView tvHeadLocation, @NonNull TextView tvHeadName, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvProfileName, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.basicDetails = basicDetails;
    this.basicDetailsHolder = basicDetailsHolder;
    this.btnEditBasicDetails = btnEditBasicDetails;
    this.ibChooseProfilePic = ibChooseProfilePic;
    this.imgDate = imgDate;
    this.imgLocation = imgLocation;
    this.imgName = imgName;
    this.ivProfilePic = ivProfilePic;
    this.profileHolder = profileHolder;
    this.progressBar = progressBar;
    this.tvDob = tvDob;
    this.tvHeadDob = tvHeadDob;
    this.tvHeadLocation = tvHeadLocation;
    this.tvHeadName = tvHeadName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvProfileName = tvProfileName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is unattached and lacks parent layout
    // params until the caller installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_institute_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteProfileBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, once a lookup fails, the code after the block can
    // still read which ID was being looked up.
    int id;
    missingId: {
      // The layout ID is basic_details, while the field uses the camel-case form basicDetails; the
      // other IDs here already match their field names.
      id = R.id.basic_details;
      TextView basicDetails = ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.basicDetailsHolder;
      RelativeLayout basicDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsHolder == null) {
        break missingId;
      }

      id = R.id.btnEditBasicDetails;
      ImageButton btnEditBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBasicDetails == null) {
        break missingId;
      }

      id = R.id.ibChooseProfilePic;
      ImageButton ibChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // The assignment casts to CircleImageView, so a plain ImageView under this ID would throw
      // ClassCastException rather than be reported as missing.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      LinearLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvHeadDob;
      TextView tvHeadDob = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDob == null) {
        break missingId;
      }

      id = R.id.tvHeadLocation;
      TextView tvHeadLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLocation == null) {
        break missingId;
      }

      id = R.id.tvHeadName;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so this lookup can fail only by returning null, never by a class mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new ActivityInstituteProfileBinding((LinearLayout) rootView, basicDetails,
          basicDetailsHolder, btnEditBasicDetails, ibChooseProfilePic, imgDate, imgLocation, imgName,
          ivProfilePic, profileHolder, progressBar, tvDob, tvHeadDob, tvHeadLocation, tvHeadName,
          tvLocation, tvName, tvProfileName, view, view1, view2);
    }
    // With a missing profile name label, for example, id equals R.id.tvProfileName here, and the
    // message ends with its resource name, id/tvProfileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
