/*
 * Gives typed access to the trial_alert_dialog_ui layout: a FrameLayout root holding two text
 * views, a close button, a LinearLayout, and a title. inflate creates the views detached, attaches
 * them only on request, and passes the root to bind. bind finds five children by id and takes the
 * field named root from the root view itself. If any id is missing it throws a
 * NullPointerException naming the first one.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class TrialAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout mainView;

  /**
   * This is the same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private TrialAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageButton ibClose, @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ibClose = ibClose;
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
  public static TrialAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the FrameLayout root. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.trial_alert_dialog_ui, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialAlertDialogUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This step cannot break out. A root that is not a FrameLayout throws ClassCastException
      // here, before tvMessage and tvTitle are checked.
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

      // root and rootView are passed as the same object, so getRoot and the root field return one
      // view.
      return new TrialAlertDialogUiBinding((FrameLayout) rootView, btnOk, ibClose, mainView, root,
          tvMessage, tvTitle);
    }
    // For example, if btnOk is present but ibClose is missing, the ibClose check breaks, and the
    // message names ibClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
