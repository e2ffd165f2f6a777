/*
 * Ties the activity_my_location_setter layout to one typed field: inflate builds the view tree and
 * passes its root to bind, which finds the TextView by id and pairs it with the root cast to
 * ConstraintLayout. Any binding returned therefore holds a non-null TextView from the same tree as
 * its root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityMyLocationSetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtVw;

  private ActivityMyLocationSetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtVw) {
    this.rootView = rootView;
    this.txtVw = txtVw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationSetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_location_setter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationSetterBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find, the labeled block has a single exit, so a failure always reports
    // txtVw.
    missingId: {
      id = R.id.txtVw;
      TextView txtVw = ViewBindings.findChildViewById(rootView, id);
      if (txtVw == null) {
        break missingId;
      }

      return new ActivityMyLocationSetterBinding((ConstraintLayout) rootView, txtVw);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the
    // layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
