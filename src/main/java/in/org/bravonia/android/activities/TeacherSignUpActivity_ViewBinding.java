/*
 * Connects the activity's annotated fields and click handlers to views in its layout, then
 * releases them. The two-argument constructor looks up each view by id, casting it to the field's
 * type. It also wires btnSignUp and tv_sign_in to onSignUpClick and onSignInClick through
 * debouncing listeners. unbind nulls those same fields and listeners, and it works only once.
 */
package in.org.bravonia.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.R;

public class TeacherSignUpActivity_ViewBinding implements Unbinder {
  private TeacherSignUpActivity target;

  private View btnSignUpView;

  private View tvSignInView;

  public TeacherSignUpActivity_ViewBinding(TeacherSignUpActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherSignUpActivity_ViewBinding(final TeacherSignUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type, and the quoted string
    // names the field in that error.
    target.etFname = Utils.findRequiredViewAsType(source, R.id.etFname, "field 'etFname'", TextInputLayout.class);
    target.etLname = Utils.findRequiredViewAsType(source, R.id.etLname, "field 'etLname'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputLayout.class);
    target.radioGrp = Utils.findRequiredViewAsType(source, R.id.radioGrp, "field 'radioGrp'", RadioGroup.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", TextInputLayout.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onSignUpClick'");
    btnSignUpView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one tap starts one sign-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onSignInClick'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherSignUpActivity target = this.target;
    // target is nulled first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFname = null;
    target.etLname = null;
    target.etPassword = null;
    target.radioGrp = null;
    target.ccp = null;
    target.etMobileNumber = null;
    target.etPhoneNumber = null;
    target.etEmailId = null;

    // Removing the listeners drops the anonymous classes' hold on the activity as well as the view
    // references.
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
