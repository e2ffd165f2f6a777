/*
 * Holds typed references to the views of the attendance_alert_dialog layout so callers reach them
 * without repeated lookups. The short inflate overload delegates to the long one, which inflates
 * the layout, optionally adds it to a parent and hands the result to bind. bind looks up each
 * required child by id and either builds the holder or throws an exception naming the first id it
 * could not find. Every field is set once, in the private constructor, which only bind calls.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AttendanceAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView daysAttended;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView percentageAttendance;

  /**
   * Same object as rootView and getRoot(). It is filled by casting the bound root rather than by
   * an id lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView totalDaysTv;

  private AttendanceAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView daysAttended, @NonNull ImageButton ibClose,
      @NonNull FrameLayout mainView, @NonNull TextView percentageAttendance,
      @NonNull FrameLayout root, @NonNull TextView totalDaysTv) {
    this.rootView = rootView;
    this.daysAttended = daysAttended;
    this.ibClose = ibClose;
    this.mainView = mainView;
    this.percentageAttendance = percentageAttendance;
    this.root = root;
    this.totalDaysTv = totalDaysTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static AttendanceAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params. The actual add is left to the explicit addView below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.attendance_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view. For example, if days_attended is found but ibClose is not, the error names
    // ibClose and the later ids are never checked.
    missingId: {
      id = R.id.days_attended;
      TextView daysAttended = ViewBindings.findChildViewById(rootView, id);
      if (daysAttended == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.percentage_attendance;
      TextView percentageAttendance = ViewBindings.findChildViewById(rootView, id);
      if (percentageAttendance == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, but only after the
      // four lookups above have succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.total_days_tv;
      TextView totalDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysTv == null) {
        break missingId;
      }

      return new AttendanceAlertDialogBinding((FrameLayout) rootView, daysAttended, ibClose,
          mainView, percentageAttendance, root, totalDaysTv);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
