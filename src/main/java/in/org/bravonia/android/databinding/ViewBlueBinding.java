/*
 * Inflates or wraps the view_blue layout and exposes its LinearLayout root plus one ImageView.
 * Both inflate overloads end in bind, which finds the child by ID and throws when it is absent, so
 * a returned binding never holds a null view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/** A view binding for the view_blue layout. */
public final class ViewBlueBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  private ViewBlueBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static ViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ViewBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach false makes the call return the layout root instead of parent, while
    // parent still supplies layout params; parent must be non-null when attachToRoot is true.
    View root = inflater.inflate(R.layout.view_blue, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static ViewBlueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the constructor to the throw, where id still holds the ID
      // looked up last, so the message names that view via getResourceName.
      if (imageView == null) {
        break missingId;
      }

      return new ViewBlueBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
