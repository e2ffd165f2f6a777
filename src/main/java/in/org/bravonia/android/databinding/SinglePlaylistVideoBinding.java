/*
 * Binds the single_playlist_video layout, giving typed access to an image, a title text view and
 * the LinearLayout root. bind resolves the image and then the title by id, stopping at the first
 * one missing and reporting its resource name in a NullPointerException. parentLl needs no lookup
 * because it is the root itself.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SinglePlaylistVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView tvTitle;

  private SinglePlaylistVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout parentLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentLl = parentLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlaylistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlaylistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_playlist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlaylistVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // parentLl and getRoot() return the same object, so changing either changes the one view.
      // The cast also means a root that is not a LinearLayout throws ClassCastException before the
      // title is looked up.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SinglePlaylistVideoBinding((LinearLayout) rootView, imageView, parentLl, tvTitle);
    }
    // Turns the numeric id of the first missing view into its full resource name, for example one
    // ending in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
