/*
 * Holds direct references to the views of the activity_subject_pending_doubt_filer layout, so
 * callers avoid repeated id lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind, or passes an already inflated view straight
 * to bind. bind looks up twenty-four child views by id in a fixed order. It stops at the first one
 * that is absent and throws with that id's resource name; otherwise it builds the binding through
 * the private constructor. After construction every field is final and non-null, so the object
 * points at the same views for its whole life.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods end
 * in bind.
 */
public final class ActivitySubjectPendingDoubtFilerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to RelativeLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardLayout;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final EditText etStudent;

  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  /**
   * icLeft3 to icLeft9 are seven separate ImageView fields. bind looks up each one by its own id,
   * ic_left_3 through ic_left_9.
   */
  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView icLeft7;

  @NonNull
  public final ImageView icLeft8;

  @NonNull
  public final ImageView icLeft9;

  /**
   * bind reads this from R.id.sectionlayout, so that exact lowercase id must exist in the layout
   * even though the other layout fields use camel case.
   */
  @NonNull
  public final LinearLayout sectionlayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only stores views that bind has already found and null-checked. It does no checks of its own,
   * so it is private and reached only through bind.
   */
  private ActivitySubjectPendingDoubtFilerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull Button btnDone,
      @NonNull LinearLayout chapterLayout, @NonNull EditText etStudent, @NonNull EditText etTeacher,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout gradeLayout,
      @NonNull ImageView icLeft3, @NonNull ImageView icLeft4, @NonNull ImageView icLeft5,
      @NonNull ImageView icLeft6, @NonNull ImageView icLeft7, @NonNull ImageView icLeft8,
      @NonNull ImageView icLeft9, @NonNull LinearLayout sectionlayout,
      @NonNull LinearLayout statusLayout, @NonNull LinearLayout subjectLayout,
      @NonNull TextView tvBoard, @NonNull TextView tvChapter, @NonNull TextView tvFilter,
      @NonNull TextView tvGrade, @NonNull TextView tvSection, @NonNull TextView tvStatus,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.btnDone = btnDone;
    this.chapterLayout = chapterLayout;
    this.etStudent = etStudent;
    this.etTeacher = etTeacher;
    this.filterLayout = filterLayout;
    this.gradeLayout = gradeLayout;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.icLeft8 = icLeft8;
    this.icLeft9 = icLeft9;
    this.sectionlayout = sectionlayout;
    this.statusLayout = statusLayout;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvChapter = tvChapter;
    this.tvFilter = tvFilter;
    this.tvGrade = tvGrade;
    this.tvSection = tvSection;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * derived from a container, and nothing is attached.
   */
  @NonNull
  public static ActivitySubjectPendingDoubtFilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectPendingDoubtFilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new view and bind would then search the wrong tree. The parent is still
    // passed so the root can take layout params from it.
    View root = inflater.inflate(R.layout.activity_subject_pending_doubt_filer, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectPendingDoubtFilerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return and falls
    // through to the throw with id still holding the failed id. For example, if btnDone is absent,
    // id is R.id.btnDone when the break runs and the later lookups never happen.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first absent one in this sequence wins. For example, with both chapterLayout and tvStatus
      // missing, only chapterLayout is named.
      id = R.id.boardLayout;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type without a check, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      LinearLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      id = R.id.etStudent;
      EditText etStudent = ViewBindings.findChildViewById(rootView, id);
      if (etStudent == null) {
        break missingId;
      }

      id = R.id.etTeacher;
      EditText etTeacher = ViewBindings.findChildViewById(rootView, id);
      if (etTeacher == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.ic_left_4;
      ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft4 == null) {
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

      id = R.id.ic_left_7;
      ImageView icLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft7 == null) {
        break missingId;
      }

      id = R.id.ic_left_8;
      ImageView icLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft8 == null) {
        break missingId;
      }

      id = R.id.ic_left_9;
      ImageView icLeft9 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft9 == null) {
        break missingId;
      }

      id = R.id.sectionlayout;
      LinearLayout sectionlayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionlayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view.
      return new ActivitySubjectPendingDoubtFilerBinding((RelativeLayout) rootView, boardLayout,
          btnDone, chapterLayout, etStudent, etTeacher, filterLayout, gradeLayout, icLeft3,
          icLeft4, icLeft5, icLeft6, icLeft7, icLeft8, icLeft9, sectionlayout, statusLayout,
          subjectLayout, tvBoard, tvChapter, tvFilter, tvGrade, tvSection, tvStatus, tvSubject);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // error shows which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
