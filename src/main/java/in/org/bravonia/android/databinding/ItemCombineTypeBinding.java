/*
 * Gives typed access to the combine-type item, a LinearLayout with two CheckBoxes (chBox, chBox1)
 * and three TextViews (tvTitle, tvTitle1, tvValue). inflate creates R.layout.item_combine_type
 * detached, attaches it when requested, and calls bind. bind resolves the five children in the
 * order chBox, chBox1, tvTitle, tvTitle1, tvValue. It constructs the holder only when all five are
 * present. The fields are final, so one instance always refers to the same five views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemCombineTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chBox;

  @NonNull
  public final CheckBox chBox1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemCombineTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chBox,
      @NonNull CheckBox chBox1, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.chBox1 = chBox1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root, which bind needs; attachment is done by the
    // addView below.
    View root = inflater.inflate(R.layout.item_combine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombineTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order; for example, with both chBox1 and tvValue missing, the break
    // happens at chBox1 and only that id is reported.
    missingId: {
      id = R.id.chBox;
      CheckBox chBox = ViewBindings.findChildViewById(rootView, id);
      if (chBox == null) {
        break missingId;
      }

      id = R.id.chBox1;
      CheckBox chBox1 = ViewBindings.findChildViewById(rootView, id);
      if (chBox1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ItemCombineTypeBinding((LinearLayout) rootView, chBox, chBox1, tvTitle, tvTitle1,
          tvValue);
    }
    // getResourceName maps the failing numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
