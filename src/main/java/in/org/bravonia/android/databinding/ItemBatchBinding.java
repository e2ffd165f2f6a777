/*
 * Wraps the item_batch layout, a LinearLayout root with one TextView, tvBatch. inflate builds the
 * views and delegates to bind. bind looks tvBatch up by id and either returns the holder or throws
 * a NullPointerException naming the missing id.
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
 * Object-oriented representation of the {@code item_batch} layout file.
 */
public final class ItemBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatch;

  /**
   * Private; instances come only from bind, so tvBatch is never null.
   */
  private ItemBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the LinearLayout root, not parent, is returned to bind.
    View root = inflater.inflate(R.layout.item_batch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      return new ItemBatchBinding((LinearLayout) rootView, tvBatch);
    }
    // getResourceName yields the package:type/entry form, here ending in id/tvBatch, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
