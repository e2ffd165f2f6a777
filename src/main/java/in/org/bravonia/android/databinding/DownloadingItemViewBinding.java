/*
 * Binds the downloading row layout, a LinearLayout holding an action button frame, a DonutProgress
 * ring, a thumbnail image and four text views, to typed final fields. inflate builds the row from
 * its layout resource and hands the new root to bind; bind can also be called directly on an
 * existing row. bind looks up the eleven children in a fixed order and throws on the first one
 * that is missing, so any returned binding has every field set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.org.bravonia.android.R;

public final class DownloadingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAction;

  @NonNull
  public final RelativeLayout dataHolder;

  /**
   * DonutProgress comes from the circleprogress library; if the layout declared donut_progress as
   * a different widget type, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final FrameLayout progressHolder;

  @NonNull
  public final FrameLayout thumbnailHolder;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSession;

  /**
   * Called only by bind once all eleven lookups have succeeded, which keeps the NonNull
   * annotations true.
   */
  private DownloadingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAction, @NonNull RelativeLayout dataHolder,
      @NonNull DonutProgress donutProgress, @NonNull ImageView ivAction,
      @NonNull ImageView ivVideoThumbnail, @NonNull FrameLayout progressHolder,
      @NonNull FrameLayout thumbnailHolder, @NonNull TextView tvAction,
      @NonNull TextView tvChapterName, @NonNull TextView tvSection, @NonNull TextView tvSession) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dataHolder = dataHolder;
    this.donutProgress = donutProgress;
    this.ivAction = ivAction;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.progressHolder = progressHolder;
    this.thumbnailHolder = thumbnailHolder;
    this.tvAction = tvAction;
    this.tvChapterName = tvChapterName;
    this.tvSection = tvSection;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row rather than the parent, while the
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.downloading_item_view, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing view in this
    // order; with both ivAction and tvAction absent, ivAction is reported.
    missingId: {
      id = R.id.btnAction;
      FrameLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dataHolder;
      RelativeLayout dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      // The layout ids donut_progress and thumbnail_holder use underscores, while the matching
      // field names are camelCase.
      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      FrameLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.thumbnail_holder;
      FrameLayout thumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailHolder == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new DownloadingItemViewBinding((LinearLayout) rootView, btnAction, dataHolder,
          donutProgress, ivAction, ivVideoThumbnail, progressHolder, thumbnailHolder, tvAction,
          tvChapterName, tvSection, tvSession);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
