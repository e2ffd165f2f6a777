/*
 * Binds the student basic details edit layout, whose root must be a FrameLayout, to fifteen typed
 * views: five EditTexts, four TextViews, three RelativeLayouts, two ImageViews and one Button.
 * inflate hands the inflated root to bind, which resolves all fifteen ids in declaration order.
 * The first id that is absent aborts the whole bind with a NullPointerException naming it, so no
 * partial binding is ever returned.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentBasicDetailsEditBinding implements ViewBinding {
  /**
   * A FrameLayout here, so getRoot returns FrameLayout and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so code using it sees only ViewGroup and View methods
   * such as setOnClickListener.
   */
  @NonNull
  public final RelativeLayout btnSelecctCity;

  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final RelativeLayout btnSelectState;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAadharCard;

  /**
   * Bound as a TextView although the name starts with et, so it has no EditText methods, and the
   * view at etDob need only be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final TextView tvCity;

  /**
   * The reverse case: an EditText despite the tv prefix, so the view at tvLocation must be an
   * EditText or the cast in bind throws.
   */
  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView useLocation;

  /**
   * Parameters follow the same alphabetical order as the fields; several share a type, such as the
   * three RelativeLayouts and the five EditTexts, so a swapped argument would compile and wire
   * fields to the wrong views.
   */
  private ActivityStudentBasicDetailsEditBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnSelecctCity, @NonNull RelativeLayout btnSelectLocation,
      @NonNull RelativeLayout btnSelectState, @NonNull Button btnSubmit,
      @NonNull EditText etAadharCard, @NonNull TextView etDob, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPhoneNumber, @NonNull ImageView icLeft5,
      @NonNull ImageView icLeft6, @NonNull TextView tvCity, @NonNull EditText tvLocation,
      @NonNull TextView tvState, @NonNull TextView useLocation) {
    this.rootView = rootView;
    this.btnSelecctCity = btnSelecctCity;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectState = btnSelectState;
    this.btnSubmit = btnSubmit;
    this.etAadharCard = etAadharCard;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.useLocation = useLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentBasicDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-derived layout parameters and is not attached; bind
    // then checks all fifteen ids.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentBasicDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the inflated FrameLayout rather than the parent,
    // which bind needs; attachment happens afterwards through addView when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_student_basic_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentBasicDetailsEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnSelecctCity;
      RelativeLayout btnSelecctCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecctCity == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btnSelectState;
      RelativeLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectState == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAadharCard;
      EditText etAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (etAadharCard == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextView etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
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

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // Underscored ids with digits map to fields by dropping underscores and capitalising the
      // following character, so ic_left_5 becomes icLeft5 and use_location below becomes
      // useLocation.
      id = R.id.ic_left_5;
      ImageView icLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft5 == null) {
        break missingId;
      }

      id = R.id.ic_left_6;
      ImageView icLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft6 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.use_location;
      TextView useLocation = ViewBindings.findChildViewById(rootView, id);
      if (useLocation == null) {
        break missingId;
      }

      // Only reachable once all fifteen views were found; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityStudentBasicDetailsEditBinding((FrameLayout) rootView, btnSelecctCity,
          btnSelectLocation, btnSelectState, btnSubmit, etAadharCard, etDob, etFirstName,
          etLastName, etPhoneNumber, icLeft5, icLeft6, tvCity, tvLocation, tvState, useLocation);
    }
    // Because lookups stop at the first failure, fixing one missing id can reveal the next missing
    // one only on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
