/*
 * Gives typed, ready-found references to the eight required views of the
 * activity_large_class_landscape layout under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass it to bind. bind finds each child by id and builds the instance
 * through the private constructor only if none is missing; otherwise it throws, naming the absent
 * id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityLargeClassLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase form of snake_case ids, so R.id.layout_chat_room fills
   * layoutChatRoom.
   */
  @NonNull
  public final FrameLayout layoutChatRoom;

  /**
   * The only CardView here, while the other containers are FrameLayouts; bind's lookup casts to
   * whichever type is declared.
   */
  @NonNull
  public final CardView layoutHandUp;

  @NonNull
  public final FrameLayout layoutShareVideo;

  @NonNull
  public final FrameLayout layoutVideoStudent;

  @NonNull
  public final FrameLayout layoutVideoTeacher;

  @NonNull
  public final FrameLayout layoutWhiteboard;

  /**
   * Typed as plain View, so any view class under R.id.line_vertical binds without a cast failure.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView titleView;

  private ActivityLargeClassLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutChatRoom, @NonNull CardView layoutHandUp,
      @NonNull FrameLayout layoutShareVideo, @NonNull FrameLayout layoutVideoStudent,
      @NonNull FrameLayout layoutVideoTeacher, @NonNull FrameLayout layoutWhiteboard,
      @NonNull View lineVertical, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutHandUp = layoutHandUp;
    this.layoutShareVideo = layoutShareVideo;
    this.layoutVideoStudent = layoutVideoStudent;
    this.layoutVideoTeacher = layoutVideoTeacher;
    this.layoutWhiteboard = layoutWhiteboard;
    this.lineVertical = lineVertical;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeClassLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, top-level layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeClassLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-parameter resolution and never used to attach. The
    // addView below does that, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_class_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeClassLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found
    // in this order. If layout_hand_up and title_view are both absent, only layout_hand_up is
    // reported.
    missingId: {
      id = R.id.layout_chat_room;
      FrameLayout layoutChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatRoom == null) {
        break missingId;
      }

      id = R.id.layout_hand_up;
      CardView layoutHandUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandUp == null) {
        break missingId;
      }

      id = R.id.layout_share_video;
      FrameLayout layoutShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_student;
      FrameLayout layoutVideoStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoStudent == null) {
        break missingId;
      }

      id = R.id.layout_video_teacher;
      FrameLayout layoutVideoTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoTeacher == null) {
        break missingId;
      }

      id = R.id.layout_whiteboard;
      FrameLayout layoutWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteboard == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityLargeClassLandscapeBinding((ConstraintLayout) rootView, layoutChatRoom,
          layoutHandUp, layoutShareVideo, layoutVideoStudent, layoutVideoTeacher, layoutWhiteboard,
          lineVertical, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
