/*
 * Gives typed access to the views of the activity_professional_details_edit layout, whose root is
 * a FrameLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up nineteen child views by id in a fixed order and builds the binding only when none is missing.
 * Three of the fields named btn are RelativeLayout containers, not Button widgets, so callers get
 * a RelativeLayout from them. The radio buttons and both radio groups are looked up as separate
 * fields, each by its own id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityProfessionalDetailsEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * A RelativeLayout despite its name, so Button-specific methods are not available on it; the
   * same holds for btnSubjectSelection and btnTeachingLanguage.
   */
  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final RelativeLayout btnSubjectSelection;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final EditText etExperience;

  /**
   * Filled from the id ic_left_1; icLeft2 and icLeft3 follow the same pattern with ic_left_2 and
   * ic_left_3.
   */
  @NonNull
  public final ImageView icLeft1;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final RadioButton rbAasContent;

  @NonNull
  public final RadioButton rbBothTeacher;

  @NonNull
  public final RadioButton rbClassTeacher;

  @NonNull
  public final RadioButton rbOwnContent;

  @NonNull
  public final RadioButton rbSubjectTeacher;

  /**
   * Filled from the id rg_content; rgTeaching comes from rg_teaching.
   */
  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RadioGroup rgTeaching;

  @NonNull
  public final LinearLayout subjectHolder;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private, so instances come only from bind, which has already checked all nineteen views for
   * null; every field is final and set once.
   */
  private ActivityProfessionalDetailsEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAdd, @NonNull RelativeLayout btnGrade,
      @NonNull RelativeLayout btnSubjectSelection, @NonNull RelativeLayout btnTeachingLanguage,
      @NonNull EditText etExperience, @NonNull ImageView icLeft1, @NonNull ImageView icLeft2,
      @NonNull ImageView icLeft3, @NonNull RadioButton rbAasContent,
      @NonNull RadioButton rbBothTeacher, @NonNull RadioButton rbClassTeacher,
      @NonNull RadioButton rbOwnContent, @NonNull RadioButton rbSubjectTeacher,
      @NonNull RadioGroup rgContent, @NonNull RadioGroup rgTeaching,
      @NonNull LinearLayout subjectHolder, @NonNull TextView tvGrade, @NonNull TextView tvLanguage,
      @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGrade = btnGrade;
    this.btnSubjectSelection = btnSubjectSelection;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.etExperience = etExperience;
    this.icLeft1 = icLeft1;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.rbAasContent = rbAasContent;
    this.rbBothTeacher = rbBothTeacher;
    this.rbClassTeacher = rbClassTeacher;
    this.rbOwnContent = rbOwnContent;
    this.rbSubjectTeacher = rbSubjectTeacher;
    this.rgContent = rgContent;
    this.rgTeaching = rgTeaching;
    this.subjectHolder = subjectHolder;
    this.tvGrade = tvGrade;
    this.tvLanguage = tvLanguage;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionalDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_professional_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even when the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionalDetailsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so the first null breaks to the throw with id
    // naming that view. For example, if rbAasContent is absent, the eight lookups before it
    // succeed, the ten after it never run, and the message names rbAasContent.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared type, so a view of another class under this id fails with ClassCastException.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGrade;
      // The view under btnGrade must be a RelativeLayout, or this assignment fails on the cast.
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.btnSubjectSelection;
      RelativeLayout btnSubjectSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSubjectSelection == null) {
        break missingId;
      }

      id = R.id.btnTeachingLanguage;
      RelativeLayout btnTeachingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingLanguage == null) {
        break missingId;
      }

      id = R.id.etExperience;
      EditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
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

      id = R.id.subjectHolder;
      LinearLayout subjectHolder = ViewBindings.findChildViewById(rootView, id);
      if (subjectHolder == null) {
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

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found views; the cast fails if the layout's root is
      // not a FrameLayout.
      return new ActivityProfessionalDetailsEditBinding((FrameLayout) rootView, btnAdd, btnGrade,
          btnSubjectSelection, btnTeachingLanguage, etExperience, icLeft1, icLeft2, icLeft3,
          rbAasContent, rbBothTeacher, rbClassTeacher, rbOwnContent, rbSubjectTeacher, rgContent,
          rgTeaching, subjectHolder, tvGrade, tvLanguage, tvSubjects);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
