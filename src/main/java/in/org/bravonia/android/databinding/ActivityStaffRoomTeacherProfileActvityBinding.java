/*
 * Gives typed, non-null handles to seventeen views of the teacher profile layout, from the name,
 * rating and description texts to the diary and video chat buttons and the play overlay.
 * Construction runs only through bind, either directly on an inflated root or via inflate. bind
 * resolves every id in a fixed order and builds the binding only if all are found. The first
 * missing id aborts with a NullPointerException naming that resource, so a layout lacking any one
 * of these ids cannot be bound at all.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityStaffRoomTeacherProfileActvityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnVideoChat;

  @NonNull
  public final LinearLayout experienceHolder;

  @NonNull
  public final ImageView imgDescription;

  /**
   * Typed as the CircleImageView library class, so the lookup in bind requires the view at this id
   * to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivVideo;

  /**
   * Held under the play_overlay id; the field name drops the underscore and capitalises the next
   * letter, as bottomBar does for bottom_bar.
   */
  @NonNull
  public final FrameLayout playOverlay;

  @NonNull
  public final LinearLayout profileHolder;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoIntroVideo;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Only bind calls this, after each argument has been checked for null, so every field is
   * non-null for the binding's life.
   */
  private ActivityStaffRoomTeacherProfileActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnVideoChat, @NonNull LinearLayout experienceHolder,
      @NonNull ImageView imgDescription, @NonNull CircleImageView ivProfilePic,
      @NonNull CircleImageView ivVideo, @NonNull FrameLayout playOverlay,
      @NonNull LinearLayout profileHolder, @NonNull RatingBar rating, @NonNull TextView textView,
      @NonNull TextView tvDescription, @NonNull TextView tvExperience, @NonNull TextView tvGrades,
      @NonNull TextView tvName, @NonNull TextView tvNoIntroVideo, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDiary = btnDiary;
    this.btnVideoChat = btnVideoChat;
    this.experienceHolder = experienceHolder;
    this.imgDescription = imgDescription;
    this.ivProfilePic = ivProfilePic;
    this.ivVideo = ivVideo;
    this.playOverlay = playOverlay;
    this.profileHolder = profileHolder;
    this.rating = rating;
    this.textView = textView;
    this.tvDescription = tvDescription;
    this.tvExperience = tvExperience;
    this.tvGrades = tvGrades;
    this.tvName = tvName;
    this.tvNoIntroVideo = tvNoIntroVideo;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffRoomTeacherProfileActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffRoomTeacherProfileActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent shape the root's layout parameters
    // without adding it; adding happens below only when asked, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_staff_room_teacher_profile_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffRoomTeacherProfileActvityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById is generic, so assigning its result to a LinearLayout casts it; a view
      // of another type at this id throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnDiary;
      AppCompatButton btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.btnVideoChat;
      AppCompatButton btnVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoChat == null) {
        break missingId;
      }

      id = R.id.experienceHolder;
      LinearLayout experienceHolder = ViewBindings.findChildViewById(rootView, id);
      if (experienceHolder == null) {
        break missingId;
      }

      id = R.id.imgDescription;
      ImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      CircleImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.play_overlay;
      FrameLayout playOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playOverlay == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      LinearLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvGrades;
      TextView tvGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvGrades == null) {
        break missingId;
      }

      // Lookups run in field order, so if tvName and tvSubjects were both absent the exception
      // would name only tvName's id.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoIntroVideo;
      TextView tvNoIntroVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIntroVideo == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two of the TextViews, would compile but wire fields to the wrong views.
      return new ActivityStaffRoomTeacherProfileActvityBinding((RelativeLayout) rootView, bottomBar,
          btnDiary, btnVideoChat, experienceHolder, imgDescription, ivProfilePic, ivVideo,
          playOverlay, profileHolder, rating, textView, tvDescription, tvExperience, tvGrades,
          tvName, tvNoIntroVideo, tvSubjects);
    }
    // Turns the int id left by the failed step into its full resource name, in the form
    // package:id/entry, which says more in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
