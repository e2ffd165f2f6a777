/*
 * Binds the item_related_videos layout, a ConstraintLayout root holding a play-button
 * RelativeLayout and chapter, section and subject TextViews. The inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass the root to bind. Bind takes llMain
 * straight from the root and then looks up the four children in order, throwing
 * NullPointerException with the name of the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemRelatedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final RelativeLayout rlPlayButton;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubject;

  private ItemRelatedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llMain, @NonNull RelativeLayout rlPlayButton,
      @NonNull TextView tvChapter, @NonNull TextView tvSection, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rlPlayButton = rlPlayButton;
    this.tvChapter = tvChapter;
    this.tvSection = tvSection;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideosBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // llMain is the root itself, and this cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing child is reported.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // The remaining four views are required; each failure jumps out with its own id kept in id.
      id = R.id.rlPlayButton;
      RelativeLayout rlPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayButton == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // rootView and llMain end up as the same ConstraintLayout.
      return new ItemRelatedVideosBinding((ConstraintLayout) rootView, llMain, rlPlayButton,
          tvChapter, tvSection, tvSubject);
    }
    // Only reached through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
