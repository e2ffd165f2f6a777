/*
 * Binds the empty-state layout, a RelativeLayout with a frame, an image, a progress bar and a
 * message text, to typed fields. inflate creates the view and passes it to bind, which looks up
 * all four children and throws naming the first one that is absent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout emptylist;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * The layout id is progress_view, while the field name is camelCase.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvMessage;

  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout emptylist,
      @NonNull ImageView ivEmptyImage, @NonNull ProgressBar progressView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.emptylist = emptylist;
    this.ivEmptyImage = ivEmptyImage;
    this.progressView = progressView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies LayoutParams; attachToRoot false keeps the inflated
    // root as the returned view.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both ivEmptyImage and tvMessage were missing, ivEmptyImage
    // is the id reported.
    missingId: {
      id = R.id.emptylist;
      FrameLayout emptylist = ViewBindings.findChildViewById(rootView, id);
      if (emptylist == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new EmptyViewBinding((RelativeLayout) rootView, emptylist, ivEmptyImage, progressView,
          tvMessage);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
