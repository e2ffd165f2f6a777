/*
 * Holds typed references to the two child views of one layout whose root is a RelativeLayout.
 * Inflate builds the tree, attaches it only on request, and passes the root to bind. Bind finds
 * both children, casts the root, and returns an instance only when both exist; otherwise it throws
 * a NullPointerException naming the first missing resource.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class NumberPadCellItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind is the only caller.
   */
  private NumberPadCellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackspace, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBackspace = ivBackspace;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout given to bind; attach it to a container to show the layout.
    return rootView;
  }

  @NonNull
  public static NumberPadCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and its layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPadCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.number_pad_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPadCellItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the backspace image is missing, id stays R.id.iv_backspace and tvNumber is not searched.
    // The resource id uses underscores while the field is ivBackspace.
    missingId: {
      id = R.id.iv_backspace;
      ImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackspace == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new NumberPadCellItemBinding((RelativeLayout) rootView, ivBackspace, tvNumber);
    }
    // Reached only by a break. The failing id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
