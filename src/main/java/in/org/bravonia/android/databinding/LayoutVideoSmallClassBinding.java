/*
 * Binds the small-class video tile layout, inflated straight into a required parent, to the same
 * six children as the one-to-one tile: audio indicator, video icon, placeholder and video
 * FrameLayouts, name text and background view. The parent becomes the binding's root. inflate
 * fills it, and bind searches it in a fixed order and throws on the first child that is absent.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.AudioRecordView;
import in.org.bravonia.android.R;

import java.util.Objects;

public final class LayoutVideoSmallClassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioRecordView icAudio;

  @NonNull
  public final AppCompatImageView icVideo;

  @NonNull
  public final FrameLayout layoutPlaceHolder;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBgInfo;

  private LayoutVideoSmallClassBinding(@NonNull View rootView, @NonNull AudioRecordView icAudio,
      @NonNull AppCompatImageView icVideo, @NonNull FrameLayout layoutPlaceHolder,
      @NonNull FrameLayout layoutVideo, @NonNull TextView tvName, @NonNull View viewBgInfo) {
    this.rootView = rootView;
    this.icAudio = icAudio;
    this.icVideo = icVideo;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutVideo = layoutVideo;
    this.tvName = tvName;
    this.viewBgInfo = viewBgInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before the inflater is used when no
    // container is given.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent directly, so calling inflate again on the same parent
    // adds a second copy of the views.
    inflater.inflate(R.layout.layout_video_small_class, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoSmallClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_audio;
      // The generic lookup infers AudioRecordView, so a view with this ID but another class fails
      // with ClassCastException at this assignment instead of raising the missing-view error.
      AudioRecordView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.ic_video;
      AppCompatImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.layout_place_holder;
      FrameLayout layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg_info;
      View viewBgInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgInfo == null) {
        break missingId;
      }

      return new LayoutVideoSmallClassBinding(rootView, icAudio, icVideo, layoutPlaceHolder,
          layoutVideo, tvName, viewBgInfo);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
