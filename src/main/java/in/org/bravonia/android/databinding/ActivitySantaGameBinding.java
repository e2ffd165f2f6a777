/*
 * Binds the activity_santa_game layout, with a LinearLayout root, to three image views: two plain
 * ImageViews and one GifImageView from the GIF library. inflate builds the tree and calls bind.
 * bind checks bottom_santa, santa and up_santa in that order and throws on the first absent id, so
 * a returned object always holds all three views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySantaGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSanta;

  /**
   * Typed as GifImageView, so the view under R.id.santa must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView santa;

  @NonNull
  public final ImageView upSanta;

  private ActivitySantaGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSanta, @NonNull GifImageView santa, @NonNull ImageView upSanta) {
    this.rootView = rootView;
    this.bottomSanta = bottomSanta;
    this.santa = santa;
    this.upSanta = upSanta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySantaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySantaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the layout's own root comes back for bind; a
    // requested attach is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_santa_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySantaGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to the failed id; for example, a missing
    // up_santa leaves id as R.id.up_santa after the first two lookups pass.
    missingId: {
      id = R.id.bottom_santa;
      ImageView bottomSanta = ViewBindings.findChildViewById(rootView, id);
      if (bottomSanta == null) {
        break missingId;
      }

      id = R.id.santa;
      GifImageView santa = ViewBindings.findChildViewById(rootView, id);
      if (santa == null) {
        break missingId;
      }

      id = R.id.up_santa;
      ImageView upSanta = ViewBindings.findChildViewById(rootView, id);
      if (upSanta == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivitySantaGameBinding((LinearLayout) rootView, bottomSanta, santa, upSanta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
