/*
 * Holds typed references to the views of a framed message layout: a title, a message, a clickable
 * text, a close button, an image and an inner LinearLayout. inflate loads the layout and passes
 * the FrameLayout root to bind. bind finds the children and stores them in final fields, with the
 * root held twice: as rootView for getRoot and as the public field root. Callers set the texts and
 * listeners through these fields.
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

public final class AnyDoubtAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a TextView, so click handling is whatever listener the caller sets on it.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The same object as rootView; it is exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private AnyDoubtAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageButton ibClose, @NonNull ImageView imgGif, @NonNull LinearLayout mainView,
      @NonNull FrameLayout root, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ibClose = ibClose;
    this.imgGif = imgGif;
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
  public static AnyDoubtAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnyDoubtAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so bind is always given the layout's own
    // root.
    View root = inflater.inflate(R.layout.any_doubt_alert_dialog_ui, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnyDoubtAlertDialogUiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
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

      id = R.id.imgGif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Taken from rootView by cast, not looked up, because findChildViewById searches only below
      // the root. A non-FrameLayout root throws ClassCastException here, before tvMessage and
      // tvTitle are checked.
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

      return new AnyDoubtAlertDialogUiBinding((FrameLayout) rootView, btnOk, ibClose, imgGif,
          mainView, root, tvMessage, tvTitle);
    }
    // id still holds the failed lookup. If tvMessage is absent, the message ends with its resource
    // name, such as package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
