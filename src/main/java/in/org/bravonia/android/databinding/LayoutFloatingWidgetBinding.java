/*
 * Wraps the floating widget layout, whose RelativeLayout root holds a name TextView and a status
 * TextView. inflate creates the root and hands it to bind, which finds both text views. The
 * binding exposes the root twice, through getRoot() and through the rootContainer field, and both
 * refer to the same object.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class LayoutFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutFloatingWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The cast above runs before any lookup, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view error.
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

      return new LayoutFloatingWidgetBinding((RelativeLayout) rootView, rootContainer, tvName,
          tvStatus);
    }
    // This line is reached only through break. id then holds the first ID whose lookup returned
    // null, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
