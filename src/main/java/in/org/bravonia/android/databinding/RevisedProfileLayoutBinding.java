/*
 * Gives typed, final references to the views of the revised profile layout, so callers need no
 * repeated findViewById calls or casts. Both inflate overloads inflate
 * R.layout.revised_profile_layout and pass the root to bind. bind looks up each required child by
 * id in a fixed order, then hands them all to the private constructor. The root must be a
 * SwipeRefreshLayout; it is stored twice, as the private rootView returned by getRoot and as the
 * public simpleSwipeRefreshLayout. If any required id is absent, bind throws a
 * NullPointerException naming the first missing one, so no partly filled binding is ever built.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Every field is final and set once in the constructor, so the references never change for the
 * life of a binding. Holding a binding keeps the whole view tree reachable through rootView.
 */
public final class RevisedProfileLayoutBinding implements ViewBinding {
  /**
   * Same object as simpleSwipeRefreshLayout; kept private so the ViewBinding contract is met
   * through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public view field below, except simpleSwipeRefreshLayout, comes from one id lookup in
   * bind. Each is non-null because bind stops at the first lookup that returns null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView basicAccount;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final RelativeLayout basicDetailsHolder;

  @NonNull
  public final AppCompatButton btnAvatar;

  @NonNull
  public final ImageButton btnChangeClass;

  @NonNull
  public final ImageButton btnEditAasVidyalayDetails;

  @NonNull
  public final ImageButton btnEditBasicDetails;

  @NonNull
  public final ImageButton btnGoToSettings;

  @NonNull
  public final TextView educationalDetails;

  @NonNull
  public final FrameLayout frameProfilePic;

  @NonNull
  public final ImageButton ibChooseProfilePic;

  @NonNull
  public final ImageView imgBoard;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMobileNumber;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final RelativeLayout professionalDetailsHolder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind casts the root itself into this field. Changing its refresh state
   * changes the same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout simpleSwipeRefreshLayout;

  /**
   * Holds a nested binding built from the child with id toolbar, not that view itself. Views
   * inside the toolbar are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvAadharNumber;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHeadAadharNumber;

  @NonNull
  public final TextView tvHeadBoard;

  @NonNull
  public final TextView tvHeadDob;

  @NonNull
  public final TextView tvHeadEmail;

  @NonNull
  public final TextView tvHeadGrade;

  @NonNull
  public final TextView tvHeadLanguage;

  @NonNull
  public final TextView tvHeadLocation;

  @NonNull
  public final TextView tvHeadMobileNumber;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileID;

  @NonNull
  public final TextView tvProfileName;

  /**
   * This field and view1 through view9 are typed as plain View, so only View methods are available
   * without a cast. Any view class carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check. The long parameter list is positional: its order must match the call at the end of
   * bind exactly. Because many arguments share a type, such as the TextView ones, a swap would
   * still compile and silently store the wrong view in a field.
   */
  private RevisedProfileLayoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdView adView,
      @NonNull TextView basicAccount, @NonNull TextView basicDetails,
      @NonNull RelativeLayout basicDetailsHolder, @NonNull AppCompatButton btnAvatar,
      @NonNull ImageButton btnChangeClass, @NonNull ImageButton btnEditAasVidyalayDetails,
      @NonNull ImageButton btnEditBasicDetails, @NonNull ImageButton btnGoToSettings,
      @NonNull TextView educationalDetails, @NonNull FrameLayout frameProfilePic,
      @NonNull ImageButton ibChooseProfilePic, @NonNull ImageView imgBoard, @NonNull ImageView imgDate,
      @NonNull ImageView imgEmail, @NonNull ImageView imgGrade, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgLocation, @NonNull ImageView imgMobileNumber, @NonNull ImageView imgName,
      @NonNull ImageView imgNumber, @NonNull CircleImageView ivProfilePic,
      @NonNull RelativeLayout professionalDetailsHolder, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout simpleSwipeRefreshLayout, @NonNull ToolbarNewBinding toolbar,
      @NonNull TextView tvAadharNumber, @NonNull TextView tvBoard, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvDob, @NonNull TextView tvEmail, @NonNull TextView tvGrade,
      @NonNull TextView tvHeadAadharNumber, @NonNull TextView tvHeadBoard, @NonNull TextView tvHeadDob,
      @NonNull TextView tvHeadEmail, @NonNull TextView tvHeadGrade, @NonNull TextView tvHeadLanguage,
      @NonNull TextView tvHeadLocation, @NonNull TextView tvHeadMobileNumber,
      @NonNull TextView tvHeadName, @NonNull TextView tvLanguage, @NonNull TextView tvLocation,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvProfileID,
      @NonNull TextView tvProfileName, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.adView = adView;
    this.basicAccount = basicAccount;
    this.basicDetails = basicDetails;
    this.basicDetailsHolder = basicDetailsHolder;
    this.btnAvatar = btnAvatar;
    this.btnChangeClass = btnChangeClass;
    this.btnEditAasVidyalayDetails = btnEditAasVidyalayDetails;
    this.btnEditBasicDetails = btnEditBasicDetails;
    this.btnGoToSettings = btnGoToSettings;
    this.educationalDetails = educationalDetails;
    this.frameProfilePic = frameProfilePic;
    this.ibChooseProfilePic = ibChooseProfilePic;
    this.imgBoard = imgBoard;
    this.imgDate = imgDate;
    this.imgEmail = imgEmail;
    this.imgGrade = imgGrade;
    this.imgLanguage = imgLanguage;
    this.imgLocation = imgLocation;
    this.imgMobileNumber = imgMobileNumber;
    this.imgName = imgName;
    this.imgNumber = imgNumber;
    this.ivProfilePic = ivProfilePic;
    this.professionalDetailsHolder = professionalDetailsHolder;
    this.progressBar = progressBar;
    this.simpleSwipeRefreshLayout = simpleSwipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAadharNumber = tvAadharNumber;
    this.tvBoard = tvBoard;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvGrade = tvGrade;
    this.tvHeadAadharNumber = tvHeadAadharNumber;
    this.tvHeadBoard = tvHeadBoard;
    this.tvHeadDob = tvHeadDob;
    this.tvHeadEmail = tvHeadEmail;
    this.tvHeadGrade = tvHeadGrade;
    this.tvHeadLanguage = tvHeadLanguage;
    this.tvHeadLocation = tvHeadLocation;
    this.tvHeadMobileNumber = tvHeadMobileNumber;
    this.tvHeadName = tvHeadName;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvProfileID = tvProfileID;
    this.tvProfileName = tvProfileName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the layout's top view, the one a fragment or activity would display.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML get no parent to generate
   * LayoutParams against. The caller must supply suitable params when adding the root somewhere.
   */
  @NonNull
  public static RevisedProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when attachToParent is true, as the container. A
   * true flag with a null parent makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static RevisedProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. bind needs that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.revised_profile_layout, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so bind runs on a view that is already in the parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all of them are
   * found. The first null result breaks out of the labeled block with id still set to the failing
   * lookup. For example, if tvEmail is absent but every earlier view exists, the lookups run up to
   * tvEmail, id equals R.id.tvEmail, and the exception names that resource. Views checked later
   * are never looked up in that case.
   */
  @NonNull
  public static RevisedProfileLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break and can name the
    // missing view.
    int id;
    // A labeled block rather than a loop: break missingId jumps to the code after the closing
    // brace. The success path leaves earlier, through the return inside.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but an incompatible class raises a ClassCastException here
      // instead of the null path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.basic_account;
      TextView basicAccount = ViewBindings.findChildViewById(rootView, id);
      if (basicAccount == null) {
        break missingId;
      }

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

