/*
 * Binds a layout whose root is a FrameLayout, exposing two TextViews used as buttons, an
 * ImageView, a nested LinearLayout and three more TextViews. Instances come from the inflate
 * overloads, which inflate the layout and delegate to bind, or from bind on an existing root. bind
 * resolves seven descendants by id in declaration order and fails on the first missing one. The
 * root is exposed twice: privately as rootView, returned by getRoot, and publicly as root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SessionIncompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same FrameLayout instance as rootView, assigned in bind from the root view rather than found
   * by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvChapterAndSession;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvTitle;

  private SessionIncompleteViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView ivVideoThumbnail,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvChapterAndSession, @NonNull TextView tvChapterInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.mainView = mainView;
    this.root = root;
    this.tvChapterAndSession = tvChapterAndSession;
    this.tvChapterInfo = tvChapterInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is not attached and carries no container layout params.
   */
  @NonNull
  public static SessionIncompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionIncompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a given parent only supplies layout params, and
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.session_incomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionIncompleteViewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a null result leaves id naming that view; for
      // example, with btnCancel and btnOk present but ivVideoThumbnail absent, the message names
      // ivVideoThumbnail and mainView is never searched.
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

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id untouched; it throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvChapterAndSession;
      TextView tvChapterAndSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterAndSession == null) {
        break missingId;
      }

      id = R.id.tvChapterInfo;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and root end up as the same
      // object.
      return new SessionIncompleteViewBinding((FrameLayout) rootView, btnCancel, btnOk,
          ivVideoThumbnail, mainView, root, tvChapterAndSession, tvChapterInfo, tvTitle);
    }
    // Built only after a break, using the id of the first view not found; the NullPointerException
    // stops construction rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
