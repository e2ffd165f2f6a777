/*
 * Wraps the inflated staff room layout, whose root must be a RelativeLayout, together with its ad
 * view and recycler, so callers reach them without their own lookups. An instance comes from
 * inflate, which inflates the layout and passes the root on, or from bind on a view already
 * inflated. bind finds both children by id and throws when either is absent.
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

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityStaffRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recycler;

  private ActivityStaffRoomBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.adView = adView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the root
    // is added by hand below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_staff_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffRoomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in `id`.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new ActivityStaffRoomBinding((RelativeLayout) rootView, adView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
