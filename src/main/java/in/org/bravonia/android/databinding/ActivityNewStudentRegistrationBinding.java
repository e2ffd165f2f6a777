/*
 * Holds typed references to the views of the student registration layout so callers avoid repeated
 * findViewById calls. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up 26 child views by id in a fixed order and throws on the first one it cannot find. Only
 * after every lookup succeeds does it cast the root to RelativeLayout and pass all the views to
 * the private constructor. Every public field is final and set once, so a binding never changes
 * which views it points at.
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

public final class ActivityNewStudentRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot, typically to pass it to
   * setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Several btn-prefixed fields are RelativeLayout containers rather than Button widgets, so click
   * listeners attach to the whole container.
   */
  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final RelativeLayout btnSelectstate;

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

  /**
   * icLeft, icLeft1 and icLeft2 come from the layout ids ic_left, ic_left_1 and ic_left_2;
   * renaming an id changes the field name.
   */
  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icLeft1;

  @NonNull
  public final ImageView icLeft2;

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
  public final LinearLayout topicsLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguage;

  /**
   * tvLocation and tvState are EditText despite the tv prefix, so their text is editable and is
   * read with getText.
   */
  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final EditText tvState;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once all 26
   * views are non-null.
   */
  private ActivityNewStudentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull RelativeLayout btnGrade,
      @NonNull RelativeLayout btnSelectLocation, @NonNull RelativeLayout btnSelectstate,
      @NonNull Button btnSubmit, @NonNull RelativeLayout btnTeachingBoard,
      @NonNull RelativeLayout btnTeachingLanguage, @NonNull LinearLayout courseType,
      @NonNull EditText etAadharNumber, @NonNull ImageView icLeft, @NonNull ImageView icLeft1,
      @NonNull ImageView icLeft2, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupSchool, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbRegular, @NonNull RadioButton rbTopics, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout registrationForm,
      @NonNull LinearLayout topicsLayout, @NonNull TextView tvBoard, @NonNull TextView tvGrade,
      @NonNull TextView tvLanguage, @NonNull EditText tvLocation, @NonNull EditText tvState) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGrade = btnGrade;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectstate = btnSelectstate;
    this.btnSubmit = btnSubmit;
    this.btnTeachingBoard = btnTeachingBoard;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.courseType = courseType;
    this.etAadharNumber = etAadharNumber;
    this.icLeft = icLeft;
    this.icLeft1 = icLeft1;
    this.icLeft2 = icLeft2;
    this.radioGroup = radioGroup;
    this.radioGroupSchool = radioGroupSchool;
    this.rbNo = rbNo;
    this.rbRegular = rbRegular;
    this.rbTopics = rbTopics;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.registrationForm = registrationForm;
    this.topicsLayout = topicsLayout;
    this.tvBoard = tvBoard;
    this.tvGrade = tvGrade;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; the caller must attach it
   * itself.
   */
  @NonNull
  public static ActivityNewStudentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStudentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout root rather than the
    // parent. The root is then added by hand when attachToParent is true; passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_student_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose descendants carry all 26 ids. Views are
   * searched below the root, one id at a time.
   */
  @NonNull
  public static ActivityNewStudentRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed.
      // Example: if btnAdd is found but btnGrade is not, the block exits with id equal to
      // R.id.btnGrade.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGrade;
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btnSelectstate;
      RelativeLayout btnSelectstate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectstate == null) {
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

      id = R.id.tvLocation;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvState;
      EditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of any other type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityNewStudentRegistrationBinding((RelativeLayout) rootView, btnAdd, btnGrade,
          btnSelectLocation, btnSelectstate, btnSubmit, btnTeachingBoard, btnTeachingLanguage,
          courseType, etAadharNumber, icLeft, icLeft1, icLeft2, radioGroup, radioGroupSchool, rbNo,
          rbRegular, rbTopics, rbYes, recyclerView, registrationForm, topicsLayout, tvBoard,
          tvGrade, tvLanguage, tvLocation, tvState);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception text names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
