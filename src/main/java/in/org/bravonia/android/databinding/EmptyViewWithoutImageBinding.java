/*
 * Binds the empty-state layout variant without an image, a RelativeLayout holding a frame, a
 * progress bar and a message text, to typed fields. inflate builds it and calls bind, which looks
 * up three children by id and throws naming the first missing one.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class EmptyViewWithoutImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ids, emptylist, progress_view and tvMessage, as EmptyViewBinding, which adds
   * only ivEmptyImage.
   */
  @NonNull
  public final FrameLayout emptylist;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvMessage;

  private EmptyViewWithoutImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptylist, @NonNull ProgressBar progressView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.emptylist = emptylist;
    this.progressView = progressView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.empty_view_without_image, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewWithoutImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // With both progress_view and tvMessage absent, progress_view is reported, because id is
    // overwritten only as each lookup begins.
    missingId: {
      id = R.id.emptylist;
      FrameLayout emptylist = ViewBindings.findChildViewById(rootView, id);
      if (emptylist == null) {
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

      // Runs only when all three children exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new EmptyViewWithoutImageBinding((RelativeLayout) rootView, emptylist, progressView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
