/*
 * Gives typed access to the rating_dialog_ui layout: a FrameLayout root plus ten named views, one
 * of which is the root again. The inflate overloads create the tree, and bind resolves every view
 * by ID in a fixed order. The first lookup that fails stops construction and raises an exception
 * naming that view's resource. Once a binding exists, all its fields are non-null and stay bound
 * to the same views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class RatingDialogUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RatingBar rating;

  /**
   * This is the same object as rootView. bind takes it from the cast root instead of a child
   * lookup, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvChapterAndSession;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  private RatingDialogUiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull CircleImageView iv, @NonNull LinearLayout mainView,
      @NonNull RatingBar rating, @NonNull FrameLayout root,
      @NonNull TextView tvChapterAndSession, @NonNull TextView tvChapterInfo,
      @NonNull TextView tvError, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.iv = iv;
    this.mainView = mainView;
    this.rating = rating;
    this.root = root;
    this.tvChapterAndSession = tvChapterAndSession;
    this.tvChapterInfo = tvChapterInfo;
    this.tvError = tvError;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment happens below so that bind receives the
    // inflated root. Passing true for attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogUiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block, so the first missing view in
    // the order below names the error. For example, if both btnOk and iv are absent, the message
    // names btnOk, because btnOk is checked first.
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a non-group root fails
      // at this first lookup. When two descendants share an ID, the first match in child order is
      // returned.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      TextView btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk == null) {
        id = R.id.btnOk;
        break missingId;
      }

      CircleImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      LinearLayout mainView = ViewBindings.findChildViewById(rootView, R.id.mainView);
      if (mainView == null) {
        id = R.id.mainView;
        break missingId;
      }

      RatingBar rating = ViewBindings.findChildViewById(rootView, R.id.rating);
      if (rating == null) {
        id = R.id.rating;
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the five lookups
      // above have already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      TextView tvChapterAndSession = ViewBindings.findChildViewById(rootView, R.id.tvChapterAndSession);
      if (tvChapterAndSession == null) {
        id = R.id.tvChapterAndSession;
        break missingId;
      }

      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, R.id.tvChapterInfo);
      if (tvChapterInfo == null) {
        id = R.id.tvChapterInfo;
        break missingId;
      }

      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        id = R.id.tvError;
        break missingId;
      }

      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tvTeacherName);
      if (tvTeacherName == null) {
        id = R.id.tvTeacherName;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new RatingDialogUiBinding((FrameLayout) rootView, btnCancel, btnOk, iv, mainView,
          rating, root, tvChapterAndSession, tvChapterInfo, tvError, tvTeacherName, tvTitle);
    }
    // This point is reached only through a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
