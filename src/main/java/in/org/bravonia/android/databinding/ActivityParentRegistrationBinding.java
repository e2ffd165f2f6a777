/*
 * Wraps an inflated parent registration screen layout and exposes each of its required child views
 * as a typed final field, so callers avoid repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind searches the root for every required id in a fixed order
 * and stops at the first one not found. If all are found, it builds the object through the private
 * constructor. Otherwise it throws, naming the missing id. Once an instance exists its references
 * never change, and it holds no other state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Instances come only from bind, which null-checks every lookup before construction, so each
 * public field is non-null for the life of the object.
 */
public final class ActivityParentRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to RelativeLayout, so binding a layout
   * whose top view is another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Several fields named like buttons are typed RelativeLayout, and tvLocation and sltDistrict are
   * typed EditText, so the declared type, not the name, decides which methods callers can use.
   */
  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final RelativeLayout btnRelation;

  @NonNull
  public final RelativeLayout btnSelectDistrict;

  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout btnTeachingBoard;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final LinearLayout courseType;

  @NonNull
  public final EditText etAadharNumber;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icLeft1;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupSchool;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbRegular;

  @NonNull
  public final RadioButton rbTopics;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout registrationForm;

  @NonNull
  public final EditText sltDistrict;

  @NonNull
  public final LinearLayout topicsLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private so that no caller can build a binding with unchecked or null views; it only stores the
   * references bind has already verified.
   */
  private ActivityParentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull RelativeLayout btnGrade,
      @NonNull RelativeLayout btnRelation, @NonNull RelativeLayout btnSelectDistrict,
      @NonNull RelativeLayout btnSelectLocation, @NonNull Button btnSubmit,
      @NonNull RelativeLayout btnTeachingBoard, @NonNull RelativeLayout btnTeachingLanguage,
      @NonNull LinearLayout courseType, @NonNull EditText etAadharNumber,
      @NonNull ImageView icLeft, @NonNull ImageView icLeft1, @NonNull ImageView icLeft2,
      @NonNull ImageView icLeft3, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupSchool, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbRegular, @NonNull RadioButton rbTopics, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout registrationForm,
      @NonNull EditText sltDistrict, @NonNull LinearLayout topicsLayout, @NonNull TextView tvBoard,
      @NonNull TextView tvGrade, @NonNull TextView tvLanguage, @NonNull EditText tvLocation,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGrade = btnGrade;
    this.btnRelation = btnRelation;
    this.btnSelectDistrict = btnSelectDistrict;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSubmit = btnSubmit;
    this.btnTeachingBoard = btnTeachingBoard;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.courseType = courseType;
    this.etAadharNumber = etAadharNumber;
    this.icLeft = icLeft;
    this.icLeft1 = icLeft1;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.radioGroup = radioGroup;
    this.radioGroupSchool = radioGroupSchool;
    this.rbNo = rbNo;
    this.rbRegular = rbRegular;
    this.rbTopics = rbTopics;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.registrationForm = registrationForm;
    this.sltDistrict = sltDistrict;
    this.topicsLayout = topicsLayout;
    this.tvBoard = tvBoard;
    this.tvGrade = tvGrade;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvRelation = tvRelation;
  }

  /**
   * Returns the same root view passed to bind, typed as RelativeLayout instead of the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityParentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view afterwards, so bind receives the
    // layout root itself rather than the parent the inflater would otherwise return; parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_parent_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces from here too, so a mismatched layout fails at inflation
    // time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; the result
   * reads views from that hierarchy and keeps no copy of them.
   */
  @NonNull
  public static ActivityParentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first in this
      // sequence is reported; for example, if both btnGrade and tvRelation are missing, the
      // message names btnGrade.
      id = R.id.btnAdd;
      // findChildViewById returns the view as the declared type without checking it, so a view of
      // another class under this id throws ClassCastException at this assignment instead of being
      // reported as missing.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGrade;
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.btnRelation;
      RelativeLayout btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.btnSelectDistrict;
      RelativeLayout btnSelectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDistrict == null) {
        break missingId;
      }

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

      id = R.id.courseType;
      LinearLayout courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.etAadharNumber;
      EditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      // The resource ids here use underscores while the fields use camel case, so renaming an id
      // in the layout means changing the R.id reference here, not the field name.
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ic_left_1;
      ImageView icLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft1 == null) {
        break missingId;
      }

      id = R.id.ic_left_2;
      ImageView icLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.rbRegular;
      RadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      id = R.id.rbTopics;
      RadioButton rbTopics = ViewBindings.findChildViewById(rootView, id);
      if (rbTopics == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.registrationForm;
      LinearLayout registrationForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.sltDistrict;
      EditText sltDistrict = ViewBindings.findChildViewById(rootView, id);
      if (sltDistrict == null) {
        break missingId;
      }

      id = R.id.topicsLayout;
      LinearLayout topicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicsLayout == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Looked up as an EditText even though its name begins like the TextView fields, so the
      // layout must declare an editable view under this id for the assignment to succeed.
      id = R.id.tvLocation;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the root cast happens here, after the
      // child checks, so a wrong root class fails only once every child has been found.
      return new ActivityParentRegistrationBinding((RelativeLayout) rootView, btnAdd, btnGrade,
          btnRelation, btnSelectDistrict, btnSelectLocation, btnSubmit, btnTeachingBoard,
          btnTeachingLanguage, courseType, etAadharNumber, icLeft, icLeft1, icLeft2, icLeft3,
          radioGroup, radioGroupSchool, rbNo, rbRegular, rbTopics, rbYes, recyclerView,
          registrationForm, sltDistrict, topicsLayout, tvBoard, tvGrade, tvLanguage, tvLocation,
          tvRelation);
    }
    // getResourceName converts the numeric id into its full resource name, giving a readable
    // message; it can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
