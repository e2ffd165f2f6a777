/*
 * Binds the institute profile edit form, which has editable first name, last name, school name and
 * location fields, a location picker container, a use-location label and a submit button. The
 * inflate overloads inflate R.layout.activity_institute_profileedit and pass the root to bind,
 * which looks up each of the seven children and returns the holder only when every one is present.
 * getRoot gives back the FrameLayout root for the caller to install.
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

public final class ActivityInstituteProfileeditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a RelativeLayout, not a Button, so any click handling goes on this container view.
   */
  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etSchoolName;

  /**
   * Despite its prefix this field is an EditText, so the location text is editable here, whereas
   * the registration screen binds the same tvLocation ID as a plain TextView.
   */
  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView useLocation;

  /**
   * Private; bind is the only caller and supplies a non-null value for each of the seven children.
   */
  private ActivityInstituteProfileeditBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnSelectLocation, @NonNull Button btnSubmit,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etSchoolName,
      @NonNull EditText tvLocation, @NonNull TextView useLocation) {
    this.rootView = rootView;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSubmit = btnSubmit;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etSchoolName = etSchoolName;
    this.tvLocation = tvLocation;
    this.useLocation = useLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteProfileeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteProfileeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is handled below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_institute_profileedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteProfileeditBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and the code after it turns the ID held in id into
    // the exception message.
    missingId: {
      id = R.id.btnSelectLocation;
      RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      // The result is cast to EditText on assignment, so a plain TextView under tvLocation would
      // throw ClassCastException.
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.use_location;
      TextView useLocation = ViewBindings.findChildViewById(rootView, id);
      if (useLocation == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after all seven children were found.
      return new ActivityInstituteProfileeditBinding((FrameLayout) rootView, btnSelectLocation,
          btnSubmit, etFirstName, etLastName, etSchoolName, tvLocation, useLocation);
    }
    // Only the first missing ID is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
