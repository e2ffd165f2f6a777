/*
 * Holds typed references to the views of one layout: four text views, an image button, a linear
 * layout and the root itself. Inflate builds the tree and passes its root to bind. Bind searches
 * for each required child in a fixed order, casts the root, and builds the instance through the
 * private constructor. If any child is absent, bind throws instead of returning, so each field of
 * a returned instance is non-null.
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

public final class NgtsUpgradeAlertDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClass;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Refers to the same object as rootView. Bind takes the root itself for this field instead of
   * searching for a child, so no id check applies to it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private NgtsUpgradeAlertDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClass,
      @NonNull TextView btnOk, @NonNull ImageButton ibClose, @NonNull LinearLayout mainView,
      @NonNull FrameLayout root, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClass = btnClass;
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
    // The root passed to bind, as a FrameLayout. The caller attaches it to a container to display
    // the layout.
    return rootView;
  }

  @NonNull
  public static NgtsUpgradeAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgtsUpgradeAlertDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only lends layout
    // parameters, and the explicit addView below does the attaching. That call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ngts_upgrade_alert_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgtsUpgradeAlertDialogUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out at once with id naming the view that failed. For example, if
    // ibClose is missing, id is R.id.ibClose, and mainView, tvMessage and tvTitle are not
    // searched.
    missingId: {
      id = R.id.btnClass;
      TextView btnClass = ViewBindings.findChildViewById(rootView, id);
      if (btnClass == null) {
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

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and the cast throws ClassCastException if
      // it is not a FrameLayout. No id is set here, so a later failure still reports the id of the
      // lookup that failed.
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

      return new NgtsUpgradeAlertDialogUiBinding((FrameLayout) rootView, btnClass, btnOk, ibClose,
          mainView, root, tvMessage, tvTitle);
    }
    // Only a break reaches this. The numeric id is resolved to its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
