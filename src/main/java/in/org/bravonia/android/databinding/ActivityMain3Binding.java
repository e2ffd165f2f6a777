/*
 * Holds typed, final references to the views of the activity_main3 layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.activity_main3 and hands its root to bind. bind looks up each required child by
 * resource id in a fixed order and passes the whole set to the private constructor. If any lookup
 * comes back null, bind stops at that point and throws a NullPointerException naming the missing
 * id, so an instance exists only when every field holds a view. Fields never change after
 * construction, and getRoot returns the ScrollView the tree hangs from.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.R;

public final class ActivityMain3Binding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to ScrollView and stores it
   * here, so a non-ScrollView root fails with ClassCastException before any lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by id: bind assigns the same rootView object here as to the private root field,
   * so both refer to one ScrollView.
   */
  @NonNull
  public final ScrollView activitySignIn;

  @NonNull
  public final RelativeLayout bgParentLayout;

  @NonNull
  public final RelativeLayout bgStudentLayout;

  @NonNull
  public final RelativeLayout bgTeacherLayout;

  @NonNull
  public final RelativeLayout btnParent;

  @NonNull
  public final LinearLayout btnSignUpaasBravonia;

  @NonNull
  public final RelativeLayout btnStudent;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final RelativeLayout categoryIcon;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout etEmailId;

  @NonNull
  public final TextInputLayout etFname;

  @NonNull
  public final TextInputLayout etLname;

  /**
   * Bound as a plain EditText, unlike the name, email and password fields, which are bound as
   * TextInputLayout.
   */
  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final RelativeLayout fbLoginBtn;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final RelativeLayout googleSignInLayout;

  @NonNull
  public final ImageView icFb;

  @NonNull
  public final ImageView icGooglePlus;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivForTeacher;

  @NonNull
  public final ImageView ivTutorialVideo;

  @NonNull
  public final RelativeLayout lineView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView parent;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RelativeLayout referralLayout;

  @NonNull
  public final RelativeLayout roleHolder;

  @NonNull
  public final RelativeLayout socialLoginLayout;

  @NonNull
  public final ImageView student;

  @NonNull
  public final ImageView teacher;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvConfrim;

  /**
   * Bound under its own id (R.id.tvFname) as a TextInputEditText; it is a separate lookup from the
   * etFname TextInputLayout.
   */
  @NonNull
  public final TextInputEditText tvFname;

  @NonNull
  public final TextView tvJoinAas;

  @NonNull
  public final TextInputEditText tvLname;

  /**
   * Comes from R.id.tv_parent, while tvParent1 comes from R.id.tvParent; the two ids differ only
   * in spelling, so keep them apart when editing either.
   */
  @NonNull
  public final TextView tvParent;

  /**
   * Bound from R.id.tvParent; the suffix only keeps this field apart from tvParent, which comes
   * from R.id.tv_parent.
   */
  @NonNull
  public final TextView tvParent1;

  @NonNull
  public final TextView tvParentSignup;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectRole;

  /**
   * Despite its prefix, this field is a LinearLayout, not a TextView; bind casts whatever carries
   * R.id.tv_sign_in to that type.
   */
  @NonNull
  public final LinearLayout tvSignIn;

  /**
   * Bound from R.id.tv_student; tvStudent1 is a different view, bound from R.id.tvStudent.
   */
  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvStudent1;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorials;

  @NonNull
  public final RelativeLayout userDetailLayout;

  @NonNull
  public final LinearLayout watchLayout;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchanged and
   * checks nothing itself, relying on bind having rejected nulls. The parameter order must match
   * the argument order in bind's return statement exactly, since several neighbouring parameters
   * share a type and a swap would compile but bind the wrong views.
   */
  private ActivityMain3Binding(@NonNull ScrollView rootView, @NonNull ScrollView activitySignIn,
      @NonNull RelativeLayout bgParentLayout, @NonNull RelativeLayout bgStudentLayout,
      @NonNull RelativeLayout bgTeacherLayout, @NonNull RelativeLayout btnParent,
      @NonNull LinearLayout btnSignUpaasBravonia, @NonNull RelativeLayout btnStudent,
      @NonNull LinearLayout buttonHolder, @NonNull RelativeLayout categoryIcon,
      @NonNull CountryCodePicker ccp, @NonNull TextInputLayout etEmailId,
      @NonNull TextInputLayout etFname, @NonNull TextInputLayout etLname,
      @NonNull EditText etMobileNumber, @NonNull TextInputLayout etPassword,
      @NonNull RelativeLayout fbLoginBtn, @NonNull LinearLayout genderLayout,
      @NonNull RelativeLayout googleSignInLayout, @NonNull ImageView icFb,
      @NonNull ImageView icGooglePlus, @NonNull ImageView icStar, @NonNull ImageView ivBanner,
      @NonNull ImageView ivForTeacher, @NonNull ImageView ivTutorialVideo,
      @NonNull RelativeLayout lineView, @NonNull LinearLayout ll, @NonNull LoginButton loginButton,
      @NonNull LinearLayout nameLayout, @NonNull ImageView parent,
      @NonNull LinearLayout phoneLayout, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGrp, @NonNull RadioButton radioMale,
      @NonNull RelativeLayout referralLayout, @NonNull RelativeLayout roleHolder,
      @NonNull RelativeLayout socialLoginLayout, @NonNull ImageView student,
      @NonNull ImageView teacher, @NonNull EditText tvCode, @NonNull TextView tvConfrim,
      @NonNull TextInputEditText tvFname, @NonNull TextView tvJoinAas,
      @NonNull TextInputEditText tvLname, @NonNull TextView tvParent, @NonNull TextView tvParent1,
      @NonNull TextView tvParentSignup, @NonNull TextView tvReferralCode,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectRole,
      @NonNull LinearLayout tvSignIn, @NonNull TextView tvStudent, @NonNull TextView tvStudent1,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle, @NonNull TextView tvTutorials,
      @NonNull RelativeLayout userDetailLayout, @NonNull LinearLayout watchLayout) {
    this.rootView = rootView;
    this.activitySignIn = activitySignIn;
    this.bgParentLayout = bgParentLayout;
    this.bgStudentLayout = bgStudentLayout;
    this.bgTeacherLayout = bgTeacherLayout;
    this.btnParent = btnParent;
    this.btnSignUpaasBravonia = btnSignUpaasBravonia;
    this.btnStudent = btnStudent;
    this.buttonHolder = buttonHolder;
    this.categoryIcon = categoryIcon;
    this.ccp = ccp;
    this.etEmailId = etEmailId;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.fbLoginBtn = fbLoginBtn;
    this.genderLayout = genderLayout;
    this.googleSignInLayout = googleSignInLayout;
    this.icFb = icFb;
    this.icGooglePlus = icGooglePlus;
    this.icStar = icStar;
    this.ivBanner = ivBanner;
    this.ivForTeacher = ivForTeacher;
    this.ivTutorialVideo = ivTutorialVideo;
    this.lineView = lineView;
    this.ll = ll;
    this.loginButton = loginButton;
    this.nameLayout = nameLayout;
    this.parent = parent;
    this.phoneLayout = phoneLayout;
    this.radioFemale = radioFemale;
    this.radioGrp = radioGrp;
    this.radioMale = radioMale;
    this.referralLayout = referralLayout;
    this.roleHolder = roleHolder;
    this.socialLoginLayout = socialLoginLayout;
    this.student = student;
    this.teacher = teacher;
    this.tvCode = tvCode;
    this.tvConfrim = tvConfrim;
    this.tvFname = tvFname;
    this.tvJoinAas = tvJoinAas;
    this.tvLname = tvLname;
    this.tvParent = tvParent;
    this.tvParent1 = tvParent1;
    this.tvParentSignup = tvParentSignup;
    this.tvReferralCode = tvReferralCode;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectRole = tvSelectRole;
    this.tvSignIn = tvSignIn;
    this.tvStudent = tvStudent;
    this.tvStudent1 = tvStudent1;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvTutorials = tvTutorials;
    this.userDetailLayout = userDetailLayout;
    this.watchLayout = watchLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so this suits a root that an Activity hands to
   * setContentView.
   */
  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two purposes: it lets LayoutInflater build LayoutParams for the root from
   * its layout_ attributes, and when attachToParent is true the root is also added to it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. With true, LayoutInflater would
    // return the parent rather than the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    // Attaching happens only after inflation, so the root is added once and bind still receives
    // the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView, one per field apart from the root. Each step sets
   * id, searches below rootView, and leaves the labelled block on the first null. The happy path
   * returns from inside the block, so the code after it runs only when a view is missing. Checks
   * happen in the written order, so when several views are absent, the error names the first one
   * in that order.
   */
  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value is still readable after a break,
    // where it names the lookup that failed.
    int id;
    // A labelled block rather than a loop: break missingId jumps straight past the constructor
    // call to the error path below.
    missingId: {
      // Cast, not looked up, because the root itself carries the sign-in ScrollView; a wrong root
      // type throws ClassCastException here, before id is ever set.
      ScrollView activitySignIn = (ScrollView) rootView;

      // Setting id before the lookup is what lets the error path report this exact view if the
      // next check breaks out.
      id = R.id.bg_parent_layout;
      // findChildViewById is generic and returns null when no view with that id is found. A view
      // that exists under the id but has another type fails with ClassCastException at this
      // assignment, not with the missing-view NullPointerException.
      RelativeLayout bgParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgParentLayout == null) {
        break missingId;
      }

      id = R.id.bg_student_layout;
      RelativeLayout bgStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgStudentLayout == null) {
        break missingId;
      }

      id = R.id.bg_teacher_layout;
      RelativeLayout bgTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgTeacherLayout == null) {
        break missingId;
      }

      id = R.id.btnParent;
      RelativeLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

      id = R.id.btnSignUpaasBravonia;
      LinearLayout btnSignUpaasBravonia = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpaasBravonia == null) {
        break missingId;
      }

      id = R.id.btnStudent;
      RelativeLayout btnStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnStudent == null) {
        break missingId;
      }

      id = R.id.button_holder;
      LinearLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.category_icon;
      RelativeLayout categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // The CountryCodePicker is looked up like any other child; any view class works here as long
      // as the layout's view under this id has that type.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      TextInputLayout etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFname;
      TextInputLayout etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etLname;
      TextInputLayout etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fb_login_btn;
      RelativeLayout fbLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginBtn == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.google_sign_in_layout;
      RelativeLayout googleSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInLayout == null) {
        break missingId;
      }

      id = R.id.ic_fb;
      ImageView icFb = ViewBindings.findChildViewById(rootView, id);
      if (icFb == null) {
        break missingId;
      }

      id = R.id.ic_google_plus;
      ImageView icGooglePlus = ViewBindings.findChildViewById(rootView, id);
      if (icGooglePlus == null) {
        break missingId;
      }

      id = R.id.icStar;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivForTeacher;
      ImageView ivForTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivForTeacher == null) {
        break missingId;
      }

      id = R.id.ivTutorialVideo;
      ImageView ivTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialVideo == null) {
        break missingId;
      }

      id = R.id.line_view;
      RelativeLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // LoginButton is a third-party widget class; if the layout declares a different class for
      // this id, the assignment throws ClassCastException.
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.parent;
      ImageView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.referralLayout;
      RelativeLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      id = R.id.role_holder;
      RelativeLayout roleHolder = ViewBindings.findChildViewById(rootView, id);
      if (roleHolder == null) {
        break missingId;
      }

      id = R.id.social_login_layout;
      RelativeLayout socialLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLayout == null) {
        break missingId;
      }

      id = R.id.student;
      ImageView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.teacher;
      ImageView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.tvCode;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfrim;
      TextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tvFname;
      TextInputEditText tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tvJoinAas;
      TextView tvJoinAas = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinAas == null) {
        break missingId;
      }

      id = R.id.tvLname;
      TextInputEditText tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      // This looks up R.id.tv_parent; the next lookup uses R.id.tvParent, a different resource
      // despite the similar name.
      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParent1 == null) {
        break missingId;
      }

      id = R.id.tv_parent_signup;
      TextView tvParentSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvParentSignup == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectRole;
      TextView tvSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRole == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      LinearLayout tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Same pattern as the parent pair: R.id.tv_student fills tvStudent, and the lookup below
      // fills tvStudent1 from R.id.tvStudent.
      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent1 == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorials;
      TextView tvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorials == null) {
        break missingId;
      }

      id = R.id.user_detail_layout;
      RelativeLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local is non-null and the constructor call
      // below cannot receive a null.
      id = R.id.watchLayout;
      LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as activitySignIn, so both fields
      // refer to the same ScrollView. The argument order mirrors the constructor's parameter list.
      return new ActivityMain3Binding((ScrollView) rootView, activitySignIn, bgParentLayout,
          bgStudentLayout, bgTeacherLayout, btnParent, btnSignUpaasBravonia, btnStudent,
          buttonHolder, categoryIcon, ccp, etEmailId, etFname, etLname, etMobileNumber, etPassword,
          fbLoginBtn, genderLayout, googleSignInLayout, icFb, icGooglePlus, icStar, ivBanner,
          ivForTeacher, ivTutorialVideo, lineView, ll, loginButton, nameLayout, parent, phoneLayout,
          radioFemale, radioGrp, radioMale, referralLayout, roleHolder, socialLoginLayout, student,
          teacher, tvCode, tvConfrim, tvFname, tvJoinAas, tvLname, tvParent, tvParent1,
          tvParentSignup, tvReferralCode, tvSelectCategory, tvSelectRole, tvSignIn, tvStudent,
          tvStudent1, tvTeacher, tvTitle, tvTutorials, userDetailLayout, watchLayout);
    }
    // Reached only by a break, so id holds the one lookup that came back null. For example, if the
    // layout lacks etFname, every earlier check passes, id is R.id.etFname, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; inflate passes this
    // exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
