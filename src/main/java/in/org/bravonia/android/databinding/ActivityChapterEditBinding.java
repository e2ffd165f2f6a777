/*
 * Wraps the views of the activity_chapter_edit layout in one object with a typed, non-null field
 * for each required child view. A caller either uses inflate, which builds the view tree,
 * optionally adds it to a parent and hands it to bind, or calls bind directly on a tree it
 * inflated itself. bind looks up every child id in a fixed order and builds the instance only when
 * all are found; otherwise it throws, naming the first absent id. The root must be a LinearLayout,
 * since bind casts it.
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

/**
 * A view binding object for activity_chapter_edit.xml.
 *
 * Provides typed access to all views defined in the layout.
 */
public final class ActivityChapterEditBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept so getRoot can hand back the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddStudyMaterials;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnStopUpload;

  @NonNull
  public final ImageButton btnUpload;

  /**
   * Found under R.id.progress_overlay, so searching the layout for the camel-case field name will
   * not find it.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView tvChapterDescription;

  @NonNull
  public final TextView tvChapterDetails;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvRight1;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvStudyMaterials;

  @NonNull
  public final FrameLayout videoOverlay;

  /**
   * Private, so bind is the only way to get an instance, and every field then holds a view that
   * was actually found.
   */
  private ActivityChapterEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddStudyMaterials, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnStopUpload, @NonNull ImageButton btnUpload,
      @NonNull FrameLayout progressOverlay, @NonNull TextView tvChapterDescription,
      @NonNull TextView tvChapterDetails, @NonNull TextView tvProgress,
      @NonNull ImageView tvRight1, @NonNull ImageView tvRight2, @NonNull TextView tvStudyMaterials,
      @NonNull FrameLayout videoOverlay) {
    this.rootView = rootView;
    this.btnAddStudyMaterials = btnAddStudyMaterials;
    this.btnPlay = btnPlay;
    this.btnStopUpload = btnStopUpload;
    this.btnUpload = btnUpload;
    this.progressOverlay = progressOverlay;
    this.tvChapterDescription = tvChapterDescription;
    this.tvChapterDetails = tvChapterDetails;
    this.tvProgress = tvProgress;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvStudyMaterials = tvStudyMaterials;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the XML root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams generated by it; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chapter_edit, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnAddStudyMaterials;
      // The result type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of giving null.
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

      id = R.id.btnUpload;
      ImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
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

      // The cast runs only after all twelve lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityChapterEditBinding((LinearLayout) rootView, btnAddStudyMaterials, btnPlay,
          btnStopUpload, btnUpload, progressOverlay, tvChapterDescription, tvChapterDetails,
          tvProgress, tvRight1, tvRight2, tvStudyMaterials, videoOverlay);
    }
    // getResourceName gives the package:type/entry form, so a missing play button yields a message
    // ending in ":id/btnPlay"; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
