/*
 * Gives the institute sign-up screen typed access to its views: a root container, Material text
 * input wrappers for first name, last name, password and phone number, a banner image, a title,
 * layout groups, and clickable containers for signing up and switching to sign-in. The inflate
 * overloads inflate R.layout.activity_institute_sign_up and pass the root to bind. bind takes the
 * root itself as one field, looks up the other ten children in order, and builds the holder only
 * when each is found.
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

import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.R;

public final class ActivityInstituteSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root here, with no lookup of its own.
   */
  @NonNull
  public final RelativeLayout activitySignIn;

  /**
   * A LinearLayout, not a Button, so the sign-up action has to be wired as a click listener on
   * this container.
   */
  @NonNull
  public final LinearLayout btnSignUp;

  /**
   * This and the other three input fields are TextInputLayout wrappers; their text is read through
   * getEditText(), which returns null if the wrapper holds no EditText.
   */
  @NonNull
  public final TextInputLayout etFname;

  @NonNull
  public final TextInputLayout etLname;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final TextInputLayout etPhoneNumber;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Despite its prefix this is a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvSignIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout userDetailLayout;

  private ActivityInstituteSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySignIn, @NonNull LinearLayout btnSignUp,
      @NonNull TextInputLayout etFname, @NonNull TextInputLayout etLname,
      @NonNull TextInputLayout etPassword, @NonNull TextInputLayout etPhoneNumber,
      @NonNull ImageView ivBanner, @NonNull LinearLayout nameLayout, @NonNull LinearLayout tvSignIn,
      @NonNull TextView tvTitle, @NonNull RelativeLayout userDetailLayout) {
    this.rootView = rootView;
    this.activitySignIn = activitySignIn;
    this.btnSignUp = btnSignUp;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBanner = ivBanner;
    this.nameLayout = nameLayout;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.userDetailLayout = userDetailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_institute_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteSignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-ID check can run.
      RelativeLayout activitySignIn = (RelativeLayout) rootView;

      // The first ID checked is btnSignUp, because the root has already filled activitySignIn
      // without a lookup.
      id = R.id.btnSignUp;
      LinearLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.etPassword;
      TextInputLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputLayout etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.name_layout;
      // The layout IDs name_layout, tv_sign_in and user_detail_layout map to the camel-case fields
      // nameLayout, tvSignIn and userDetailLayout.
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      LinearLayout tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_detail_layout;
      RelativeLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as activitySignIn, so both fields point
      // to one view.
      return new ActivityInstituteSignUpBinding((RelativeLayout) rootView, activitySignIn, btnSignUp,
          etFname, etLname, etPassword, etPhoneNumber, ivBanner, nameLayout, tvSignIn, tvTitle,
          userDetailLayout);
    }
    // id holds the ID of the first child that came back null, and getResourceName turns it into a
    // readable name such as id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
