/*
 * Binds the activity_chapter_viewing layout into one object with twenty-seven public view fields.
 * inflate builds the tree and passes its root to bind. bind checks twenty-six ids in sequence,
 * stops at the first one that is absent and throws a NullPointerException naming it. The root view
 * appears twice: as the private rootView that getRoot returns and as the public root field, both
 * the same LinearLayout. videoView is typed as the project's CustomVideoView, so the view under
 * that id must be of that class or a subclass.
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

/**
 * A view binding object for activity_chapter_viewing.xml.
 *
 * Provides typed access to all views defined in the layout.
 */
public final class ActivityChapterViewingBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionPanel;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as LinearLayout, so any click handling attaches to a layout container rather than a
   * Button.
   */
  @NonNull
  public final LinearLayout btnDeleteVideo;

  @NonNull
  public final LinearLayout btnDownloadVideo;

  @NonNull
  public final LinearLayout btnViewStudyMaterials;

  @NonNull
  public final ImageButton downloadFile;

  @NonNull
  public final LinearLayout downloadStatusHolder;

  @NonNull
  public final LinearLayout downloadedStatusHolder;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final LinearLayout rbHolder;

  /**
   * Not found by id: bind fills it with the root view itself, so it is never null and always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final TextView totalNoVoted;

  @NonNull
  public final TextView tvChapterAndSession;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvNoResourceFound;

  @NonNull
  public final TextView tvOwnRating;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyMaterials;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The lookup casts to CustomVideoView, so a plain VideoView or other class under R.id.videoView
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomVideoView videoView;

  /**
   * Called only from bind with twenty-eight arguments in this exact order; several neighbours
   * share a type, such as downloadStatusHolder and downloadedStatusHolder, so a swapped pair would
   * still compile but bind the wrong view.
   */
  private ActivityChapterViewingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionPanel, @NonNull ImageButton btnClose,
      @NonNull LinearLayout btnDeleteVideo, @NonNull LinearLayout btnDownloadVideo,
      @NonNull LinearLayout btnViewStudyMaterials, @NonNull ImageButton downloadFile,
      @NonNull LinearLayout downloadStatusHolder, @NonNull LinearLayout downloadedStatusHolder,
      @NonNull ImageButton editButton, @NonNull FrameLayout frame, @NonNull ImageButton ivPlay,
      @NonNull RatingBar rb, @NonNull LinearLayout rbHolder, @NonNull LinearLayout root,
      @NonNull LinearLayout statusPanel, @NonNull TextView totalNoVoted,
      @NonNull TextView tvChapterAndSession, @NonNull TextView tvChapterInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvNoResourceFound, @NonNull TextView tvOwnRating,
      @NonNull ImageView tvRight2, @NonNull TextView tvStatus, @NonNull TextView tvStudyMaterials,
      @NonNull TextView tvViewCount, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.btnClose = btnClose;
    this.btnDeleteVideo = btnDeleteVideo;
    this.btnDownloadVideo = btnDownloadVideo;
    this.btnViewStudyMaterials = btnViewStudyMaterials;
    this.downloadFile = downloadFile;
    this.downloadStatusHolder = downloadStatusHolder;
    this.downloadedStatusHolder = downloadedStatusHolder;
    this.editButton = editButton;
    this.frame = frame;
    this.ivPlay = ivPlay;
    this.rb = rb;
    this.rbHolder = rbHolder;
    this.root = root;
    this.statusPanel = statusPanel;
    this.totalNoVoted = totalNoVoted;
    this.tvChapterAndSession = tvChapterAndSession;
    this.tvChapterInfo = tvChapterInfo;
    this.tvDescription = tvDescription;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvNoResourceFound = tvNoResourceFound;
    this.tvOwnRating = tvOwnRating;
    this.tvRight2 = tvRight2;
    this.tvStatus = tvStatus;
    this.tvStudyMaterials = tvStudyMaterials;
    this.tvViewCount = tvViewCount;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterViewingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into LayoutParams
    // here, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies LayoutParams, and the addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_chapter_viewing, parent, false);
    // Passing true together with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChapterViewingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id naming the failed lookup and skips straight to the
    // throw after it.
    missingId: {
      id = R.id.actionPanel;
      // The type on the left drives the cast inside findChildViewById's generic return, so a
      // different class here throws ClassCastException.
      FrameLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteVideo;
      LinearLayout btnDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVideo == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideo;
      LinearLayout btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.btnViewStudyMaterials;
      LinearLayout btnViewStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStudyMaterials == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      ImageButton downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.downloadStatusHolder;
      LinearLayout downloadStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusHolder == null) {
        break missingId;
      }

      id = R.id.downloadedStatusHolder;
      LinearLayout downloadedStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatusHolder == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.rbHolder;
      LinearLayout rbHolder = ViewBindings.findChildViewById(rootView, id);
      if (rbHolder == null) {
        break missingId;
      }

      // Taken from the root directly instead of by id, so there is no null check. The cast runs
      // midway, so a root that is not a LinearLayout throws ClassCastException here before
      // statusPanel and the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statusPanel;
      LinearLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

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

      id = R.id.tvDownloadStatus;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvNoResourceFound;
      TextView tvNoResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceFound == null) {
        break missingId;
      }

      id = R.id.tvOwnRating;
      TextView tvOwnRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnRating == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      ImageView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStudyMaterials;
      TextView tvStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaterials == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last lookup; reaching the return below means all twenty-six ids matched views of the
      // declared types.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so both fields hold one object;
      // arguments follow the constructor's parameter order exactly.
      return new ActivityChapterViewingBinding((LinearLayout) rootView, actionPanel, btnClose,
          btnDeleteVideo, btnDownloadVideo, btnViewStudyMaterials, downloadFile,
          downloadStatusHolder, downloadedStatusHolder, editButton, frame, ivPlay, rb, rbHolder,
          root, statusPanel, totalNoVoted, tvChapterAndSession, tvChapterInfo, tvDescription,
          tvDownloadStatus, tvNoResourceFound, tvOwnRating, tvRight2, tvStatus, tvStudyMaterials,
          tvViewCount, videoView);
    }
    // If tvOwnRating is missing, id holds R.id.tvOwnRating and the message ends in
    // ":id/tvOwnRating"; views after it in the sequence are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
