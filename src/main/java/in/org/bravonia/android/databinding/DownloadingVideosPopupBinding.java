/*
 * Binds the downloading-videos popup layout, a FrameLayout root with an inner LinearLayout, an OK
 * text view, an image and a message, to typed fields. inflate passes the new root to bind, which
 * checks four child ids and reuses the root itself for the root field.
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

public final class DownloadingVideosPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivNiru;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Refers to the same FrameLayout as rootView and getRoot; it is the layout's outermost view, not
   * a separate child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMessage;

  private DownloadingVideosPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivNiru, @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNiru = ivNiru;
    this.mainView = mainView;
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingVideosPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingVideosPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup root rather than the parent; the parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.downloading_videos_popup, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingVideosPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // root needs no lookup because findChildViewById searches only beneath rootView; the cast
      // also rejects a root that is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      // Checked after the root cast, so a wrong root type fails with ClassCastException before a
      // missing tvMessage would be reported.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DownloadingVideosPopupBinding((FrameLayout) rootView, btnOk, ivNiru, mainView,
          root, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
