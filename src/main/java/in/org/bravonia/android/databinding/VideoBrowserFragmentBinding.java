/*
 * Binds the video_browser_fragment layout, a RelativeLayout root holding a TextView, a
 * RecyclerView and a ProgressBar, each of them required. inflate builds the view tree and passes
 * it to bind. bind looks the three up in the order empty_view, list, progress_indicator and stops
 * at the first one that is absent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class VideoBrowserFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.empty_view, since the snake_case ids in this layout map to camelCase
   * field names.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * Looked up under R.id.progress_indicator.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  private VideoBrowserFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView list,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_browser_fragment, parent, false);
    // Attaching is a separate step after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBrowserFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root cast needs a
      // RelativeLayout root.
      return new VideoBrowserFragmentBinding((RelativeLayout) rootView, emptyView, list,
          progressIndicator);
    }
    // Example: if list is absent, id holds R.id.list when the break happens, so the message ends
    // with id/list. progress_indicator is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