      id = R.id.btnAvatar;
      AppCompatButton btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btnChangeClass;
      ImageButton btnChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeClass == null) {
        break missingId;
      }

      id = R.id.btnEditAasVidyalayDetails;
      ImageButton btnEditAasVidyalayDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAasVidyalayDetails == null) {
        break missingId;
      }

      id = R.id.btnEditBasicDetails;
      ImageButton btnEditBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBasicDetails == null) {
        break missingId;
      }

      id = R.id.btnGoToSettings;
      ImageButton btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.educational_details;
      TextView educationalDetails = ViewBindings.findChildViewById(rootView, id);
      if (educationalDetails == null) {
        break missingId;
      }

      id = R.id.frameProfilePic;
      FrameLayout frameProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (frameProfilePic == null) {
        break missingId;
      }

      id = R.id.ibChooseProfilePic;
      ImageButton ibChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.imgBoard;
      ImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgBoard == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgGrade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgMobileNumber;
      ImageView imgMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      ImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.professionalDetailsHolder;
      RelativeLayout professionalDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (professionalDetailsHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a SwipeRefreshLayout throws a
      // ClassCastException here, and only after every lookup above has succeeded.
      SwipeRefreshLayout simpleSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      // Fetched as plain View because only the nested binding below needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the lookup sequence, so it runs before the
      // TextView lookups that follow. The nested object, not the raw view, is passed on to the
      // constructor.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.tvAadharNumber;
      TextView tvAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvHeadAadharNumber;
      TextView tvHeadAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAadharNumber == null) {
        break missingId;
      }

      id = R.id.tvHeadBoard;
      TextView tvHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBoard == null) {
        break missingId;
      }

      id = R.id.tvHeadDob;
      TextView tvHeadDob = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDob == null) {
        break missingId;
      }

      id = R.id.tvHeadEmail;
      TextView tvHeadEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadEmail == null) {
        break missingId;
      }

      id = R.id.tvHeadGrade;
      TextView tvHeadGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadGrade == null) {
        break missingId;
      }

      id = R.id.tvHeadLanguage;
      TextView tvHeadLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLanguage == null) {
        break missingId;
      }

      id = R.id.tvHeadLocation;
      TextView tvHeadLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLocation == null) {
        break missingId;
      }

      id = R.id.tvHeadMobileNumber;
      TextView tvHeadMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvHeadName;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfileID;
      TextView tvProfileID = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileID == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // These lookups keep the same break rule. One absent divider-style view among view to view9
      // fails the whole bind, just as a missing TextView would.
      id = R.id.view;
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView;
      // simpleSwipeRefreshLayout holds the same reference, so both fields point at one object.
      return new RevisedProfileLayoutBinding((SwipeRefreshLayout) rootView, adView, basicAccount,
          basicDetails, basicDetailsHolder, btnAvatar, btnChangeClass, btnEditAasVidyalayDetails,
          btnEditBasicDetails, btnGoToSettings, educationalDetails, frameProfilePic,
          ibChooseProfilePic, imgBoard, imgDate, imgEmail, imgGrade, imgLanguage, imgLocation,
          imgMobileNumber, imgName, imgNumber, ivProfilePic, professionalDetailsHolder, progressBar,
          simpleSwipeRefreshLayout, binding_toolbar, tvAadharNumber, tvBoard, tvDeleteAccount, tvDob,
          tvEmail, tvGrade, tvHeadAadharNumber, tvHeadBoard, tvHeadDob, tvHeadEmail, tvHeadGrade,
          tvHeadLanguage, tvHeadLocation, tvHeadMobileNumber, tvHeadName, tvLanguage, tvLocation,
          tvMobileNumber, tvName, tvProfileID, tvProfileName, view, view1, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the missing view would otherwise have become a null
    // value in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
