/*
 * Gives typed access to the newer chapter-index item: a RelativeLayout root, an ImageView ic_left
 * and a TextView tvSubject. It follows the usual path: inflate without attaching, attach if asked,
 * then bind. The difference is that bind does not look up subjectLayout as a child; it reuses the
 * root view, so subjectLayout and getRoot() return the same object. As a result, only ic_left and
 * tvSubject can be reported missing.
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

public final class ItemChapterIndexNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLeft;

  /**
   * Same instance as rootView, so changing its layout params or listeners affects the whole item.
   */
  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final TextView tvSubject;

  private ItemChapterIndexNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLeft,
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
  public static ItemChapterIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the item root itself and not parent.
    View root = inflater.inflate(R.layout.item_chapter_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterIndexNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only the ic_left and tvSubject lookups can break out, so id ends as one of those two.
    missingId: {
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      // The root serves as subjectLayout, with no lookup or null check, so this step never reaches
      // the error path; a non-RelativeLayout root makes the cast throw ClassCastException.
      RelativeLayout subjectLayout = (RelativeLayout) rootView;

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemChapterIndexNewBinding((RelativeLayout) rootView, icLeft, subjectLayout,
          tvSubject);
    }
    // Example: when tvSubject is absent, id is R.id.tvSubject and its resource name forms the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
