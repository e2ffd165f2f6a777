/*
 * Holds typed references to the fifteen required views of the activity_video_chat_view layout:
 * frames, buttons, an image and text views. Control runs from inflate through bind to the private
 * constructor. inflate builds the tree, bind finds each child by id in a fixed order and stops at
 * the first missing one, and the constructor stores them in final fields. After that the binding
 * does no work of its own; callers read the fields and getRoot.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityVideoChatViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a LinearLayout, and only getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callerLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FrameLayout controlpanel;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Button icCall;

  @NonNull
  public final Button icCamera;

  @NonNull
  public final Button icMic;

  @NonNull
  public final Button icVideo;

  /**
   * Typed as the library's CircleImageView, so the view under ivCaller must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  /**
   * Held as a LinearLayout; a different view class under this id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideooff;

  /**
   * Takes the root first, then each view in the same order bind finds them; only bind calls it,
   * after all fifteen lookups succeed.
   */
  private ActivityVideoChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callerLayout, @NonNull RelativeLayout containerLayout,
      @NonNull FrameLayout controlpanel, @NonNull ImageButton ibBack, @NonNull Button icCall,
      @NonNull Button icCamera, @NonNull Button icMic, @NonNull Button icVideo,
      @NonNull CircleImageView ivCaller, @NonNull FrameLayout publisherContainer,
      @NonNull FrameLayout subscriberContainer, @NonNull LinearLayout tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVideooff) {
    this.rootView = rootView;
    this.callerLayout = callerLayout;
    this.containerLayout = containerLayout;
    this.controlpanel = controlpanel;
    this.ibBack = ibBack;
    this.icCall = icCall;
    this.icCamera = icCamera;
    this.icMic = icMic;
    this.icVideo = icVideo;
    this.ivCaller = ivCaller;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideooff = tvVideooff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent, which bind needs;
    // the view is added to parent afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in a fixed order and id is assigned before each, so breaking out leaves id on
    // the first view that is absent; if the first four are found and ic_call is not, the later ten
    // are never searched and the message names ic_call.
    missingId: {
      id = R.id.callerLayout;
      RelativeLayout callerLayout = ViewBindings.findChildViewById(rootView, id);
      if (callerLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.controlpanel;
      FrameLayout controlpanel = ViewBindings.findChildViewById(rootView, id);
      if (controlpanel == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ic_call;
      Button icCall = ViewBindings.findChildViewById(rootView, id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      Button icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.ic_mic;
      Button icMic = ViewBindings.findChildViewById(rootView, id);
      if (icMic == null) {
        break missingId;
      }

      id = R.id.ic_video;
      Button icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.ivCaller;
      CircleImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.publisher_container;
      FrameLayout publisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LinearLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideooff;
      TextView tvVideooff = ViewBindings.findChildViewById(rootView, id);
      if (tvVideooff == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVideoChatViewBinding((LinearLayout) rootView, callerLayout, containerLayout,
          controlpanel, ibBack, icCall, icCamera, icMic, icVideo, ivCaller, publisherContainer,
          subscriberContainer, tvMessage, tvName, tvTime, tvVideooff);
    }
    // getResourceName gives the package:type/entry form of the id for the message; the
    // NullPointerException tells the caller which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
