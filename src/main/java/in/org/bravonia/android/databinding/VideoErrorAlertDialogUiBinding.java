/*
 * Binds the video_error_alert_dialog_ui layout, a FrameLayout root with four required children
 * found by id and kept in public fields. It uses the same btnOk, mainView, tvMessage and tvTitle
 * ids as the upgrade dialog binding, without a close button.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class VideoErrorAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Holds the same FrameLayout as rootView, assigned in bind from the cast root. It needs no
   * lookup and cannot be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private VideoErrorAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.mainView = mainView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoErrorAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoErrorAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the root take layout params from the parent.
    // Adding the root is left to the explicit addView step.
    View root = inflater.inflate(R.layout.video_error_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoErrorAlertDialogUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This cast runs after btnOk and mainView are found but before tvMessage and tvTitle. A root
      // that is not a FrameLayout therefore throws ClassCastException before those two are
      // checked.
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

      return new VideoErrorAlertDialogUiBinding((FrameLayout) rootView, btnOk, mainView, root,
          tvMessage, tvTitle);
    }
    // id is set only just before each lookup, so it names the first child found missing. For
    // example, it ends in id/tvMessage when btnOk and mainView exist but tvMessage does not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
