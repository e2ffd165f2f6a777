/*
 * Holds typed references into the gusetuserloginpopup layout, whose root is a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind looks up six views by id in a fixed order and
 * stops at the first one that is absent. It then either constructs the holder or throws an error
 * naming that id. The root FrameLayout is reachable twice, through getRoot() and through the
 * public root field.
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

/**
 * Object-oriented representation of the {@code gusetuserloginpopup} layout file.
 */
public final class GusetuserloginpopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView ibClose;

  @NonNull
  public final ImageView ivNiru;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by an id search, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all six
   * looked-up views have been found.
   */
  private GusetuserloginpopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView ibClose, @NonNull ImageView ivNiru, @NonNull LinearLayout mainView,
      @NonNull FrameLayout root, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ibClose = ibClose;
    this.ivNiru = ivNiru;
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
  public static GusetuserloginpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GusetuserloginpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, while
    // parent still supplies layout params. Attaching, when asked for, is done by the next step.
    View root = inflater.inflate(R.layout.gusetuserloginpopup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. With the one-argument inflate the
      // view stays detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GusetuserloginpopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnOk, ibClose, ivNiru, mainView, tvMessage, tvTitle. If ibClose and tvTitle
    // were both absent, id would hold ibClose's id at the break, and the message would name
    // ibClose.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ibClose;
      TextView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivNiru;
      ImageView ivNiru = ViewBindings.findChildViewById(rootView, id);
      if (ivNiru == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before tvMessage and
      // tvTitle are searched.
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

      return new GusetuserloginpopupBinding((FrameLayout) rootView, btnOk, ibClose, ivNiru,
          mainView, root, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
