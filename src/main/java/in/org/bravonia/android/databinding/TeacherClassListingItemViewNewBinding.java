/*
 * Holds typed references to a teacher_class_listing_item_view_new row: a LinearLayout root, an
 * inner LinearLayout and six TextViews. The inflate overloads build the row and pass its root to
 * bind. bind resolves each child by id in a fixed order and throws at the first one missing,
 * naming its id. The references are final, so a binding stays tied to one inflated row and is
 * reused only by rebinding its text.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class TeacherClassListingItemViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPaidStudent;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvTeacherRole;

  @NonNull
  public final TextView tvTrialStudent;

  @NonNull
  public final TextView tvUnPaidStudent;

  private TeacherClassListingItemViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHolder, @NonNull TextView tvClassName,
      @NonNull TextView tvPaidStudent, @NonNull TextView tvStudentCount,
      @NonNull TextView tvTeacherRole, @NonNull TextView tvTrialStudent,
      @NonNull TextView tvUnPaidStudent) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.tvClassName = tvClassName;
    this.tvPaidStudent = tvPaidStudent;
    this.tvStudentCount = tvStudentCount;
    this.tvTeacherRole = tvTeacherRole;
    this.tvTrialStudent = tvTrialStudent;
    this.tvUnPaidStudent = tvUnPaidStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherClassListingItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherClassListingItemViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater produce layout params for that container, while
    // attachToRoot false keeps the return value as the row's root rather than the parent.
    View root = inflater.inflate(R.layout.teacher_class_listing_item_view_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherClassListingItemViewNewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.itemHolder;
      LinearLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvPaidStudent;
      TextView tvPaidStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStudent == null) {
        break missingId;
      }

      id = R.id.tvStudentCount;
      TextView tvStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.tvTeacherRole;
      TextView tvTeacherRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherRole == null) {
        break missingId;
      }

      id = R.id.tvTrialStudent;
      TextView tvTrialStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialStudent == null) {
        break missingId;
      }

      id = R.id.tvUnPaidStudent;
      TextView tvUnPaidStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPaidStudent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed. A root of
      // another class throws ClassCastException.
      return new TeacherClassListingItemViewNewBinding((LinearLayout) rootView, itemHolder,
          tvClassName, tvPaidStudent, tvStudentCount, tvTeacherRole, tvTrialStudent,
          tvUnPaidStudent);
    }
    // For example, with tvTrialStudent absent, id equals R.id.tvTrialStudent, the lookup for
    // tvUnPaidStudent never runs, and the message ends with the tvTrialStudent resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
