/*
 * Holds typed references to the nine views of one layout, including the root, for use without
 * repeated lookups. Inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes its root to bind. Bind looks up seven required children in a fixed order,
 * casts the root to FrameLayout, and returns an instance only when all were found. Otherwise it
 * throws a NullPointerException naming the first missing view's resource.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class NiruAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivNiru;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private NiruAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageButton ibClose, @NonNull ImageView ivNiru,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ibClose = ibClose;
    this.ivNiru = ivNiru;
    this.mainView = mainView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The top of the inflated layout, identical to root. Callers add it to a container or set it
    // as content to show the layout.
    return rootView;
  }

  @NonNull
  public static NiruAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and layout parameters declared on it are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiruAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.niru_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiruAlertDialogUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if ivNiru is absent, id holds R.id.ivNiru, and
    // mainView, tvMessage and tvTitle are skipped.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivNiru;
      // The result is assigned to an ImageView, so a view with this id of another type fails with
      // ClassCastException rather than a null.
      ImageView ivNiru = ViewBindings.findChildViewById(rootView, id);
      if (ivNiru == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Taken from the root itself; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NiruAlertDialogUiBinding((FrameLayout) rootView, btnCancel, btnOk, ibClose, ivNiru,
          mainView, root, tvMessage, tvTitle);
    }
    // Reached only by a break. getResourceName gives the full resource name of the id that failed,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
