/*
 * Wraps the item_avatar_bg_color layout, which has no looked-up child views. bind only checks and
 * casts the root ConstraintLayout, and inflate builds the tree and passes its root to bind.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

/**
 * Object-oriented representation of the {@code item_avatar_bg_color} layout file.
 */
public final class ItemAvatarBgColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root; callers that need children must search getRoot() themselves.
   */
  private ItemAvatarBgColorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_avatar_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBgColorBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check a null argument would yield
    // a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemAvatarBgColorBinding((ConstraintLayout) rootView);
  }
}
