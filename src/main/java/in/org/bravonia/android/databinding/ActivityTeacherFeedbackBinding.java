/*
 * Binds the fifteen child views of the teacher feedback layout to typed fields under a
 * RelativeLayout root. The views include five spinners, a text input, a submit button and several
 * text and image views. The inflate overloads create the view tree and pass it to bind. bind looks
 * each child up by id, in declaration order, and returns a binding only if all are present. When
 * one is absent, bind throws a NullPointerException naming that view's resource id, so no partly
 * filled binding ever reaches a caller.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityTeacherFeedbackBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so the view under btnSelectAction must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout btnSelectAction;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  /**
   * The field name is the camel-case form of the id: ic_left_2 becomes icLeft2, as with
   * img_calendar and imgCalendar.
   */
  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final Spinner spnChance;

  @NonNull
  public final Spinner spnContactMedium;

  @NonNull
  public final Spinner spnContactability;

  @NonNull
  public final Spinner spnNextAction;

  @NonNull
  public final Spinner spnPerson;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private constructor that only stores its arguments; bind is the sole caller and passes them in
   * the same order as the fields.
   */
  private ActivityTeacherFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSelectAction, @NonNull Button btnSubmit,
      @NonNull EditText etDescription, @NonNull ImageView icLeft2, @NonNull ImageView imgCalendar,
      @NonNull CircleImageView ivProfile, @NonNull Spinner spnChance,
      @NonNull Spinner spnContactMedium, @NonNull Spinner spnContactability,
      @NonNull Spinner spnNextAction, @NonNull Spinner spnPerson, @NonNull TextView tvAction,
      @NonNull TextView tvClass, @NonNull TextView tvDate, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnSelectAction = btnSelectAction;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.icLeft2 = icLeft2;
    this.imgCalendar = imgCalendar;
    this.ivProfile = ivProfile;
    this.spnChance = spnChance;
    this.spnContactMedium = spnContactMedium;
    this.spnContactability = spnContactability;
    this.spnNextAction = spnNextAction;
    this.spnPerson = spnPerson;
    this.tvAction = tvAction;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached and without parent layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows the parent's layout params; the add below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id first and breaks on null, so the id left in place after the block
    // names the first missing child. A found view skips to the next step, and the return runs only
    // after all fifteen are found.
    missingId: {
      id = R.id.btnSelectAction;
      RelativeLayout btnSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAction == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      // Lookups use the layout id ic_left_2 while the local uses the camel-case name, so a renamed
      // id must change here and in the field.
      id = R.id.ic_left_2;
      ImageView icLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.spnChance;
      Spinner spnChance = ViewBindings.findChildViewById(rootView, id);
      if (spnChance == null) {
        break missingId;
      }

      id = R.id.spnContactMedium;
      Spinner spnContactMedium = ViewBindings.findChildViewById(rootView, id);
      if (spnContactMedium == null) {
        break missingId;
      }

      id = R.id.spnContactability;
      Spinner spnContactability = ViewBindings.findChildViewById(rootView, id);
      if (spnContactability == null) {
        break missingId;
      }

      id = R.id.spnNextAction;
      Spinner spnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (spnNextAction == null) {
        break missingId;
      }

      id = R.id.spnPerson;
      Spinner spnPerson = ViewBindings.findChildViewById(rootView, id);
      if (spnPerson == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; passing a root of another type to bind fails at this
      // cast.
      return new ActivityTeacherFeedbackBinding((RelativeLayout) rootView, btnSelectAction,
          btnSubmit, etDescription, icLeft2, imgCalendar, ivProfile, spnChance, spnContactMedium,
          spnContactability, spnNextAction, spnPerson, tvAction, tvClass, tvDate, tvStudentName);
    }
    // Example: if spnPerson is absent, id stays at R.id.spnPerson and the exception message ends
    // with package:id/spnPerson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
