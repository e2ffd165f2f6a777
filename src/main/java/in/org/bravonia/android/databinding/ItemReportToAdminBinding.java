/*
 * Wraps the item_report_to_admin layout, whose root is a single TextView, so the binding holds
 * only that root and exposes it through getRoot. Bind has no children to look up; it rejects a
 * null view and casts the rest.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

public final class ItemReportToAdminBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemReportToAdminBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportToAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportToAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_to_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportToAdminBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps getRoot from ever returning null;
    // the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ItemReportToAdminBinding((TextView) rootView);
  }
}
