/*
 * Wraps an inflated two_row_item_view layout, holding its LinearLayout root and three child views
 * found by id so callers need no lookups of their own. Callers either inflate the layout here or
 * pass an already inflated view to bind. Both paths end in bind, which checks every required child
 * before it builds the object.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class TwoRowItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatRadioButton, so if the layout puts another view class under this id, the
   * assignment in bind fails with ClassCastException rather than giving null.
   */
  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private TwoRowItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rb, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching stays false here. Attaching is done by addView below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.two_row_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRowItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.rb;
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three children were found.
      return new TwoRowItemViewBinding((LinearLayout) rootView, rb, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
