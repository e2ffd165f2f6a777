/*
 * Binds a layout with a LinearLayout root, exposing typed references to twelve descendants found
 * by id: two LinearLayouts, a FrameLayout, an ImageButton, a RatingBar, six TextViews, an
 * ImageView and a CustomVideoView, plus the root itself as root. The inflate overloads inflate the
 * layout resource and pass the root to bind, which can also be called on a root already inflated.
 * bind resolves the descendants in a fixed order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;
import in.org.bravonia.android.customcontrols.CustomVideoView;

public final class SessionViewTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewStudyMaterials;

  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as ImageButton here, while the list-item binding types the same R.id.ivPlay as an
   * ImageView, so code shared between the two layouts cannot assume one type.
   */
  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final RatingBar rb;

  /**
   * Same LinearLayout as rootView; bind takes it from the root view instead of searching for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView totalNoVoted;

  @NonNull
  public final TextView tvChapterAndSession;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoResourceFound;

  /**
   * Typed as an ImageView; bind assigns whatever view carries R.id.tvRight2 to this type.
   */
  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvStudyMaterials;

  @NonNull
  public final CustomVideoView videoView;

  private SessionViewTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnViewStudyMaterials, @NonNull FrameLayout frame,
      @NonNull ImageButton ivPlay, @NonNull RatingBar rb, @NonNull LinearLayout root,
      @NonNull TextView totalNoVoted, @NonNull TextView tvChapterAndSession,
      @NonNull TextView tvChapterInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvNoResourceFound, @NonNull ImageView tvRight2,
      @NonNull TextView tvStudyMaterials, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.btnViewStudyMaterials = btnViewStudyMaterials;
    this.frame = frame;
    this.ivPlay = ivPlay;
    this.rb = rb;
    this.root = root;
    this.totalNoVoted = totalNoVoted;
    this.tvChapterAndSession = tvChapterAndSession;
    this.tvChapterInfo = tvChapterInfo;
    this.tvDescription = tvDescription;
    this.tvNoResourceFound = tvNoResourceFound;
    this.tvRight2 = tvRight2;
    this.tvStudyMaterials = tvStudyMaterials;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and has no container layout params.
   */
  @NonNull
  public static SessionViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params, and the addView
    // below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.session_view_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionViewTestBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared local type on
      // assignment, and a view of the wrong type under an id throws ClassCastException rather than
      // reaching the null check.
      id = R.id.btnViewStudyMaterials;
      LinearLayout btnViewStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStudyMaterials == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // The root cast is placed between lookups and does not change id; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // Checks resume in order; for example, if rb is found but totalNoVoted is not, id is left as
      // R.id.totalNoVoted and the seven later lookups are skipped.
      id = R.id.totalNoVoted;
      TextView totalNoVoted = ViewBindings.findChildViewById(rootView, id);
      if (totalNoVoted == null) {
        break missingId;
      }

      id = R.id.tvChapterAndSession;
      TextView tvChapterAndSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterAndSession == null) {
        break missingId;
      }

      id = R.id.tvChapterInfo;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNoResourceFound;
      TextView tvNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceFound == null) {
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

      // videoView is the last lookup, so reaching the constructor call means all twelve
      // descendants were found.
      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new SessionViewTestBinding((LinearLayout) rootView, btnViewStudyMaterials, frame,
          ivPlay, rb, root, totalNoVoted, tvChapterAndSession, tvChapterInfo, tvDescription,
          tvNoResourceFound, tvRight2, tvStudyMaterials, videoView);
    }
    // Reached only via a break; the first missing id becomes its full resource name in the
    // message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
