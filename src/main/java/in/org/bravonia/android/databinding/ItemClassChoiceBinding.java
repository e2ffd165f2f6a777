/*
 * Exposes the class-choice row, a RelativeLayout holding a RadioButton rb and a TextView
 * tvSubject, as typed fields. Both inflate overloads funnel into bind. bind requires each child to
 * exist and stops at the first missing one with a NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemClassChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under this row's root only; nothing in this holder links it to the buttons of other
   * rows.
   */
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvSubject;

  private ItemClassChoiceBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rb,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and its root layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the item root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_class_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // rb is searched for before tvSubject, so if both are missing only rb is reported.
    missingId: {
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast fails.
      return new ItemClassChoiceBinding((RelativeLayout) rootView, rb, tvSubject);
    }
    // Converts the failing id, such as R.id.rb, to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
