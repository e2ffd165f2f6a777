/*
 * Binds the portrait title layout, inflated directly into a required parent, to its close image
 * and its room name text. The parent becomes the binding's root, and bind finds both children
 * under it.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import java.util.Objects;

public final class LayoutTitlePortraitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvRoomName;

  private LayoutTitlePortraitBinding(@NonNull View rootView, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate needs a container: a null parent throws NullPointerException with the message
    // "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // Because a root is given and no attach flag is passed, the inflater attaches the views to
    // parent. That is why bind is then called on parent and not on the return value.
    inflater.inflate(R.layout.layout_title_portrait, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitlePortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new LayoutTitlePortraitBinding(rootView, ivClose, tvRoomName);
    }
    // Reached only when a lookup fails; the message carries the resource name of the ID stored
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
