/*
 * Gives typed, ready-found references to the nine required views of the
 * activity_large_class_portrait layout under a ConstraintLayout root. It looks up the same six
 * container ids and title_view that the landscape binding does, adds layout_materials and
 * layout_tab, and has no line_vertical. The inflate overloads build the tree and pass it to bind.
 * bind either finds every child and constructs the instance, or throws naming the first absent id.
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

import com.google.android.material.tabs.TabLayout;

import in.org.bravonia.android.R;

public final class ActivityLargeClassPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutChatRoom;

  @NonNull
  public final CardView layoutHandUp;

  @NonNull
  public final FrameLayout layoutMaterials;

  @NonNull
  public final FrameLayout layoutShareVideo;

  /**
   * The only Material component here; bind requires the view under R.id.layout_tab to be a
   * TabLayout, or the lookup's cast fails.
   */
  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final FrameLayout layoutVideoStudent;

  @NonNull
  public final FrameLayout layoutVideoTeacher;

  @NonNull
  public final FrameLayout layoutWhiteboard;

  @NonNull
  public final TextView titleView;

  /**
   * Private so that bind is the only caller; the views are stored as passed, in field order,
   * unchecked.
   */
  private ActivityLargeClassPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutChatRoom, @NonNull CardView layoutHandUp,
      @NonNull FrameLayout layoutMaterials, @NonNull FrameLayout layoutShareVideo,
      @NonNull TabLayout layoutTab, @NonNull FrameLayout layoutVideoStudent,
      @NonNull FrameLayout layoutVideoTeacher, @NonNull FrameLayout layoutWhiteboard,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutHandUp = layoutHandUp;
    this.layoutMaterials = layoutMaterials;
    this.layoutShareVideo = layoutShareVideo;
    this.layoutTab = layoutTab;
    this.layoutVideoStudent = layoutVideoStudent;
    this.layoutVideoTeacher = layoutVideoTeacher;
    this.layoutWhiteboard = layoutWhiteboard;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeClassPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to resolve its top-level layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeClassPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-parameter resolution. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_large_class_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeClassPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so a break leaves it on the first missing view in this
    // order. With layout_materials and layout_tab both absent, layout_materials is reported
    // because it is searched first.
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

      id = R.id.layout_materials;
      FrameLayout layoutMaterials = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterials == null) {
        break missingId;
      }

      id = R.id.layout_share_video;
      FrameLayout layoutShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareVideo == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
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

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityLargeClassPortraitBinding((ConstraintLayout) rootView, layoutChatRoom,
          layoutHandUp, layoutMaterials, layoutShareVideo, layoutTab, layoutVideoStudent,
          layoutVideoTeacher, layoutWhiteboard, titleView);
    }
    // Runs only after a break; the resource name replaces the bare number so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
