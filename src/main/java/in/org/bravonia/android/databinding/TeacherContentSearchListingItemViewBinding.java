/*
 * Gives typed access to the teacher_content_search_listing_item_view row: a LinearLayout root plus
 * a plain View and nine TextViews found beneath it. Either inflate overload builds the row and
 * passes its root to bind. bind casts the root first, then resolves the ten children by id in a
 * fixed order. It throws at the first missing child, naming that id, so a returned binding always
 * has every field set.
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

public final class TeacherContentSearchListingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemHolder;

  /**
   * Typed as plain View, so any widget carrying the left_view id satisfies the lookup.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPeriodName;

  /**
   * Must exist in the layout even if it is shown only for some rows; bind fails when it is absent.
   */
  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectName;

  private TeacherContentSearchListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHolder, @NonNull View leftView, @NonNull TextView tvChapterName,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvGrade,
      @NonNull TextView tvPeriodName, @NonNull TextView tvRejectedReason,
      @NonNull TextView tvStatus, @NonNull TextView tvSubject, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.leftView = leftView;
    this.tvChapterName = tvChapterName;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvGrade = tvGrade;
    this.tvPeriodName = tvPeriodName;
    this.tvRejectedReason = tvRejectedReason;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherContentSearchListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherContentSearchListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the row layout params for that parent and
    // returns the row's own root.
    View root = inflater.inflate(R.layout.teacher_content_search_listing_item_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent makes it throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherContentSearchListingItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout itemHolder = (LinearLayout) rootView;

      id = R.id.left_view;
      // Searches the root's descendants; null means left_view is absent and control jumps to the
      // error below.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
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

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, the same object already stored as
      // itemHolder.
      return new TeacherContentSearchListingItemViewBinding((LinearLayout) rootView, itemHolder,
          leftView, tvChapterName, tvDate, tvDay, tvGrade, tvPeriodName, tvRejectedReason, tvStatus,
          tvSubject, tvSubjectName);
    }
    // For example, if tvStatus is absent, id equals R.id.tvStatus, the lookups for tvSubject and
    // tvSubjectName never run, and the message ends with the tvStatus resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
