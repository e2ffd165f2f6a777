/*
 * Holds typed references to the thirteen required views of the activity_video_upload layout: a
 * LinearLayout, two image buttons, three FrameLayout overlays, two image views and five text
 * views. inflate builds the tree and passes its root to bind. bind looks up every view by id and
 * throws on the first one absent; otherwise it passes all of them to the private constructor.
 * Nothing here changes after construction; callers work through the final fields and getRoot.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityVideoUploadBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout; the view under this id must be one, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddStudyMaterials;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnStopUpload;

  @NonNull
  public final FrameLayout controlsOverlay;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView tvChapterDescription;

  @NonNull
  public final TextView tvChapterDetails;

  @NonNull
  public final TextView tvProgress;

  /**
   * tvRight1 and tvRight2 are ImageViews; a view under either id that is not an ImageView fails
   * the cast in bind.
   */
  @NonNull
  public final ImageView tvRight1;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvSessionDetails;

  @NonNull
  public final TextView tvStudyMaterials;

  @NonNull
  public final FrameLayout videoOverlay;

  /**
   * After the root, parameter order matches the lookup order in bind; only bind calls it, once all
   * thirteen views are found.
   */
  private ActivityVideoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddStudyMaterials, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnStopUpload, @NonNull FrameLayout controlsOverlay,
      @NonNull FrameLayout progressOverlay, @NonNull TextView tvChapterDescription,
      @NonNull TextView tvChapterDetails, @NonNull TextView tvProgress, @NonNull ImageView tvRight1,
      @NonNull ImageView tvRight2, @NonNull TextView tvSessionDetails,
      @NonNull TextView tvStudyMaterials, @NonNull FrameLayout videoOverlay) {
    this.rootView = rootView;
    this.btnAddStudyMaterials = btnAddStudyMaterials;
    this.btnPlay = btnPlay;
    this.btnStopUpload = btnStopUpload;
    this.controlsOverlay = controlsOverlay;
    this.progressOverlay = progressOverlay;
    this.tvChapterDescription = tvChapterDescription;
    this.tvChapterDetails = tvChapterDetails;
    this.tvProgress = tvProgress;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvSessionDetails = tvSessionDetails;
    this.tvStudyMaterials = tvStudyMaterials;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout_ attributes do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind casts; the manual
    // addView runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The id assigned just before each search survives a break, so it names the first view found
    // missing. With controls_overlay absent, the block exits after four searches and the remaining
    // nine are skipped.
    missingId: {
      id = R.id.btnAddStudyMaterials;
      LinearLayout btnAddStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStudyMaterials == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStopUpload;
      ImageButton btnStopUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnStopUpload == null) {
        break missingId;
      }

      id = R.id.controls_overlay;
      FrameLayout controlsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (controlsOverlay == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.tvChapterDescription;
      TextView tvChapterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDescription == null) {
        break missingId;
      }

      id = R.id.tvChapterDetails;
      TextView tvChapterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDetails == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      ImageView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      ImageView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvSessionDetails;
      TextView tvSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDetails == null) {
        break missingId;
      }

      id = R.id.tvStudyMaterials;
      TextView tvStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaterials == null) {
        break missingId;
      }

      id = R.id.videoOverlay;
      FrameLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoUploadBinding((LinearLayout) rootView, btnAddStudyMaterials, btnPlay,
          btnStopUpload, controlsOverlay, progressOverlay, tvChapterDescription, tvChapterDetails,
          tvProgress, tvRight1, tvRight2, tvSessionDetails, tvStudyMaterials, videoOverlay);
    }
    // The package:type/entry name from getResourceName makes the message readable; a caller of
    // inflate or bind sees this NullPointerException when the layout is incomplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
