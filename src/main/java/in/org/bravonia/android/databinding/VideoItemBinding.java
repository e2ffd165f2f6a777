/*
 * Binds the video_item layout, a ConstraintLayout root with eleven required children: a media3
 * PlayerView, two LinearLayout cards, three ImageViews and five TextViews. Either inflate overload
 * builds the tree and hands it to bind. bind looks each child up in the order of its fields and
 * builds the binding only when all eleven are present. Callers then reach the views through the
 * public final fields, and getRoot returns the ConstraintLayout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class VideoItemBinding implements ViewBinding {
  /**
   * The layout root itself. It is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView handleText;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final TextView reactionCount;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final LinearLayout rightSideCard;

  @NonNull
  public final TextView videoDescriptionText;

  /**
   * Typed as the media3 PlayerView, so the layout must declare that class under R.id.videoFrame,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView videoFrame;

  @NonNull
  public final TextView videoTitleText;

  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomCard,
      @NonNull TextView commentCount, @NonNull ImageView commentIcon,
      @NonNull TextView handleText, @NonNull ImageView ivPlayPause,
      @NonNull TextView reactionCount, @NonNull ImageView reactionIcon,
      @NonNull LinearLayout rightSideCard, @NonNull TextView videoDescriptionText,
      @NonNull PlayerView videoFrame, @NonNull TextView videoTitleText) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.handleText = handleText;
    this.ivPlayPause = ivPlayPause;
    this.reactionCount = reactionCount;
    this.reactionIcon = reactionIcon;
    this.rightSideCard = rightSideCard;
    this.videoDescriptionText = videoDescriptionText;
    this.videoFrame = videoFrame;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // resolve against. The three-argument overload covers the case where a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching, when asked for, is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing, only the first one
      // from bottomCard onward is named in the exception.
      id = R.id.bottomCard;
      LinearLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.handleText;
      TextView handleText = ViewBindings.findChildViewById(rootView, id);
      if (handleText == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.reactionCount;
      TextView reactionCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.reactionIcon;
      ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      id = R.id.rightSideCard;
      LinearLayout rightSideCard = ViewBindings.findChildViewById(rootView, id);
      if (rightSideCard == null) {
        break missingId;
      }

      id = R.id.videoDescriptionText;
      TextView videoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionText == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      // The lookup returns whatever view has this id, and the assignment checks that it is a
      // PlayerView. A plain View under videoFrame would throw ClassCastException instead of the
      // missing-view exception.
      PlayerView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The constructor stores the views as found,
      // with no further checks.
      return new VideoItemBinding((ConstraintLayout) rootView, bottomCard, commentCount,
          commentIcon, handleText, ivPlayPause, reactionCount, reactionIcon, rightSideCard,
          videoDescriptionText, videoFrame, videoTitleText);
    }
    // Example: if only videoTitleText is missing, ten lookups pass and id holds
    // R.id.videoTitleText at the break, so the message ends with id/videoTitleText.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
