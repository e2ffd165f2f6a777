/*
 * Wraps the color picker layout: a LinearLayout root holding two LinearLayout rows, exposed as
 * llColors1 and llColors2. Inflation always goes through bind, which finds both rows before the
 * binding is created, so each field is set once and is never null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class LayoutColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColors1;

  @NonNull
  public final LinearLayout llColors2;

  private LayoutColorPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColors1,
      @NonNull LinearLayout llColors2) {
    this.rootView = rootView;
    this.llColors1 = llColors1;
    this.llColors2 = llColors2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root the parent's
    // layout params. The optional addView then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_colors_1;
      LinearLayout llColors1 = ViewBindings.findChildViewById(rootView, id);
      if (llColors1 == null) {
        break missingId;
      }

      // Lookups run in order, so if both rows are absent the error names ll_colors_1, the first
      // one checked.
      id = R.id.ll_colors_2;
      LinearLayout llColors2 = ViewBindings.findChildViewById(rootView, id);
      if (llColors2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutColorPickerBinding((LinearLayout) rootView, llColors1, llColors2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
