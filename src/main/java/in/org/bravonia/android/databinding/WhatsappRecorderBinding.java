/*
 * Inflates or wraps the whatsapp_recorder layout and exposes its ConstraintLayout root, an
 * AudioRecordView from this app's package and a RecyclerView. bind looks both up by ID,
 * recordingView first, and throws a NullPointerException naming the first one missing, so a
 * returned binding holds no null view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.AudioRecordView;
import in.org.bravonia.android.R;

/** A view binding for the whatsapp_recorder layout. */
public final class WhatsappRecorderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AudioRecordView recordingView;

  public final RecyclerView recyclerView;

  private WhatsappRecorderBinding(ConstraintLayout rootView, AudioRecordView recordingView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recordingView = recordingView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static WhatsappRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static WhatsappRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the inflater returns the layout root rather than parent, which still
    // lends layout params; with attachToRoot true the root is added by hand and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.whatsapp_recorder, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static WhatsappRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordingView;
      // The generic lookup returns the target type directly; a view of another class under this ID
      // would throw ClassCastException on assignment.
      AudioRecordView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WhatsappRecorderBinding((ConstraintLayout) rootView, recordingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
