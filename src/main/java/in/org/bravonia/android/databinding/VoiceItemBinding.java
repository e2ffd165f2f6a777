/*
 * Inflates or wraps the voice_item layout and exposes its RelativeLayout root, seven child views
 * found by ID (among them an AudioWaveView from the audiowave library) and parentView, which is
 * the root itself. Both inflate overloads end in bind, which looks the children up in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names it. A
 * returned binding therefore has every field non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import rm.com.audiowave.AudioWaveView;

/** A view binding for the voice_item layout. */
public final class VoiceItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView date;

  public final ImageView delete;

  public final ProgressBar downloadProgressBar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  public final RelativeLayout parentView;

  public final FrameLayout playAudioLay;

  public final ImageView playButton;

  public final AudioWaveView seekBar;

  public final TextView timer;

  private VoiceItemBinding(RelativeLayout rootView, TextView date, ImageView delete,
      ProgressBar downloadProgressBar, RelativeLayout parentView, FrameLayout playAudioLay,
      ImageView playButton, AudioWaveView seekBar, TextView timer) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.downloadProgressBar = downloadProgressBar;
    this.parentView = parentView;
    this.playAudioLay = playAudioLay;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.timer = timer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static VoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static VoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false so the call returns the voice_item root rather than parent, which still
    // provides layout params; attachToRoot adds it afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.voice_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static VoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view; for example, with date found and delete absent, the message carries the resource name
    // of delete.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // parentView comes from the root by cast, with no lookup and no null check; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.play_audio_lay;
      FrameLayout playAudioLay = ViewBindings.findChildViewById(rootView, id);
      if (playAudioLay == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AudioWaveView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new VoiceItemBinding((RelativeLayout) rootView, date, delete, downloadProgressBar,
          parentView, playAudioLay, playButton, seekBar, timer);
    }
    // Reached only through a break; getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
