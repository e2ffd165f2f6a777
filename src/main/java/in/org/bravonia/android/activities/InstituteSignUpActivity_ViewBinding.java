/*
 * Binds InstituteSignUpActivity's four TextInputLayout fields and its two click handlers to views
 * under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor looks up each view and attaches
 * debouncing click listeners that call onSignUpClick and onSignInClick. unbind may run only once:
 * it clears the target reference first, then nulls the fields and detaches both listeners.
 */
package in.org.bravonia.android.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.R;

public class InstituteSignUpActivity_ViewBinding implements Unbinder {
  private InstituteSignUpActivity target;

  private View signUpButtonView;

  private View signInTextView;

  @UiThread
  public InstituteSignUpActivity_ViewBinding(InstituteSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstituteSignUpActivity_ViewBinding(final InstituteSignUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing or the view has the wrong type.
    target.etFname = Utils.findRequiredViewAsType(source, R.id.etFname, "field 'etFname'", TextInputLayout.class);
    target.etLname = Utils.findRequiredViewAsType(source, R.id.etLname, "field 'etLname'", TextInputLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onSignUpClick'");
    signUpButtonView = view;
    // Debouncing drops a repeated click that arrives before the first is handled, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onSignInClick'");
    signInTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteSignUpActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFname = null;
    target.etLname = null;
    target.etPhoneNumber = null;
    target.etPassword = null;

    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    signInTextView.setOnClickListener(null);
    signInTextView = null;
  }
}
