/*
 * Holds typed references to the batch_selector layout: an ImageButton and a TextView inside a
 * RelativeLayout root, which is also exposed as statusPanel. The inflate overloads converge on
 * bind, which finds the two children by id in order. bind throws a NullPointerException naming the
 * first missing child; otherwise it returns the holder, whose fields never change.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class BatchSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibEdit;

  /**
   * Alias of rootView and of getRoot(), filled in bind by casting the root rather than by id.
   */
  @NonNull
  public final RelativeLayout statusPanel;

  @NonNull
  public final TextView tvBatch;

  private BatchSelectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibEdit,
      @NonNull RelativeLayout statusPanel, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.ibEdit = ibEdit;
    this.statusPanel = statusPanel;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root, not the parent, reaches
    // bind; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.batch_selector, parent, false);
    // When true, a non-null parent is required, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchSelectorBinding bind(@NonNull View rootView) {
    int id;
    // If ibEdit is present but tvBatch is absent, id holds R.id.tvBatch at the break and the
    // message names tvBatch.
    missingId: {
      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after ibEdit has already been
      // found.
      RelativeLayout statusPanel = (RelativeLayout) rootView;

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      return new BatchSelectorBinding((RelativeLayout) rootView, ibEdit, statusPanel, tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
