/*
 * Gives typed access to the views of the player_activity layout. Its root is a RelativeLayout
 * holding a toolbar, a VideoView, a Volley NetworkImageView, a seek bar, a progress bar, an image
 * button and several text views. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and only then builds the binding. Every public field is final and set once
 * by the private constructor, so a binding can only come out of bind with all of them non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import in.org.bravonia.android.R;

public final class PlayerActivityBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The public container field refers to the same object,
   * because bind assigns both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final RelativeLayout controllers;

  /**
   * Volley's network-backed image view; this binding only locates it and assigns no image URL or
   * loader.
   */
  @NonNull
  public final NetworkImageView coverArtView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton playCircle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView1;

  /**
   * Private, so bind is the only caller. It stores the references as given, without checks,
   * relying on bind having rejected nulls.
   */
  private PlayerActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull RelativeLayout controlBar, @NonNull RelativeLayout controllers,
      @NonNull NetworkImageView coverArtView, @NonNull TextView endText,
      @NonNull ImageView imageView2, @NonNull ImageButton playCircle,
      @NonNull ProgressBar progressBar1, @NonNull SeekBar seekBar1, @NonNull TextView startText,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull Toolbar toolbar, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.container = container;
    this.controlBar = controlBar;
    this.controllers = controllers;
    this.coverArtView = coverArtView;
    this.endText = endText;
    this.imageView2 = imageView2;
    this.playCircle = playCircle;
    this.progressBar1 = progressBar1;
    this.seekBar1 = seekBar1;
    this.startText = startText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.videoView1 = videoView1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the LayoutParams attributes on the layout's root are not applied. Use the
   * three-argument form when the view will be placed in a known container.
   */
  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent produce LayoutParams for the root,
    // while adding it stays under the caller's control. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child id that is not found. Throws
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // The root itself serves as the container view. It is cast before any lookup, so a root of the
    // wrong type fails immediately.
    RelativeLayout container = (RelativeLayout) rootView;

    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below. The
    // return is reached only when all fourteen children were found, and lookups after the first
    // miss are never attempted.
    missingId: {
      id = R.id.control_bar;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is cast rather than looked up.
      RelativeLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.controllers;
      RelativeLayout controllers = ViewBindings.findChildViewById(rootView, id);
      if (controllers == null) {
        break missingId;
      }

      id = R.id.coverArtView;
      NetworkImageView coverArtView = ViewBindings.findChildViewById(rootView, id);
      if (coverArtView == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.play_circle;
      ImageButton playCircle = ViewBindings.findChildViewById(rootView, id);
      if (playCircle == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as container.
      return new PlayerActivityBinding((RelativeLayout) rootView, container, controlBar,
          controllers, coverArtView, endText, imageView2, playCircle, progressBar1, seekBar1,
          startText, textView1, textView2, textView3, toolbar, videoView1);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
