/*
 * Gives typed, non-null references to the views of the activity_student_nov_registration layout,
 * so callers need no findViewById calls or casts. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the included toolbar in
 * its own binding and passes everything to the private constructor. The fields are final, so the
 * object does not change after construction. If any required child is absent, bind throws instead
 * of returning a partially filled binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.org.bravonia.android.R;

public final class ActivityStudentNovRegistrationBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is kept private and exposed only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout btnTeachingBoard;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText etAadharNumber;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final RadioGroup radioGroupSchool;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final LinearLayout registrationForm;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final EditText sltDistrict;

  @NonNull
  public final Spinner spnBoard;

  @NonNull
  public final Spinner spnGrade;

  @NonNull
  public final Spinner spnLanguage;

  @NonNull
  public final TextInputLayout tilAadharCard;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSchoolName;

  /**
   * Holds the binding of the included toolbar layout rather than a View, so the views inside that
   * layout are reached through this object's fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final EditText tvLocation;

  /**
   * Bound to the view whose id is use_location; the snake_case id maps to this camelCase field
   * name.
   */
  @NonNull
  public final LinearLayout useLocation;

  private ActivityStudentNovRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnGrade, @NonNull Button btnSubmit,
      @NonNull RelativeLayout btnTeachingBoard, @NonNull RelativeLayout btnTeachingLanguage,
      @NonNull EditText edtDob, @NonNull EditText etAadharNumber, @NonNull EditText etSchoolName,
      @NonNull ImageView ivPoweredBy, @NonNull RadioGroup radioGroupSchool,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull LinearLayout registrationForm, @NonNull RecyclerView rvBoard,
      @NonNull RecyclerView rvGrade, @NonNull EditText sltDistrict, @NonNull Spinner spnBoard,
      @NonNull Spinner spnGrade, @NonNull Spinner spnLanguage,
      @NonNull TextInputLayout tilAadharCard, @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilSchoolName,
      @NonNull ToolbarNewBinding toolbar, @NonNull EditText tvLocation,
      @NonNull LinearLayout useLocation) {
    this.rootView = rootView;
    this.btnGrade = btnGrade;
    this.btnSubmit = btnSubmit;
    this.btnTeachingBoard = btnTeachingBoard;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.edtDob = edtDob;
    this.etAadharNumber = etAadharNumber;
    this.etSchoolName = etSchoolName;
    this.ivPoweredBy = ivPoweredBy;
    this.radioGroupSchool = radioGroupSchool;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.registrationForm = registrationForm;
    this.rvBoard = rvBoard;
    this.rvGrade = rvGrade;
    this.sltDistrict = sltDistrict;
    this.spnBoard = spnBoard;
    this.spnGrade = spnGrade;
    this.spnLanguage = spnLanguage;
    this.tilAadharCard = tilAadharCard;
    this.tilDistrict = tilDistrict;
    this.tilLocation = tilLocation;
    this.tilSchoolName = tilSchoolName;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.useLocation = useLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentNovRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentNovRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_student_nov_registration, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentNovRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break out of this labelled block skips the constructor call and lands on the error path
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.btnGrade;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class at this id fails with
      // ClassCastException rather than coming back null.
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTeachingBoard;
      RelativeLayout btnTeachingBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingBoard == null) {
        break missingId;
      }

      id = R.id.btnTeachingLanguage;
      RelativeLayout btnTeachingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingLanguage == null) {
        break missingId;
      }

      id = R.id.edtDob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.etAadharNumber;
      EditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.ivPoweredBy;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.radioGroupSchool;
      RadioGroup radioGroupSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSchool == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.registrationForm;
      LinearLayout registrationForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.rvBoard;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.rvGrade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.sltDistrict;
      EditText sltDistrict = ViewBindings.findChildViewById(rootView, id);
      if (sltDistrict == null) {
        break missingId;
      }

      id = R.id.spnBoard;
      Spinner spnBoard = ViewBindings.findChildViewById(rootView, id);
      if (spnBoard == null) {
        break missingId;
      }

      id = R.id.spnGrade;
      Spinner spnGrade = ViewBindings.findChildViewById(rootView, id);
      if (spnGrade == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      Spinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.tilAadharCard;
      TextInputLayout tilAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (tilAadharCard == null) {
        break missingId;
      }

      id = R.id.tilDistrict;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilSchoolName;
      TextInputLayout tilSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tilSchoolName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence matters here; the next step turns it into
      // the included layout's binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.tvLocation;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.use_location;
      LinearLayout useLocation = ViewBindings.findChildViewById(rootView, id);
      if (useLocation == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have already passed.
      return new ActivityStudentNovRegistrationBinding((ConstraintLayout) rootView, btnGrade,
          btnSubmit, btnTeachingBoard, btnTeachingLanguage, edtDob, etAadharNumber, etSchoolName,
          ivPoweredBy, radioGroupSchool, rbNo, rbYes, registrationForm, rvBoard, rvGrade,
          sltDistrict, spnBoard, spnGrade, spnLanguage, tilAadharCard, tilDistrict, tilLocation,
          tilSchoolName, binding_toolbar, tvLocation, useLocation);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing submit button is reported with a name ending in id/btnSubmit
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields, even though the
    // exception type is NullPointerException rather than a lookup-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
