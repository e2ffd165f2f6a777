/*
 * Wraps the image_display_item_view layout, a FrameLayout root holding one ImageView. inflate
 * builds the tree and calls bind. bind finds ivImage by id and throws a NullPointerException
 * naming the id if it is absent. The root is exposed both through getRoot() and through the root
 * field, which refer to one object.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Object-oriented representation of the {@code image_display_item_view} layout file.
 */
public final class ImageDisplayItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * bind gets this by casting rather than by a search, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout root;

  private ImageDisplayItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDisplayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDisplayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself, so bind receives the layout root.
    View root = inflater.inflate(R.layout.image_display_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDisplayItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast before construction; a root that is not a FrameLayout fails with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ImageDisplayItemViewBinding((FrameLayout) rootView, ivImage, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
