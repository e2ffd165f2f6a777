/*
 * Inflates or wraps the weekly_quiz_competition layout and exposes its FrameLayout root, a
 * TextView, an ImageButton and a second reference to the root. bind looks up the two children by
 * ID in order and throws a NullPointerException naming the first one missing, so a returned
 * binding holds no null view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/** A view binding for the weekly_quiz_competition layout. */
public final class WeeklyQuizCompetitionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnCancel;

  public final ImageButton ibClose;

  /**
   * Same FrameLayout as rootView, filled in bind by casting the root rather than by lookup.
   */
  public final FrameLayout root;

  private WeeklyQuizCompetitionBinding(FrameLayout rootView, TextView btnCancel,
      ImageButton ibClose, FrameLayout root) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ibClose = ibClose;
    this.root = root;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static WeeklyQuizCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static WeeklyQuizCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the inflater returns the layout root, not parent; attachToRoot then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.weekly_quiz_competition, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static WeeklyQuizCompetitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      // On a miss, break skips to the throw with id still set to the ID just searched, so the
      // message names btnCancel here or ibClose below.
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new WeeklyQuizCompetitionBinding((FrameLayout) rootView, btnCancel, ibClose, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
