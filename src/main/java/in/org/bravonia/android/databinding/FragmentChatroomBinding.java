/*
 * Holds the four child views of R.layout.fragment_chatroom as final fields, found once when the
 * object is built. inflate builds the hierarchy and passes its root to bind, which either finds
 * every view or throws. getRoot returns the RelativeLayout root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FragmentChatroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editSendMsg;

  @NonNull
  public final FrameLayout layoutEmpty;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvMsg;

  private FragmentChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editSendMsg, @NonNull FrameLayout layoutEmpty, @NonNull View line,
      @NonNull RecyclerView rcvMsg) {
    this.rootView = rootView;
    this.editSendMsg = editSendMsg;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.rcvMsg = rcvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; with attachToParent true it
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edit_send_msg, layout_empty, line and rcv_msg in that order and reports only the first
   * missing one. rootView must be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentChatroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_send_msg;
      AppCompatEditText editSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (editSendMsg == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcv_msg;
      RecyclerView rcvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcvMsg == null) {
        break missingId;
      }

      return new FragmentChatroomBinding((RelativeLayout) rootView, editSendMsg, layoutEmpty, line,
          rcvMsg);
    }
    // id still holds the resource id of the lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
