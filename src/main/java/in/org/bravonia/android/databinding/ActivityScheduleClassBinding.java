/*
 * Binds the activity_schedule_class layout, rooted in a RelativeLayout, to its one RecyclerView,
 * schedule_class. inflate creates the views and passes the root to bind, which returns the binding
 * or throws a NullPointerException naming the id if the list is absent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityScheduleClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView scheduleClass;

  private ActivityScheduleClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView scheduleClass) {
    this.rootView = rootView;
    this.scheduleClass = scheduleClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root itself is returned; attaching, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.activity_schedule_class, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.schedule_class;
      RecyclerView scheduleClass = ViewBindings.findChildViewById(rootView, id);
      if (scheduleClass == null) {
        break missingId;
      }

      return new ActivityScheduleClassBinding((RelativeLayout) rootView, scheduleClass);
    }
    // Looks up the full resource name of R.id.schedule_class, so the message identifies the
    // missing list by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
