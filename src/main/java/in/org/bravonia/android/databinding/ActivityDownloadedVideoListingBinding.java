/*
 * Gives typed access to the views of the activity_downloaded_video_listing layout. These are two
 * holder RelativeLayouts, two indicator ImageViews, two RecyclerViews, two TextViews, a plain View
 * and a toolbar. bind looks up ten children in a fixed order and stops at the first missing one
 * with a NullPointerException naming its id. The toolbar view is handed to ToolbarNewBinding.bind,
 * so this binding exposes the object that call returns instead of the raw toolbar view. The
 * private constructor runs only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityDownloadedVideoListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downloadedHolder;

  @NonNull
  public final ImageView downloadedIndicator;

  @NonNull
  public final RelativeLayout downloadingHolder;

  @NonNull
  public final ImageView downloadingIndicator;

  @NonNull
  public final RecyclerView recyclerDownloaded;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * toolbar holds the result of ToolbarNewBinding.bind for the view with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvDownloading;

  /**
   * view is typed as plain View, so any view class under this id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View view;

  private ActivityDownloadedVideoListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downloadedHolder, @NonNull ImageView downloadedIndicator,
      @NonNull RelativeLayout downloadingHolder, @NonNull ImageView downloadingIndicator,
      @NonNull RecyclerView recyclerDownloaded, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarNewBinding toolbar, @NonNull TextView tvDownloaded,
      @NonNull TextView tvDownloading, @NonNull View view) {
    this.rootView = rootView;
    this.downloadedHolder = downloadedHolder;
    this.downloadedIndicator = downloadedIndicator;
    this.downloadingHolder = downloadingHolder;
    this.downloadingIndicator = downloadingIndicator;
    this.recyclerDownloaded = recyclerDownloaded;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDownloaded = tvDownloaded;
    this.tvDownloading = tvDownloading;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. When attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_downloaded_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedVideoListingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.downloaded_holder;
      RelativeLayout downloadedHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadedHolder == null) {
        break missingId;
      }

      id = R.id.downloaded_indicator;
      ImageView downloadedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIndicator == null) {
        break missingId;
      }

      id = R.id.downloading_holder;
      RelativeLayout downloadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadingHolder == null) {
        break missingId;
      }

      id = R.id.downloading_indicator;
      ImageView downloadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadingIndicator == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase names. Each one is looked up exactly as named, so
      // renaming an id in the layout needs the matching change here.
      id = R.id.recyclerDownloaded;
      RecyclerView recyclerDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloaded == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and passed straight to ToolbarNewBinding.bind. That
      // call runs before tvDownloaded is looked up, so anything it throws surfaces ahead of the
      // later lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.tvDownloaded;
      TextView tvDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.tvDownloading;
      TextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      // view is checked last, so its id appears in the message only when all nine earlier lookups
      // succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // fails with ClassCastException rather than the missing-id message.
      return new ActivityDownloadedVideoListingBinding((RelativeLayout) rootView, downloadedHolder,
          downloadedIndicator, downloadingHolder, downloadingIndicator, recyclerDownloaded,
          recyclerView, binding_toolbar, tvDownloaded, tvDownloading, view);
    }
    // The resource name has the form package:id/entry, for example ending in id/recyclerDownloaded
    // when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
