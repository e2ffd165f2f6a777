/*
 * Maps the activity_student_filter layout onto typed fields: a RelativeLayout root, one Button,
 * three RelativeLayouts, three ImageViews and three TextViews. inflate builds the view tree and
 * hands it to bind. bind searches for each child by id in a fixed order and constructs the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the first id that was
 * not found. Instances cannot be made any other way, since the constructor is private.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RelativeLayout btnTeachingBatch;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final RelativeLayout btnType;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views bind has already checked. Being private, it is never handed a null from
   * outside that check.
   */
  private ActivityStudentFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull RelativeLayout btnTeachingBatch, @NonNull RelativeLayout btnTeachingLanguage,
      @NonNull RelativeLayout btnType, @NonNull ImageView icLeft2, @NonNull ImageView icLeft3,
      @NonNull ImageView icLeft4, @NonNull TextView tvBatch, @NonNull TextView tvSubjects,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTeachingBatch = btnTeachingBatch;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.btnType = btnType;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.tvBatch = tvBatch;
    this.tvSubjects = tvSubjects;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is detached, so the caller must add it
    // somewhere, for instance as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the inflater uses the parent only for layout params
    // and returns the layout root. Handing that root to bind is what lets the lookups run against
    // the layout itself.
    View root = inflater.inflate(R.layout.activity_student_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would throw here. Callers that attach must pass the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup shares this block. A break skips the constructor call and lands at the error
    // path with id left on the lookup that failed.
    missingId: {
      // The order of these lookups decides which name the error reports when several views are
      // missing. For example, with both btnDone and tvType absent, only btnDone is named, because
      // the check stops at the first null.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTeachingBatch;
      RelativeLayout btnTeachingBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingBatch == null) {
        break missingId;
      }

      id = R.id.btnTeachingLanguage;
      RelativeLayout btnTeachingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingLanguage == null) {
        break missingId;
      }

      id = R.id.btnType;
      RelativeLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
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

      id = R.id.ic_left_4;
      ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft4 == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last. A root of another type throws ClassCastException, not
      // the missing-view exception.
      return new ActivityStudentFilterBinding((RelativeLayout) rootView, btnDone, btnTeachingBatch,
          btnTeachingLanguage, btnType, icLeft2, icLeft3, icLeft4, tvBatch, tvSubjects, tvType);
    }
    // Only reachable by breaking out of the block above. The resource name of the id that failed
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
