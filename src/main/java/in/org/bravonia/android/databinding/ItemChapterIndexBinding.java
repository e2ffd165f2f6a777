/*
 * Binds the chapter-index item, whose RelativeLayout root contains an ImageView ic_left, a nested
 * RelativeLayout subjectLayout and a TextView tvSubject. Callers inflate
 * R.layout.item_chapter_index or pass an existing view to bind, and both routes end in bind. bind
 * looks up the three children by id in a fixed order and stores them in final fields. Here
 * subjectLayout is found as a child, so it is a different view from the one getRoot returns.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemChapterIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLeft;

  /**
   * A child found by R.id.subjectLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final TextView tvSubject;

  private ItemChapterIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLeft,
      @NonNull RelativeLayout subjectLayout, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.icLeft = icLeft;
    this.subjectLayout = subjectLayout;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the item root, which
    // bind needs; attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_chapter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run ic_left, subjectLayout, tvSubject; the first null breaks out with id still set
    // to that view.
    missingId: {
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      RelativeLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ItemChapterIndexBinding((RelativeLayout) rootView, icLeft, subjectLayout,
          tvSubject);
    }
    // Example: with ic_left present but subjectLayout absent, id is R.id.subjectLayout and
    // tvSubject is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
