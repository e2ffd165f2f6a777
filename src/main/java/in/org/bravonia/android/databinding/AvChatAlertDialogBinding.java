/*
 * Holds typed references to the views of the av_chat_alert_dialog layout: a ListView, a title, an
 * OK control and their container, all under a FrameLayout root. inflate optionally attaches the
 * inflated tree to a parent and passes it to bind. bind resolves the children by id and throws an
 * exception naming the first id it cannot find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AvChatAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a TextView, so the view under btnOk must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ListView lv;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Alias of rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  private AvChatAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ListView lv, @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lv = lv;
    this.mainView = mainView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvChatAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvChatAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below, and only when
    // attachToParent asks for it; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.av_chat_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvChatAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // If btnOk is found but lv is not, the break leaves id at R.id.lv and the thrown message names
    // lv; in that case tvTitle is never looked up.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Because the root is cast here instead of looked up, it can never be the reported missing
      // view. A non-FrameLayout root throws ClassCastException at this point.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AvChatAlertDialogBinding((FrameLayout) rootView, btnOk, lv, mainView, root,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
