/*
 * Binds the custom_exoplayer layout, rooted at a FrameLayout, to eight ImageButtons exposed as
 * final public fields. inflate builds the tree and hands its root to bind. bind looks up the eight
 * ids one after another and builds the binding through the private constructor only when each is
 * found; otherwise it throws, naming the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * All nine references are fixed at construction, and the binding holds no other state.
 */
public final class CustomExoplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton exoForward;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoRewind;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibFullScreen;

  @NonNull
  public final ImageButton ibQualityChange;

  @NonNull
  public final ImageButton ibSpeedChange;

  private CustomExoplayerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton exoForward,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull ImageButton exoRewind,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibFullScreen,
      @NonNull ImageButton ibQualityChange, @NonNull ImageButton ibSpeedChange) {
    this.rootView = rootView;
    this.exoForward = exoForward;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoRewind = exoRewind;
    this.ibBack = ibBack;
    this.ibFullScreen = ibFullScreen;
    this.ibQualityChange = ibQualityChange;
    this.ibSpeedChange = ibSpeedChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, and the caller is responsible for adding it to
   * a view hierarchy.
   */
  @NonNull
  public static CustomExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater only uses parent for layout params. The
   * explicit addView below does the attaching, and a null parent with attachToParent true throws.
   */
  @NonNull
  public static CustomExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's parameter order, exo_forward through ib_speed_change. If
   * exo_play and ib_back were both absent, only exo_play is reported, because the block exits at
   * its null and the later ids are never searched.
   */
  @NonNull
  public static CustomExoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exo_forward;
      ImageButton exoForward = ViewBindings.findChildViewById(rootView, id);
      if (exoForward == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_rewind;
      ImageButton exoRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoRewind == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_full_screen;
      ImageButton ibFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullScreen == null) {
        break missingId;
      }

      id = R.id.ib_quality_change;
      ImageButton ibQualityChange = ViewBindings.findChildViewById(rootView, id);
      if (ibQualityChange == null) {
        break missingId;
      }

      id = R.id.ib_speed_change;
      ImageButton ibSpeedChange = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeedChange == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException once all eight
      // children are found.
      return new CustomExoplayerBinding((FrameLayout) rootView, exoForward, exoPause, exoPlay,
          exoRewind, ibBack, ibFullScreen, ibQualityChange, ibSpeedChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
