/*
 * Binds the item_user_list layout, a ConstraintLayout root, to a name TextView and three
 * AppCompatImageView buttons whose ids refer to granting the board, muting audio and muting video.
 * inflate builds the row and calls bind, which looks the four views up by id in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * No click handling is set here; callers attach listeners to the public fields.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot returns a ConstraintLayout, so callers get the
 * root as that type without casting.
 */
public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnGrantBoard;

  @NonNull
  public final AppCompatImageView ivBtnMuteAudio;

  @NonNull
  public final AppCompatImageView ivBtnMuteVideo;

  @NonNull
  public final TextView tvName;

  private ItemUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnGrantBoard, @NonNull AppCompatImageView ivBtnMuteAudio,
      @NonNull AppCompatImageView ivBtnMuteVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBtnGrantBoard = ivBtnGrantBoard;
    this.ivBtnMuteAudio = ivBtnMuteAudio;
    this.ivBtnMuteVideo = ivBtnMuteVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; if attachToParent is true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids use snake case, such as iv_btn_grant_board, while fields use camel case; an
      // error message reports the snake-case resource name.
      id = R.id.iv_btn_grant_board;
      AppCompatImageView ivBtnGrantBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGrantBoard == null) {
        break missingId;
      }

      id = R.id.iv_btn_mute_audio;
      AppCompatImageView ivBtnMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMuteAudio == null) {
        break missingId;
      }

      id = R.id.iv_btn_mute_video;
      AppCompatImageView ivBtnMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMuteVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserListBinding((ConstraintLayout) rootView, ivBtnGrantBoard, ivBtnMuteAudio,
          ivBtnMuteVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
