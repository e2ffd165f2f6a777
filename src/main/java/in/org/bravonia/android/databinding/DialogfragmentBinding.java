/*
 * Binds the dialogfragment layout, rooted at a RelativeLayout, to two TextViews and an ImageView
 * held as final public fields. bind, reached from both inflate overloads, resolves dialogMessage,
 * dialogimage and dialogtext in that order and returns a binding only when all three exist.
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

public final class DialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView dialogimage;

  @NonNull
  public final TextView dialogtext;

  private DialogfragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull ImageView dialogimage, @NonNull TextView dialogtext) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogimage = dialogimage;
    this.dialogtext = dialogtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back unattached.
   */
  @NonNull
  public static DialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater. addView is called here only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If dialogimage is missing, dialogMessage has already been found, the block exits with id at
   * dialogimage's id, and dialogtext is not searched.
   */
  @NonNull
  public static DialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogimage;
      ImageView dialogimage = ViewBindings.findChildViewById(rootView, id);
      if (dialogimage == null) {
        break missingId;
      }

      id = R.id.dialogtext;
      TextView dialogtext = ViewBindings.findChildViewById(rootView, id);
      if (dialogtext == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException.
      return new DialogfragmentBinding((RelativeLayout) rootView, dialogMessage, dialogimage,
          dialogtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
