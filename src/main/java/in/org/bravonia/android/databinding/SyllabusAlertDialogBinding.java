/*
 * Holds typed references to the views of the syllabus_alert_dialog layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind, which finds each required child by id, casts the root to FrameLayout and hands everything
 * to the private constructor. The fields are final, so the object never changes its references
 * after construction. If any required child is absent, bind throws instead of returning a partial
 * binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SyllabusAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView releasedSessions;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView sessionAttended;

  @NonNull
  public final TextView syllabusCompleted;

  @NonNull
  public final TextView totalSessions;

  private SyllabusAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibClose,
      @NonNull FrameLayout mainView, @NonNull TextView releasedSessions,
      @NonNull FrameLayout root, @NonNull TextView sessionAttended,
      @NonNull TextView syllabusCompleted, @NonNull TextView totalSessions) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.mainView = mainView;
    this.releasedSessions = releasedSessions;
    this.root = root;
    this.sessionAttended = sessionAttended;
    this.syllabusCompleted = syllabusCompleted;
    this.totalSessions = totalSessions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent but still return the inflated root rather than the parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.syllabus_alert_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusAlertDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.released_sessions;
      TextView releasedSessions = ViewBindings.findChildViewById(rootView, id);
      if (releasedSessions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after the first three lookups succeed.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.session_attended;
      TextView sessionAttended = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttended == null) {
        break missingId;
      }

      id = R.id.syllabus_completed;
      TextView syllabusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (syllabusCompleted == null) {
        break missingId;
      }

      id = R.id.total_sessions;
      TextView totalSessions = ViewBindings.findChildViewById(rootView, id);
      if (totalSessions == null) {
        break missingId;
      }

      return new SyllabusAlertDialogBinding((FrameLayout) rootView, ibClose, mainView,
          releasedSessions, root, sessionAttended, syllabusCompleted, totalSessions);
    }
    // For example, if released_sessions is absent, id still equals R.id.released_sessions and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
