/*
 * Holds typed references to the views of the sign-in layout so callers can use them without their
 * own id lookups. The two inflate overloads build the view tree and pass its root to bind. bind
 * finds each required view by id under that root and stops at the first one it cannot find,
 * throwing an exception that names that id. If every view is found, bind passes them all to the
 * private constructor, which stores them in final fields. An instance can only be obtained through
 * inflate or bind, so every field it holds is non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.nitish.typewriterview.TypeWriterView;

import in.org.bravonia.android.R;

/**
 * Every field is public and final and is set once by the constructor, so a binding never points at
 * a different view later. To use views from a fresh inflation, create a new binding.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * This is the same object that bind receives. It is private and is reached through getRoot, and
   * it is also exposed under a second name, activitySignIn.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id. bind casts the root view itself and stores it here, so it
   * is the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activitySignIn;

  @NonNull
  public final RelativeLayout bgParentLayout;

  @NonNull
  public final RelativeLayout bgStudentLayout;

  @NonNull
  public final RelativeLayout bgTeacherLayout;

  /**
   * Declared as a LinearLayout rather than a Button, so click handling is attached to the
   * container as a whole.
   */
  @NonNull
  public final LinearLayout btnSignIn;

  @NonNull
  public final LinearLayout btnSignUpaasBravonia;

  @NonNull
  public final CardView cardTabBar;

  @NonNull
  public final RelativeLayout categoryIcon;

  /**
   * ccp and ccpSignUp are two separate pickers with different ids, and each is read on its own. A
   * country chosen in one does not show up in the other.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccpSignUp;

  /**
   * This is the TextInputLayout wrapper, not the text field. Its text is reached through the
   * layout's inner edit text, while etMobileNumber and etMobileNumberSignUp are plain EditText
   * views that are read directly.
   */
  @NonNull
  public final TextInputLayout etEmailId;

  /**
   * etFname and etLname are the TextInputLayout wrappers. The TextInputEditText fields inside them
   * are bound separately as tvFname and tvLname, under their own ids.
   */
  @NonNull
  public final TextInputLayout etFname;

  @NonNull
  public final TextInputLayout etLname;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etMobileNumberSignUp;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final TextInputLayout etPasswordSignUp;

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
  public final ImageView ivForTeacher;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView ivTutorialVideo;

  @NonNull
  public final RelativeLayout lineView;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final LinearLayout llVideoTutorialContainer;

  /**
   * Typed as the Facebook SDK LoginButton, so bind fails with a ClassCastException if the layout
   * puts some other view class under login_button.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * This field is an ImageView bound from the id parent. It has nothing to do with the ViewGroup
   * parameter named parent in inflate.
   */
  @NonNull
  public final ImageView parent;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneLayoutSignUp;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * The radio group and its two buttons, radioMale and radioFemale, are looked up by id
   * independently of each other. The binding does not check that the buttons are inside the group.
   */
  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RelativeLayout referralLayout;

  @NonNull
  public final RelativeLayout rlLoginLayoutContainer;

  @NonNull
  public final RelativeLayout rlSignupLayoutContainer;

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

  @NonNull
  public final TextInputEditText tvFname;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextInputEditText tvLname;

  @NonNull
  public final TextView tvLoginTabBar;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvParentLogin;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvRegisterTabBar;

  @NonNull
  public final TextView tvSelectCategory;

  /**
   * tvSignUp and tvSignUp111 are LinearLayout containers, even though the same prefix is used for
   * TextView fields elsewhere in this class.
   */
  @NonNull
  public final LinearLayout tvSignUp;

  @NonNull
  public final LinearLayout tvSignUp111;

  /**
   * Typed as TypeWriterView from a third-party library. Its lookup gives a ClassCastException if
   * the layout declares a different class for tvSlogan.
   */
  @NonNull
  public final TypeWriterView tvSlogan;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout userDetailLayout;

  /**
   * Only bind calls this constructor. Many parameters share a type (most are RelativeLayout,
   * LinearLayout, ImageView or TextView), so swapping two arguments in the call inside bind would
   * still compile and would silently connect fields to the wrong views. The argument order there
   * must follow this parameter list exactly.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySignIn, @NonNull RelativeLayout bgParentLayout,
      @NonNull RelativeLayout bgStudentLayout, @NonNull RelativeLayout bgTeacherLayout,
      @NonNull LinearLayout btnSignIn, @NonNull LinearLayout btnSignUpaasBravonia,
      @NonNull CardView cardTabBar, @NonNull RelativeLayout categoryIcon,
      @NonNull CountryCodePicker ccp, @NonNull CountryCodePicker ccpSignUp,
      @NonNull TextInputLayout etEmailId, @NonNull TextInputLayout etFname,
      @NonNull TextInputLayout etLname, @NonNull EditText etMobileNumber,
      @NonNull EditText etMobileNumberSignUp, @NonNull TextInputLayout etPassword,
      @NonNull TextInputLayout etPasswordSignUp, @NonNull RelativeLayout fbLoginBtn,
      @NonNull LinearLayout genderLayout, @NonNull RelativeLayout googleSignInLayout,
      @NonNull ImageView icFb, @NonNull ImageView icGooglePlus, @NonNull ImageView icStar,
      @NonNull ImageView ivForTeacher, @NonNull ImageView ivPoweredBy,
      @NonNull ImageView ivTopImage, @NonNull ImageView ivTutorialVideo,
      @NonNull RelativeLayout lineView, @NonNull LinearLayout llTabBar,
      @NonNull LinearLayout llVideoTutorialContainer, @NonNull LoginButton loginButton,
      @NonNull LinearLayout nameLayout, @NonNull ImageView parent,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout phoneLayoutSignUp,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGrp,
      @NonNull RadioButton radioMale, @NonNull RelativeLayout referralLayout,
      @NonNull RelativeLayout rlLoginLayoutContainer,
      @NonNull RelativeLayout rlSignupLayoutContainer,
      @NonNull RelativeLayout socialLoginLayout, @NonNull ImageView student,
      @NonNull ImageView teacher, @NonNull EditText tvCode, @NonNull TextView tvConfrim,
      @NonNull TextInputEditText tvFname, @NonNull TextView tvForgotPass,
      @NonNull TextInputEditText tvLname, @NonNull TextView tvLoginTabBar,
      @NonNull TextView tvParent, @NonNull TextView tvParentLogin,
      @NonNull TextView tvReferralCode, @NonNull TextView tvRegisterTabBar,
      @NonNull TextView tvSelectCategory, @NonNull LinearLayout tvSignUp,
      @NonNull LinearLayout tvSignUp111, @NonNull TypeWriterView tvSlogan,
      @NonNull TextView tvStudent, @NonNull TextView tvTeacher, @NonNull TextView tvTitle,
      @NonNull RelativeLayout userDetailLayout) {
    // No null checks are done here. The @NonNull promise on the fields depends on bind having
    // already rejected any view it could not find.
    this.rootView = rootView;
    this.activitySignIn = activitySignIn;
    this.bgParentLayout = bgParentLayout;
    this.bgStudentLayout = bgStudentLayout;
    this.bgTeacherLayout = bgTeacherLayout;
    this.btnSignIn = btnSignIn;
    this.btnSignUpaasBravonia = btnSignUpaasBravonia;
    this.cardTabBar = cardTabBar;
    this.categoryIcon = categoryIcon;
    this.ccp = ccp;
    this.ccpSignUp = ccpSignUp;
    this.etEmailId = etEmailId;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etMobileNumber = etMobileNumber;
    this.etMobileNumberSignUp = etMobileNumberSignUp;
    this.etPassword = etPassword;
    this.etPasswordSignUp = etPasswordSignUp;
    this.fbLoginBtn = fbLoginBtn;
    this.genderLayout = genderLayout;
    this.googleSignInLayout = googleSignInLayout;
    this.icFb = icFb;
    this.icGooglePlus = icGooglePlus;
    this.icStar = icStar;
    this.ivForTeacher = ivForTeacher;
    this.ivPoweredBy = ivPoweredBy;
    this.ivTopImage = ivTopImage;
    this.ivTutorialVideo = ivTutorialVideo;
    this.lineView = lineView;
    this.llTabBar = llTabBar;
    this.llVideoTutorialContainer = llVideoTutorialContainer;
    this.loginButton = loginButton;
    this.nameLayout = nameLayout;
    this.parent = parent;
    this.phoneLayout = phoneLayout;
    this.phoneLayoutSignUp = phoneLayoutSignUp;
    this.radioFemale = radioFemale;
    this.radioGrp = radioGrp;
    this.radioMale = radioMale;
    this.referralLayout = referralLayout;
    this.rlLoginLayoutContainer = rlLoginLayoutContainer;
    this.rlSignupLayoutContainer = rlSignupLayoutContainer;
    this.socialLoginLayout = socialLoginLayout;
    this.student = student;
    this.teacher = teacher;
    this.tvCode = tvCode;
    this.tvConfrim = tvConfrim;
    this.tvFname = tvFname;
    this.tvForgotPass = tvForgotPass;
    this.tvLname = tvLname;
    this.tvLoginTabBar = tvLoginTabBar;
    this.tvParent = tvParent;
    this.tvParentLogin = tvParentLogin;
    this.tvReferralCode = tvReferralCode;
    this.tvRegisterTabBar = tvRegisterTabBar;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSignUp = tvSignUp;
    this.tvSignUp111 = tvSignUp111;
    this.tvSlogan = tvSlogan;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.userDetailLayout = userDetailLayout;
  }

  /**
   * This returns the RelativeLayout root so that callers such as an activity can pass it to
   * setContentView or add it to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated standalone. The inflater then has no parent to build
   * LayoutParams for the root element from, so the root's layout_ attributes take effect only
   * after the caller attaches it somewhere.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the return value is the layout's
    // own root rather than the parent. When parent is non-null, it is used here only to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, because a null parent makes addView throw a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so lookups are scoped to the inflated root only. Views
    // belonging to the parent are never searched, even though the root is now inside it.
    return bind(root);
  }

  /**
   * This also works on a view tree inflated elsewhere, for example one set as content through the
   * layout resource id. The view passed in must be a RelativeLayout, or the cast below throws a
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // This labeled block is left only by a break or by the return at its end. Every break skips
    // the return and lands on the throw below, with id still holding the id that failed.
    missingId: {
      // The root is cast here and not looked up. A layout whose top-level element is not a
      // RelativeLayout fails at this line, not with the missing-view error.
      RelativeLayout activitySignIn = (RelativeLayout) rootView;

      // id is assigned before every lookup so that it always names the view currently being
      // searched. That is the value the error message reports if the lookup returns null.
      id = R.id.bg_parent_layout;
      // findChildViewById returns null when no view with this id is under rootView. The generic
      // return type is cast to the local variable's type, so a view of the wrong class throws a
      // ClassCastException instead of reaching the null check.
      RelativeLayout bgParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgParentLayout == null) {
        break missingId;
      }

      // Checks stop at the first missing view. For example, if bg_student_layout is absent, id is
      // left as R.id.bg_student_layout, the error names that id, and no later ids such as
      // bg_teacher_layout are looked up.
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

      id = R.id.btnSignIn;
      LinearLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUpaasBravonia;
      LinearLayout btnSignUpaasBravonia = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpaasBravonia == null) {
        break missingId;
      }

      id = R.id.cardTabBar;
      CardView cardTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cardTabBar == null) {
        break missingId;
      }

      id = R.id.category_icon;
      RelativeLayout categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // ccp and ccpSignUp are distinct ids. If a layout reused one id for both pickers, the search
      // would return the first match twice rather than failing.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ccpSignUp;
      CountryCodePicker ccpSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ccpSignUp == null) {
        break missingId;
      }

      // For the TextInputLayout entries, only the wrapper is required here. The inner text fields
      // tvFname and tvLname are checked later as required views of their own.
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

      id = R.id.etMobileNumberSignUp;
      EditText etMobileNumberSignUp = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberSignUp == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordSignUp;
      TextInputLayout etPasswordSignUp = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSignUp == null) {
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

      id = R.id.ivForTeacher;
      ImageView ivForTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivForTeacher == null) {
        break missingId;
      }

      id = R.id.ivPoweredBy;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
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

      id = R.id.llTabBar;
      LinearLayout llTabBar = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar == null) {
        break missingId;
      }

      id = R.id.llVideoTutorialContainer;
      LinearLayout llVideoTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTutorialContainer == null) {
        break missingId;
      }

      // The Facebook login button is required like every other view. A layout variant without it
      // fails to bind as a whole, even if the screen would not use social login.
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

      // The local variable parent only exists inside bind. It holds the ImageView found under
      // R.id.parent.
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

      id = R.id.phoneLayoutSignUp;
      LinearLayout phoneLayoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutSignUp == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      // The group is found separately from its buttons. Because the buttons are checked in the
      // order radioFemale, radioGrp, radioMale, a missing radioMale is only reported after the
      // other two have been found.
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

      id = R.id.rlLoginLayoutContainer;
      RelativeLayout rlLoginLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rlSignupLayoutContainer;
      RelativeLayout rlSignupLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSignupLayoutContainer == null) {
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

      // tvCode is bound as an EditText, so its text can be edited even though its name uses the
      // same prefix as the TextView fields.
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

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvLname;
      TextInputEditText tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tvLoginTabBar;
      TextView tvLoginTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTabBar == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvParentLogin;
      TextView tvParentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvParentLogin == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterTabBar;
      TextView tvRegisterTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTabBar == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // This id resolves to a LinearLayout. A TextView placed under tv_sign_up in the layout would
      // throw a ClassCastException here, not the missing-view error.
      id = R.id.tv_sign_up;
      LinearLayout tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_sign_up111;
      LinearLayout tvSignUp111 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp111 == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TypeWriterView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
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

      // This is the last required lookup. Reaching the return below means every id above resolved
      // to a non-null view.
      id = R.id.user_detail_layout;
      RelativeLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activitySignIn, because the
      // top-level RelativeLayout is both the binding's root and a field of its own. The arguments
      // must stay in the constructor's parameter order.
      return new ActivitySignInBinding((RelativeLayout) rootView, activitySignIn, bgParentLayout,
          bgStudentLayout, bgTeacherLayout, btnSignIn, btnSignUpaasBravonia, cardTabBar,
          categoryIcon, ccp, ccpSignUp, etEmailId, etFname, etLname, etMobileNumber,
          etMobileNumberSignUp, etPassword, etPasswordSignUp, fbLoginBtn, genderLayout,
          googleSignInLayout, icFb, icGooglePlus, icStar, ivForTeacher, ivPoweredBy, ivTopImage,
          ivTutorialVideo, lineView, llTabBar, llVideoTutorialContainer, loginButton, nameLayout,
          parent, phoneLayout, phoneLayoutSignUp, radioFemale, radioGrp, radioMale, referralLayout,
          rlLoginLayoutContainer, rlSignupLayoutContainer, socialLoginLayout, student, teacher,
          tvCode, tvConfrim, tvFname, tvForgotPass, tvLname, tvLoginTabBar, tvParent, tvParentLogin,
          tvReferralCode, tvRegisterTabBar, tvSelectCategory, tvSignUp, tvSignUp111, tvSlogan,
          tvStudent, tvTeacher, tvTitle, userDetailLayout);
    }
    // This turns the numeric id back into its full resource name, of the form package:type/entry.
    // For example, a missing tv_sign_up gives a name ending in id/tv_sign_up. The id always comes
    // from the R constants above, so it names a resource the app declares.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly with a NullPointerException instead of returning a partial binding.
    // Callers see the missing view at inflate or bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
