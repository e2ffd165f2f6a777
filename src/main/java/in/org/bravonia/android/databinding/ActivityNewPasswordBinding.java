/*
 * Ties the activity_new_password layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up six children by id and passes them to the private constructor.
 * The children are a button, two TextInputLayout wrappers, a LinearLayout, a nested RelativeLayout
 * and a TextView. The lookups run in a fixed order and stop at the first absent view, so a binding
 * either holds all six or is never created. Fields are final and public, so callers reach the
 * views directly without further lookups.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.R;

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view the children were searched under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnForget;

  /**
   * Holds the TextInputLayout wrapper, not its inner EditText, so the text is reached through the
   * wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout edconpass;

  @NonNull
  public final TextInputLayout edpass;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final RelativeLayout relativeConfirmPassword;

  @NonNull
  public final TextView set;

  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnForget, @NonNull TextInputLayout edconpass,
      @NonNull TextInputLayout edpass, @NonNull LinearLayout linearNumber,
      @NonNull RelativeLayout relativeConfirmPassword, @NonNull TextView set) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.edconpass = edconpass;
    this.edpass = edpass;
    this.linearNumber = linearNumber;
    this.relativeConfirmPassword = relativeConfirmPassword;
    this.set = set;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    // When attaching, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_forget;
      AppCompatButton btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.edconpass;
      TextInputLayout edconpass = ViewBindings.findChildViewById(rootView, id);
      if (edconpass == null) {
        break missingId;
      }

      id = R.id.edpass;
      TextInputLayout edpass = ViewBindings.findChildViewById(rootView, id);
      if (edpass == null) {
        break missingId;
      }

      id = R.id.linear_number;
      LinearLayout linearNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearNumber == null) {
        break missingId;
      }

      // relativeConfirmPassword is looked up among all of rootView's descendants, so it need not
      // be a direct child; the same holds for the other ids.
      id = R.id.relativeConfirmPassword;
      RelativeLayout relativeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, btnForget, edconpass, edpass,
          linearNumber, relativeConfirmPassword, set);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
