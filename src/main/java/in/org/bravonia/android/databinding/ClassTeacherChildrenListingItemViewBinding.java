/*
 * Holds typed references to ten child views of an inflated list-item layout whose root is a
 * LinearLayout. Control runs from either inflate overload, which inflates the layout resource,
 * optionally adds it to a parent, then calls bind. bind looks up all ten ids in a fixed order and
 * only then calls the private constructor. A missing id aborts binding with a
 * NullPointerException, so a returned instance always has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ClassTeacherChildrenListingItemViewBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, not the plain View the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attendanceLayout;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final LinearLayout sessionLayout;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTest;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ClassTeacherChildrenListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendanceLayout, @NonNull LinearLayout examLayout,
      @NonNull LinearLayout itemHolder, @NonNull CircleImageView iv,
      @NonNull LinearLayout sessionLayout, @NonNull TextView tvAttendance, @NonNull TextView tvName,
      @NonNull TextView tvSession, @NonNull TextView tvStatus, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.attendanceLayout = attendanceLayout;
    this.examLayout = examLayout;
    this.itemHolder = itemHolder;
    this.iv = iv;
    this.sessionLayout = sessionLayout;
    this.tvAttendance = tvAttendance;
    this.tvName = tvName;
    this.tvSession = tvSession;
    this.tvStatus = tvStatus;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTeacherChildrenListingItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTeacherChildrenListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so addView below is the single place attachment happens.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.class_teacher_children_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTeacherChildrenListingItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block knows which id failed.
    int id;
    // Each break exits this block and skips the constructor call. For example, if examLayout is
    // missing, attendanceLayout was found, id equals R.id.examLayout, and the later eight ids are
    // not searched.
    missingId: {
      id = R.id.attendanceLayout;
      LinearLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.examLayout;
      LinearLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.itemHolder;
      LinearLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.iv;
      // The assignment casts to CircleImageView. If the view with this id has another type,
      // ClassCastException is thrown rather than the missing-view error.
      CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sessionLayout;
      LinearLayout sessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionLayout == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ClassTeacherChildrenListingItemViewBinding((LinearLayout) rootView,
          attendanceLayout, examLayout, itemHolder, iv, sessionLayout, tvAttendance, tvName,
          tvSession, tvStatus, tvTest);
    }
    // Reached only via break; the id becomes its full resource name, in package:id/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
