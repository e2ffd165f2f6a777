/*
 * Binds the institute registration form, which has an institute name field, a location picker
 * container, a location label, a use-location label and an add button. The inflate overloads
 * inflate R.layout.activity_institute_registration and pass the root to bind, which resolves all
 * five children in order. A missing child throws with that child's resource name.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityInstituteRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * A RelativeLayout serving as the location picker control, so click handling attaches to the
   * container.
   */
  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final EditText etInstituteName;

  /**
   * A plain TextView here, so callers can set the location text in code but the view offers no
   * EditText API.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView useLocation;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is null.
   */
  private ActivityInstituteRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAdd, @NonNull RelativeLayout btnSelectLocation,
      @NonNull EditText etInstituteName, @NonNull TextView tvLocation,
      @NonNull TextView useLocation) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSelectLocation = btnSelectLocation;
    this.etInstituteName = etInstituteName;
    this.tvLocation = tvLocation;
    this.useLocation = useLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached by the inflater; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_institute_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.etInstituteName;
      EditText etInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (etInstituteName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.use_location;
      TextView useLocation = ViewBindings.findChildViewById(rootView, id);
      if (useLocation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ActivityInstituteRegistrationBinding((FrameLayout) rootView, btnAdd,
          btnSelectLocation, etInstituteName, tvLocation, useLocation);
    }
    // The message names the first absent view, for example id/etInstituteName if the name field is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
