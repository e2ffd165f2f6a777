/*
 * Binds the layout activity_edt_progress_details to typed references: a FrameLayout root plus
 * forty child views, namely text inputs, images, containers, radio buttons and groups, and a
 * submit button. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by resource id and either builds the binding or throws an exception naming the
 * first id it could not find. The private constructor only stores what bind found, so every
 * exposed reference is non-null once an instance exists, and getRoot returns the same root view
 * that bind received.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.org.bravonia.android.R;

/**
 * Instances are immutable holders of view references and keep no other state, so reading or
 * changing the widgets goes straight through these fields to the live views.
 */
public final class ActivityEdtProgressDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind already
   * checked against null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final RelativeLayout aadharCrdBack;

  @NonNull
  public final RelativeLayout aadharCrdFront;

  @NonNull
  public final TextInputEditText annualIncomeEdt;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText districtTxt;

  @NonNull
  public final TextInputEditText etMediumOfEducation;

  @NonNull
  public final TextInputEditText etSchoolName;

  @NonNull
  public final TextInputEditText familyMemberEdt;

  @NonNull
  public final TextInputEditText fatherNameEdt;

  @NonNull
  public final TextInputEditText fatherOccuEdt;

  @NonNull
  public final ImageView imgAadharCardBack;

  @NonNull
  public final ImageView imgAadharCardFront;

  @NonNull
  public final ImageView imgReportCardFront;

  @NonNull
  public final LinearLayout llEnrolledSchool;

  @NonNull
  public final LinearLayout llWhoHasIt;

  @NonNull
  public final TextInputEditText motherNameEdt;

  @NonNull
  public final TextInputEditText motherOccuEdt;

  @NonNull
  public final TextInputEditText percentEdt;

  /**
   * Individual radio buttons are bound next to the RadioGroup fields further down, so a caller can
   * check a single button directly or ask a group for its checked id.
   */
  @NonNull
  public final RadioButton rbAccessPhoneNo;

  @NonNull
  public final RadioButton rbAccessPhoneYes;

  @NonNull
  public final RadioButton rbEnrolledSchoolNo;

  @NonNull
  public final RadioButton rbEnrolledSchoolYes;

  @NonNull
  public final RadioButton rbGovernment;

  @NonNull
  public final RadioButton rbOpenSchool;

  @NonNull
  public final RadioButton rbParent;

  @NonNull
  public final RadioButton rbPrivateAided;

  @NonNull
  public final RadioButton rbPrivateUnaided;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioButton rbSibling;

  @NonNull
  public final RadioButton rbSomeoneElse;

  @NonNull
  public final RadioButton rbStudiedOnlineNo;

  @NonNull
  public final RadioButton rbStudiedOnlineYes;

  @NonNull
  public final RelativeLayout reportCrdFront;

  @NonNull
  public final RadioGroup rgAccessPhone;

  @NonNull
  public final RadioGroup rgEnrolledSchool;

  @NonNull
  public final RadioGroup rgStudiedOnlineBefore;

  @NonNull
  public final RadioGroup rgTypeOfSchool;

  @NonNull
  public final RadioGroup rgWhoHasIt;

  @NonNull
  public final TextInputEditText studentAgeEdt;

  @NonNull
  public final TextInputEditText villageTownTxt;

  /**
   * Private so that bind is the only caller; no null checks are needed here because bind rejects
   * every null first. Many parameters share a type (thirteen TextInputEditText, fourteen
   * RadioButton), so swapping two arguments in the call from bind would still compile and silently
   * bind the wrong widget; keep the argument order in step with the parameter list.
   */
  private ActivityEdtProgressDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout aadharCrdBack, @NonNull RelativeLayout aadharCrdFront,
      @NonNull TextInputEditText annualIncomeEdt, @NonNull Button btnSubmit,
      @NonNull TextInputEditText districtTxt, @NonNull TextInputEditText etMediumOfEducation,
      @NonNull TextInputEditText etSchoolName, @NonNull TextInputEditText familyMemberEdt,
      @NonNull TextInputEditText fatherNameEdt, @NonNull TextInputEditText fatherOccuEdt,
      @NonNull ImageView imgAadharCardBack, @NonNull ImageView imgAadharCardFront,
      @NonNull ImageView imgReportCardFront, @NonNull LinearLayout llEnrolledSchool,
      @NonNull LinearLayout llWhoHasIt, @NonNull TextInputEditText motherNameEdt,
      @NonNull TextInputEditText motherOccuEdt, @NonNull TextInputEditText percentEdt,
      @NonNull RadioButton rbAccessPhoneNo, @NonNull RadioButton rbAccessPhoneYes,
      @NonNull RadioButton rbEnrolledSchoolNo, @NonNull RadioButton rbEnrolledSchoolYes,
      @NonNull RadioButton rbGovernment, @NonNull RadioButton rbOpenSchool,
      @NonNull RadioButton rbParent, @NonNull RadioButton rbPrivateAided,
      @NonNull RadioButton rbPrivateUnaided, @NonNull RadioButton rbSelf,
      @NonNull RadioButton rbSibling, @NonNull RadioButton rbSomeoneElse,
      @NonNull RadioButton rbStudiedOnlineNo, @NonNull RadioButton rbStudiedOnlineYes,
      @NonNull RelativeLayout reportCrdFront, @NonNull RadioGroup rgAccessPhone,
      @NonNull RadioGroup rgEnrolledSchool, @NonNull RadioGroup rgStudiedOnlineBefore,
      @NonNull RadioGroup rgTypeOfSchool, @NonNull RadioGroup rgWhoHasIt,
      @NonNull TextInputEditText studentAgeEdt, @NonNull TextInputEditText villageTownTxt) {
    this.rootView = rootView;
    this.aadharCrdBack = aadharCrdBack;
    this.aadharCrdFront = aadharCrdFront;
    this.annualIncomeEdt = annualIncomeEdt;
    this.btnSubmit = btnSubmit;
    this.districtTxt = districtTxt;
    this.etMediumOfEducation = etMediumOfEducation;
    this.etSchoolName = etSchoolName;
    this.familyMemberEdt = familyMemberEdt;
    this.fatherNameEdt = fatherNameEdt;
    this.fatherOccuEdt = fatherOccuEdt;
    this.imgAadharCardBack = imgAadharCardBack;
    this.imgAadharCardFront = imgAadharCardFront;
    this.imgReportCardFront = imgReportCardFront;
    this.llEnrolledSchool = llEnrolledSchool;
    this.llWhoHasIt = llWhoHasIt;
    this.motherNameEdt = motherNameEdt;
    this.motherOccuEdt = motherOccuEdt;
    this.percentEdt = percentEdt;
    this.rbAccessPhoneNo = rbAccessPhoneNo;
    this.rbAccessPhoneYes = rbAccessPhoneYes;
    this.rbEnrolledSchoolNo = rbEnrolledSchoolNo;
    this.rbEnrolledSchoolYes = rbEnrolledSchoolYes;
    this.rbGovernment = rbGovernment;
    this.rbOpenSchool = rbOpenSchool;
    this.rbParent = rbParent;
    this.rbPrivateAided = rbPrivateAided;
    this.rbPrivateUnaided = rbPrivateUnaided;
    this.rbSelf = rbSelf;
    this.rbSibling = rbSibling;
    this.rbSomeoneElse = rbSomeoneElse;
    this.rbStudiedOnlineNo = rbStudiedOnlineNo;
    this.rbStudiedOnlineYes = rbStudiedOnlineYes;
    this.reportCrdFront = reportCrdFront;
    this.rgAccessPhone = rgAccessPhone;
    this.rgEnrolledSchool = rgEnrolledSchool;
    this.rgStudiedOnlineBefore = rgStudiedOnlineBefore;
    this.rgTypeOfSchool = rgTypeOfSchool;
    this.rgWhoHasIt = rgWhoHasIt;
    this.studentAgeEdt = studentAgeEdt;
    this.villageTownTxt = villageTownTxt;
  }

  /**
   * Returns the view handed to bind; for a binding made by inflate this is the inflated layout
   * root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root element's layout_ attributes have no parent to resolve
   * against, so this form suits a root that becomes an activity's content view rather than a child
   * of an existing ViewGroup.
   */
  @NonNull
  public static ActivityEdtProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used to build layout params for the inflated root even if
   * attachToParent is false. When attachToParent is true, parent must be non-null because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityEdtProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the layout's root to find the children and
    // cast it.
    View root = inflater.inflate(R.layout.activity_edt_progress_details, parent, false);
    // Attaches by hand only after inflating, so root still refers to the layout's own root that is
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing any required id fails here instead
    // of producing a partly filled binding.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as rootView is a FrameLayout and holds all
   * forty ids below it; the result wraps that same view and does not inflate anything.
   */
  @NonNull
  public static ActivityEdtProgressDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block gives one exit for every failed lookup: the success path returns from
    // inside, and any break skips that return and falls through to the throw.
    missingId: {
      // id is assigned before each lookup and left untouched on failure, so after a break it still
      // holds the id of the view that was not found.
      id = R.id.aadhar_crd_back;
      RelativeLayout aadharCrdBack = ViewBindings.findChildViewById(rootView, id);
      if (aadharCrdBack == null) {
        break missingId;
      }

      id = R.id.aadhar_crd_front;
      RelativeLayout aadharCrdFront = ViewBindings.findChildViewById(rootView, id);
      if (aadharCrdFront == null) {
        break missingId;
      }

      id = R.id.annual_income_edt;
      TextInputEditText annualIncomeEdt = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeEdt == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.district_txt;
      TextInputEditText districtTxt = ViewBindings.findChildViewById(rootView, id);
      if (districtTxt == null) {
        break missingId;
      }

      id = R.id.etMediumOfEducation;
      TextInputEditText etMediumOfEducation = ViewBindings.findChildViewById(rootView, id);
      if (etMediumOfEducation == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      TextInputEditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.family_member_edt;
      TextInputEditText familyMemberEdt = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberEdt == null) {
        break missingId;
      }

      id = R.id.father_name_edt;
      TextInputEditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEdt == null) {
        break missingId;
      }

      id = R.id.father_occu_edt;
      TextInputEditText fatherOccuEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherOccuEdt == null) {
        break missingId;
      }

      id = R.id.img_aadhar_card_back;
      ImageView imgAadharCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharCardBack == null) {
        break missingId;
      }

      id = R.id.img_aadhar_card_front;
      ImageView imgAadharCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharCardFront == null) {
        break missingId;
      }

      id = R.id.img_report_card_front;
      ImageView imgReportCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgReportCardFront == null) {
        break missingId;
      }

      id = R.id.llEnrolledSchool;
      LinearLayout llEnrolledSchool = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledSchool == null) {
        break missingId;
      }

      id = R.id.llWhoHasIt;
      LinearLayout llWhoHasIt = ViewBindings.findChildViewById(rootView, id);
      if (llWhoHasIt == null) {
        break missingId;
      }

      id = R.id.mother_name_edt;
      TextInputEditText motherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (motherNameEdt == null) {
        break missingId;
      }

      id = R.id.mother_occu_edt;
      TextInputEditText motherOccuEdt = ViewBindings.findChildViewById(rootView, id);
      if (motherOccuEdt == null) {
        break missingId;
      }

      id = R.id.percent_edt;
      TextInputEditText percentEdt = ViewBindings.findChildViewById(rootView, id);
      if (percentEdt == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, not in layout order, so when several
      // views are absent the one reported is the alphabetically first; for example, if both
      // percent_edt and rbSelf are missing, the message names percent_edt.
      id = R.id.rbAccessPhoneNo;
      RadioButton rbAccessPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (rbAccessPhoneNo == null) {
        break missingId;
      }

      id = R.id.rbAccessPhoneYes;
      RadioButton rbAccessPhoneYes = ViewBindings.findChildViewById(rootView, id);
      if (rbAccessPhoneYes == null) {
        break missingId;
      }

      id = R.id.rbEnrolledSchoolNo;
      RadioButton rbEnrolledSchoolNo = ViewBindings.findChildViewById(rootView, id);
      if (rbEnrolledSchoolNo == null) {
        break missingId;
      }

      id = R.id.rbEnrolledSchoolYes;
      RadioButton rbEnrolledSchoolYes = ViewBindings.findChildViewById(rootView, id);
      if (rbEnrolledSchoolYes == null) {
        break missingId;
      }

      id = R.id.rbGovernment;
      RadioButton rbGovernment = ViewBindings.findChildViewById(rootView, id);
      if (rbGovernment == null) {
        break missingId;
      }

      id = R.id.rbOpenSchool;
      RadioButton rbOpenSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenSchool == null) {
        break missingId;
      }

      id = R.id.rbParent;
      RadioButton rbParent = ViewBindings.findChildViewById(rootView, id);
      if (rbParent == null) {
        break missingId;
      }

      id = R.id.rbPrivateAided;
      RadioButton rbPrivateAided = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivateAided == null) {
        break missingId;
      }

      id = R.id.rbPrivateUnaided;
      RadioButton rbPrivateUnaided = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivateUnaided == null) {
        break missingId;
      }

      id = R.id.rbSelf;
      RadioButton rbSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      id = R.id.rbSibling;
      RadioButton rbSibling = ViewBindings.findChildViewById(rootView, id);
      if (rbSibling == null) {
        break missingId;
      }

      id = R.id.rbSomeoneElse;
      RadioButton rbSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeoneElse == null) {
        break missingId;
      }

      id = R.id.rbStudiedOnlineNo;
      RadioButton rbStudiedOnlineNo = ViewBindings.findChildViewById(rootView, id);
      if (rbStudiedOnlineNo == null) {
        break missingId;
      }

      id = R.id.rbStudiedOnlineYes;
      RadioButton rbStudiedOnlineYes = ViewBindings.findChildViewById(rootView, id);
      if (rbStudiedOnlineYes == null) {
        break missingId;
      }

      id = R.id.report_crd_front;
      RelativeLayout reportCrdFront = ViewBindings.findChildViewById(rootView, id);
      if (reportCrdFront == null) {
        break missingId;
      }

      id = R.id.rgAccessPhone;
      RadioGroup rgAccessPhone = ViewBindings.findChildViewById(rootView, id);
      if (rgAccessPhone == null) {
        break missingId;
      }

      id = R.id.rgEnrolledSchool;
      RadioGroup rgEnrolledSchool = ViewBindings.findChildViewById(rootView, id);
      if (rgEnrolledSchool == null) {
        break missingId;
      }

      id = R.id.rgStudiedOnlineBefore;
      RadioGroup rgStudiedOnlineBefore = ViewBindings.findChildViewById(rootView, id);
      if (rgStudiedOnlineBefore == null) {
        break missingId;
      }

      id = R.id.rgTypeOfSchool;
      RadioGroup rgTypeOfSchool = ViewBindings.findChildViewById(rootView, id);
      if (rgTypeOfSchool == null) {
        break missingId;
      }

      id = R.id.rgWhoHasIt;
      RadioGroup rgWhoHasIt = ViewBindings.findChildViewById(rootView, id);
      if (rgWhoHasIt == null) {
        break missingId;
      }

      id = R.id.student_age_edt;
      TextInputEditText studentAgeEdt = ViewBindings.findChildViewById(rootView, id);
      if (studentAgeEdt == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all forty children were found.
      id = R.id.village_town_txt;
      TextInputEditText villageTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageTownTxt == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout; none of the lookups check the
      // root's type, so a different root type fails here with a ClassCastException instead of the
      // missing-id message.
      return new ActivityEdtProgressDetailsBinding((FrameLayout) rootView, aadharCrdBack,
          aadharCrdFront, annualIncomeEdt, btnSubmit, districtTxt, etMediumOfEducation, etSchoolName,
          familyMemberEdt, fatherNameEdt, fatherOccuEdt, imgAadharCardBack, imgAadharCardFront,
          imgReportCardFront, llEnrolledSchool, llWhoHasIt, motherNameEdt, motherOccuEdt, percentEdt,
          rbAccessPhoneNo, rbAccessPhoneYes, rbEnrolledSchoolNo, rbEnrolledSchoolYes, rbGovernment,
          rbOpenSchool, rbParent, rbPrivateAided, rbPrivateUnaided, rbSelf, rbSibling,
          rbSomeoneElse, rbStudiedOnlineNo, rbStudiedOnlineYes, reportCrdFront, rgAccessPhone,
          rgEnrolledSchool, rgStudiedOnlineBefore, rgTypeOfSchool, rgWhoHasIt, studentAgeEdt,
          villageTownTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable, for example ending in id/percent_edt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal a required view that resolved to null, with the
    // message prefix followed by the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
