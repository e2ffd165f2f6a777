/*
 * Binds the large-class video tile layout, which is inflated into a parent the caller supplies, to
 * its children: an AudioRecordView audio indicator, placeholder and video FrameLayouts, and a name
 * TextView. inflate attaches the layout's views to the parent and then calls bind on that parent,
 * so the parent is the root that getRoot returns.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.AudioRecordView;
import in.org.bravonia.android.R;

import java.util.Objects;

public final class LayoutVideoLargeClassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioRecordView icAudio;

  @NonNull
  public final FrameLayout layoutPlaceHolder;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView tvName;

  private LayoutVideoLargeClassBinding(@NonNull View rootView,
      @NonNull AudioRecordView icAudio, @NonNull FrameLayout layoutPlaceHolder,
      @NonNull FrameLayout layoutVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAudio = icAudio;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutVideo = layoutVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLargeClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent"; this layout has
    // no detached form of inflate.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_video_large_class, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoLargeClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ic_audio, layout_place_holder, layout_video, tv_name. The first one
    // that returns null breaks out, and id still holds its ID for the error message.
    missingId: {
      id = R.id.ic_audio;
      AudioRecordView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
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

      // No cast is applied to the root, so the binding accepts whatever View was searched.
      return new LayoutVideoLargeClassBinding(rootView, icAudio, layoutPlaceHolder, layoutVideo,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
