/*
 * Holds direct references to the views of the join_with_aas layout, so callers can reach each text
 * field, button row, picker, spinner and radio group without looking up ids again. Both inflate
 * overloads end in bind. bind looks up every required view under the given root in a fixed order
 * and passes them all to the private constructor, so any instance that exists has every field set.
 * If a lookup returns null, bind stops at once and throws a NullPointerException naming that
 * view's resource id. An instance keeps no other state, and its references never change after
 * construction.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.R;

/**
 * All references are final and assigned once. The class holds views, not their contents, so text,
 * checked state and selections must be read from the views at the time they are needed.
 */
public final class JoinWithAasBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. The cast in bind means the layout's root must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final RelativeLayout btnSelecctCity;

  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final RelativeLayout btnSelectState;

  @NonNull
  public final RelativeLayout btnSubjectSelection;

  @NonNull
  public final RelativeLayout btnTeachingBoard;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etAadharNumber;

  @NonNull
  public final EditText etDescription;

  /**
   * This is a TextInputLayout, not an EditText. The typed text lives in its inner edit field,
   * reached through getEditText(), which returns null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout etFname;

  /**
   * Same type as etFname, so read its text through getEditText() as well.
   */
  @NonNull
  public final TextInputLayout etLname;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final LinearLayout genderLayout;

  /**
   * icLeft to icLeft6 come from ids written with underscores, ic_left, ic_left_1 and so on. When
   * searching the layout, use the id form rather than the field name.
   */
  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icLeft1;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * Read the choice with getCheckedRadioButtonId(), which gives -1 while no button in the group is
   * checked. The same applies to rgContent, rgTeaching and rgWorking.
   */
  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton rbAasContent;

  @NonNull
  public final RadioButton rbBothTeacher;

  @NonNull
  public final RadioButton rbClassTeacher;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbOwnContent;

  @NonNull
  public final RadioButton rbSubjectTeacher;

  @NonNull
  public final RadioButton rbYes;

  /**
   * rgContent and rgTeaching map to ids rg_content and rg_teaching, while rgWorking's id is
   * written rgWorking without an underscore.
   */
  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RadioGroup rgTeaching;

  @NonNull
  public final RadioGroup rgWorking;

  /**
   * Read the choice with getSelectedItemPosition(), which is -1 (INVALID_POSITION) when nothing is
   * selected, for example while the adapter is empty.
   */
  @NonNull
  public final Spinner spnWorking;

  @NonNull
  public final LinearLayout subjectHolder;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Despite the tv prefix this is an EditText, so the user can type into it; tvStateid below is
   * also an EditText, unlike tvState.
   */
  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final EditText tvStateid;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final LinearLayout workDescriptionLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind makes this call only after
   * every lookup has returned a view. Arguments follow field order; swapping two of the same type
   * would still compile but would wire the wrong views.
   */
  private JoinWithAasBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull RelativeLayout btnGrade, @NonNull RelativeLayout btnSelecctCity,
      @NonNull RelativeLayout btnSelectLocation, @NonNull RelativeLayout btnSelectState,
      @NonNull RelativeLayout btnSubjectSelection, @NonNull RelativeLayout btnTeachingBoard,
      @NonNull RelativeLayout btnTeachingLanguage, @NonNull CountryCodePicker ccp,
      @NonNull EditText etAadharNumber, @NonNull EditText etDescription,
      @NonNull TextInputLayout etFname, @NonNull TextInputLayout etLname,
      @NonNull EditText etMobileNumber, @NonNull EditText etOccupation,
      @NonNull LinearLayout genderLayout, @NonNull ImageView icLeft, @NonNull ImageView icLeft1,
      @NonNull ImageView icLeft2, @NonNull ImageView icLeft3, @NonNull ImageView icLeft5,
      @NonNull ImageView icLeft6, @NonNull ImageView imgCalendar, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout phoneLayout, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGrp, @NonNull RadioButton radioMale,
      @NonNull RadioButton rbAasContent, @NonNull RadioButton rbBothTeacher,
      @NonNull RadioButton rbClassTeacher, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbOwnContent, @NonNull RadioButton rbSubjectTeacher,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgContent, @NonNull RadioGroup rgTeaching,
      @NonNull RadioGroup rgWorking, @NonNull Spinner spnWorking,
      @NonNull LinearLayout subjectHolder, @NonNull TextView tvBoard, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvGrade, @NonNull TextView tvLanguage,
      @NonNull EditText tvLocation, @NonNull TextView tvState, @NonNull EditText tvStateid,
      @NonNull TextView tvSubjects, @NonNull LinearLayout workDescriptionLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnGrade = btnGrade;
    this.btnSelecctCity = btnSelecctCity;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectState = btnSelectState;
    this.btnSubjectSelection = btnSubjectSelection;
    this.btnTeachingBoard = btnTeachingBoard;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.ccp = ccp;
    this.etAadharNumber = etAadharNumber;
    this.etDescription = etDescription;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etMobileNumber = etMobileNumber;
    this.etOccupation = etOccupation;
    this.genderLayout = genderLayout;
    this.icLeft = icLeft;
    this.icLeft1 = icLeft1;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.imgCalendar = imgCalendar;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.radioFemale = radioFemale;
    this.radioGrp = radioGrp;
    this.radioMale = radioMale;
    this.rbAasContent = rbAasContent;
    this.rbBothTeacher = rbBothTeacher;
    this.rbClassTeacher = rbClassTeacher;
    this.rbNo = rbNo;
    this.rbOwnContent = rbOwnContent;
    this.rbSubjectTeacher = rbSubjectTeacher;
    this.rbYes = rbYes;
    this.rgContent = rgContent;
    this.rgTeaching = rgTeaching;
    this.rgWorking = rgWorking;
    this.spnWorking = spnWorking;
    this.subjectHolder = subjectHolder;
    this.tvBoard = tvBoard;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvStateid = tvStateid;
    this.tvSubjects = tvSubjects;
    this.workDescriptionLayout = workDescriptionLayout;
  }

  /**
   * Returns the FrameLayout root, the view to put on screen, for example with setContentView. The
   * child fields refer to views inside this same tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static JoinWithAasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView.
   */
  @NonNull
  public static JoinWithAasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than parent. A non-null parent still supplies the LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.join_with_aas, parent, false);
    if (attachToParent) {
      // The view is added as the last child of parent before bind runs, so it stays in parent even
      // if bind then throws.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as rootView is this layout's FrameLayout
   * root. Each call looks every view up again and returns a new instance.
   */
  @NonNull
  public static JoinWithAasBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup so that, after a break,
    // it still names the view that was not found.
    int id;
    // Labeled block: break missingId skips the remaining lookups and the return, and falls through
    // to the throw below. The label and the later String of the same name do not clash, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in the alphabetical order of field names, and only the first absent view is
      // reported. For example, if both btnGrade and tvCity are absent, the message names btnGrade.
      id = R.id.btnDone;
      // findChildViewById returns the view with this id under rootView, cast to the declared type,
      // or null. A view of another type under the id raises a ClassCastException here instead of
      // the NullPointerException below.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnGrade;
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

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

      id = R.id.btnSubjectSelection;
      RelativeLayout btnSubjectSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSubjectSelection == null) {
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

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etAadharNumber;
      EditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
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

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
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

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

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

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rbAasContent;
      RadioButton rbAasContent = ViewBindings.findChildViewById(rootView, id);
      if (rbAasContent == null) {
        break missingId;
      }

      id = R.id.rbBothTeacher;
      RadioButton rbBothTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbBothTeacher == null) {
        break missingId;
      }

      id = R.id.rbClassTeacher;
      RadioButton rbClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbClassTeacher == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbOwnContent;
      RadioButton rbOwnContent = ViewBindings.findChildViewById(rootView, id);
      if (rbOwnContent == null) {
        break missingId;
      }

      id = R.id.rbSubjectTeacher;
      RadioButton rbSubjectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbSubjectTeacher == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_content;
      RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
      if (rgContent == null) {
        break missingId;
      }

      id = R.id.rg_teaching;
      RadioGroup rgTeaching = ViewBindings.findChildViewById(rootView, id);
      if (rgTeaching == null) {
        break missingId;
      }

      id = R.id.rgWorking;
      RadioGroup rgWorking = ViewBindings.findChildViewById(rootView, id);
      if (rgWorking == null) {
        break missingId;
      }

      id = R.id.spnWorking;
      Spinner spnWorking = ViewBindings.findChildViewById(rootView, id);
      if (spnWorking == null) {
        break missingId;
      }

      id = R.id.subjectHolder;
      LinearLayout subjectHolder = ViewBindings.findChildViewById(rootView, id);
      if (subjectHolder == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateid;
      EditText tvStateid = ViewBindings.findChildViewById(rootView, id);
      if (tvStateid == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.workDescriptionLayout;
      LinearLayout workDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDescriptionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // FrameLayout; otherwise a ClassCastException is thrown here, after all the lookups.
      return new JoinWithAasBinding((FrameLayout) rootView, btnDone, btnGrade, btnSelecctCity,
          btnSelectLocation, btnSelectState, btnSubjectSelection, btnTeachingBoard,
          btnTeachingLanguage, ccp, etAadharNumber, etDescription, etFname, etLname, etMobileNumber,
          etOccupation, genderLayout, icLeft, icLeft1, icLeft2, icLeft3, icLeft5, icLeft6,
          imgCalendar, nameLayout, phoneLayout, radioFemale, radioGrp, radioMale, rbAasContent,
          rbBothTeacher, rbClassTeacher, rbNo, rbOwnContent, rbSubjectTeacher, rbYes, rgContent,
          rgTeaching, rgWorking, spnWorking, subjectHolder, tvBoard, tvCity, tvDate, tvGrade,
          tvLanguage, tvLocation, tvState, tvStateid, tvSubjects, workDescriptionLayout);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/btnDone, so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers get the exception with the resource name appended
    // to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
