/*
 * Binds the student course edit layout, whose root must be a RelativeLayout, to seven typed views:
 * add and submit buttons, a radio group with the rbRegular and rbTopics radio buttons, a recycler
 * view and a topicsLayout container. inflate passes the inflated root to bind. bind looks up the
 * seven ids in field order and throws a NullPointerException naming the first one absent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentCourseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, unlike btnSubmit's plain Button, so the view found at btnAdd must be
   * an AppCompatButton or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbRegular;

  @NonNull
  public final RadioButton rbTopics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topicsLayout;

  private ActivityStudentCourseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull Button btnSubmit, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbRegular, @NonNull RadioButton rbTopics,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout topicsLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.radioGroup = radioGroup;
    this.rbRegular = rbRegular;
    this.rbTopics = rbTopics;
    this.recyclerView = recyclerView;
    this.topicsLayout = topicsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the root rather than the parent, so bind works on the
    // course layout itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_student_course_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCourseEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // If a later lookup fails after earlier ones succeeded, the views already found are
      // discarded; nothing is kept on the error path.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topicsLayout;
      LinearLayout topicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicsLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the RelativeLayout cast is the final check
      // and throws ClassCastException for a root of another type.
      return new ActivityStudentCourseEditBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          radioGroup, rbRegular, rbTopics, recyclerView, topicsLayout);
    }
    // getResourceName turns the int id into package:id/entry form, for example an id/topicsLayout
    // entry if that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
