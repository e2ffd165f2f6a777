/*
 * Wraps the grid_day_item_view layout, a LinearLayout root with one TextView child. inflate builds
 * the view tree and hands its root to bind. bind finds tvDayName by id and stores it, together
 * with the root, in an immutable holder. Callers either inflate fresh views or call bind on a tree
 * they already hold.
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

/**
 * Object-oriented representation of the {@code grid_day_item_view} layout file.
 */
public final class GridDayItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayName;

  /**
   * Private, so bind is the only caller, and it calls this only after the lookup succeeded; both
   * fields are therefore non-null for the life of the object.
   */
  private GridDayItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater take layout params from
    // the parent and still return the layout root itself, which is what bind needs. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.grid_day_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDayItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new GridDayItemViewBinding((LinearLayout) rootView, tvDayName);
    }
    // getResourceName turns the stored id into its package:type/entry form, e.g.
    // in.org.bravonia.android:id/tvDayName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
