/*
 * Gives typed access to the five required views of the activity_video layout. inflate builds the
 * view tree and passes its root to bind, which finds each child by id and passes them to the
 * private constructor; the result holds them in final fields and exposes the root through getRoot.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backward;

  @NonNull
  public final TextView forawrd;

  @NonNull
  public final VideoView myVideoView;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView stop;

  /**
   * Private, so bind is the only caller, and every field it sets has already passed a null check.
   */
  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView backward,
      @NonNull TextView forawrd, @NonNull VideoView myVideoView, @NonNull TextView play,
      @NonNull TextView stop) {
    this.rootView = rootView;
    this.backward = backward;
    this.forawrd = forawrd;
    this.myVideoView = myVideoView;
    this.play = play;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; a
    // parent, if given, still supplies layout params, and attaching is done by hand. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if
    // backward is found but forawrd is not, the message names forawrd.
    missingId: {
      id = R.id.backward;
      TextView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.forawrd;
      TextView forawrd = ViewBindings.findChildViewById(rootView, id);
      if (forawrd == null) {
        break missingId;
      }

      id = R.id.my_video_view;
      VideoView myVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      return new ActivityVideoBinding((LinearLayout) rootView, backward, forawrd, myVideoView, play,
          stop);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
