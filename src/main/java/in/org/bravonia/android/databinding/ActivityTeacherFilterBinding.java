/*
 * Gives typed access to the twelve child views of the teacher filter layout under a RelativeLayout
 * root: three LinearLayout rows with their text views, two buttons in a bottom bar and three
 * images. Inflating through either overload ends in bind. A caller with an existing root can call
 * bind directly. bind checks each child in order and either returns a full binding or throws
 * naming the first id it could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeacherFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardLayout;

  /**
   * Comes from the id bottom_bar, converted to camel case like ic_left_3, ic_left_4 and ic_left_5
   * below.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnViewCalendar;

  @NonNull
  public final Button btnViewIndex;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only bind calls this, after all twelve lookups succeed, so no field can hold null.
   */
  private ActivityTeacherFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull LinearLayout bottomBar,
      @NonNull Button btnViewCalendar, @NonNull Button btnViewIndex,
      @NonNull LinearLayout gradeLayout, @NonNull ImageView icLeft3, @NonNull ImageView icLeft4,
      @NonNull ImageView icLeft5, @NonNull LinearLayout subjectLayout, @NonNull TextView tvBoard,
      @NonNull TextView tvGrade, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.bottomBar = bottomBar;
    this.btnViewCalendar = btnViewCalendar;
    this.btnViewIndex = btnViewIndex;
    this.gradeLayout = gradeLayout;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.icLeft5 = icLeft5;
    this.subjectLayout = subjectLayout;
    this.tvBoard = tvBoard;
    this.tvGrade = tvGrade;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView so
    // the binding is built the same way either way.
    View root = inflater.inflate(R.layout.activity_teacher_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged on a break, so the code after this labeled
    // block knows which child was missing. Control reaches the return only when all twelve were
    // found.
    missingId: {
      id = R.id.boardLayout;
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnViewCalendar;
      Button btnViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCalendar == null) {
        break missingId;
      }

      id = R.id.btnViewIndex;
      Button btnViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnViewIndex == null) {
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

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // bind requires a RelativeLayout root; another type throws at this cast even though every
      // child was found.
      return new ActivityTeacherFilterBinding((RelativeLayout) rootView, boardLayout, bottomBar,
          btnViewCalendar, btnViewIndex, gradeLayout, icLeft3, icLeft4, icLeft5, subjectLayout,
          tvBoard, tvGrade, tvSubject);
    }
    // Example: if ic_left_4 is missing, id holds R.id.ic_left_4 and the message ends with its name
    // in package:id/ic_left_4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
