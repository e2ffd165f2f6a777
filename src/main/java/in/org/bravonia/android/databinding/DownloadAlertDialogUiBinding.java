/*
 * Binds the download_alert_dialog_ui layout, rooted at a FrameLayout, to two TextViews and a
 * LinearLayout, and also exposes the root itself as a public field. bind, reached from both
 * inflate overloads, finds btnOk, mainView, tvMessage and tvTitle in that order and builds the
 * binding only when all four exist.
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

public final class DownloadAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView and getRoot(); bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DownloadAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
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

  /**
   * No parent is given, so the root is returned unattached.
   */
  @NonNull
  public static DownloadAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach. addView runs here only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static DownloadAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAlertDialogUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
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

      // Placed after the mainView lookup, so if the root is not a FrameLayout, a missing btnOk or
      // mainView is reported first; otherwise this cast throws ClassCastException.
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

      return new DownloadAlertDialogUiBinding((FrameLayout) rootView, btnOk, mainView, root,
          tvMessage, tvTitle);
    }
    // When tvMessage is absent, id was last set to tvMessage's id, so the message ends in
    // id/tvMessage and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
