/*
 * Binds the one-to-one class video tile layout, inflated into a required parent, to six children:
 * an AudioRecordView audio indicator, a video icon image, placeholder and video FrameLayouts, a
 * name TextView and a plain background View. inflate adds the layout's views to the parent and
 * binds against the parent, which becomes the root. bind can also be applied to any container that
 * already holds these views.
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

public final class LayoutVideoOne2oneClassBinding implements ViewBinding {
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

  private LayoutVideoOne2oneClassBinding(@NonNull View rootView,
      @NonNull AudioRecordView icAudio, @NonNull AppCompatImageView icVideo,
      @NonNull FrameLayout layoutPlaceHolder, @NonNull FrameLayout layoutVideo,
      @NonNull TextView tvName, @NonNull View viewBgInfo) {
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
  public static LayoutVideoOne2oneClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException and the message "parent". The parent is
    // required because it both receives the views and becomes the root.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to parent because parent is non-null, so the returned
    // view is ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_video_one2one_class, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoOne2oneClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_audio;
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

      // viewBgInfo is typed as a plain View, so any view type carrying view_bg_info satisfies the
      // lookup.
      id = R.id.view_bg_info;
      View viewBgInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgInfo == null) {
        break missingId;
      }

      return new LayoutVideoOne2oneClassBinding(rootView, icAudio, icVideo, layoutPlaceHolder,
          layoutVideo, tvName, viewBgInfo);
    }
    // The block is left only by break, after which id holds the first missing ID. For example, it
    // is tv_name if the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
