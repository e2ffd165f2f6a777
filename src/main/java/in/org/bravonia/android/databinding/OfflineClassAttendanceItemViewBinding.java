/*
 * Holds typed references to the views of one layout whose root is a LinearLayout, including a
 * SwitchCompat from AndroidX AppCompat. Inflate builds the tree, attaches it to a parent only when
 * asked, and passes the root to bind. Bind looks up five required children in order and casts the
 * root before constructing the instance. If any child is missing, bind throws a
 * NullPointerException naming it, so a returned instance has no null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class OfflineClassAttendanceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat attendanceSwitch;

  @NonNull
  public final TextView initialsHolder;

  @NonNull
  public final LinearLayout switchHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private OfflineClassAttendanceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat attendanceSwitch, @NonNull TextView initialsHolder,
      @NonNull LinearLayout switchHolder, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.attendanceSwitch = attendanceSwitch;
    this.initialsHolder = initialsHolder;
    this.switchHolder = switchHolder;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout handed to bind. Callers attach it to a container to display the layout.
    return rootView;
  }

  @NonNull
  public static OfflineClassAttendanceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach. The root is returned detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineClassAttendanceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the explicit addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.offline_class_attendance_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineClassAttendanceItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with its id kept. For example, if switchHolder is
    // absent, id is R.id.switchHolder, and tvName and tvStatus are never searched.
    missingId: {
      id = R.id.attendanceSwitch;
      // The result is assigned to SwitchCompat, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      SwitchCompat attendanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSwitch == null) {
        break missingId;
      }

      id = R.id.initialsHolder;
      TextView initialsHolder = ViewBindings.findChildViewById(rootView, id);
      if (initialsHolder == null) {
        break missingId;
      }

      id = R.id.switchHolder;
      LinearLayout switchHolder = ViewBindings.findChildViewById(rootView, id);
      if (switchHolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OfflineClassAttendanceItemViewBinding((LinearLayout) rootView, attendanceSwitch,
          initialsHolder, switchHolder, tvName, tvStatus);
    }
    // Only reached by a break. getResourceName supplies the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
