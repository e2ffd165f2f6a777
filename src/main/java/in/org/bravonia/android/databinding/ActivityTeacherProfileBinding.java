/*
 * Binds the activity_teacher_profile layout to seventeen typed final fields plus a RelativeLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind resolves each child
 * id in turn and constructs the binding only when all were found. The first id that resolves to
 * nothing ends the search, and its resource name is reported in a NullPointerException. Callers
 * take the root from getRoot to display it and use the fields to fill in the screen.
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

public final class ActivityTeacherProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnTextChat;

  @NonNull
  public final LinearLayout experienceHolder;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivVideo;

  /**
   * The field name is the camel-case form of the resource id play_overlay. Searching the layout
   * for an id called playOverlay would find nothing.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNoIntroVideo;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * order of the arguments must match the order of the fields bind passes in the call that creates
   * the binding.
   */
  private ActivityTeacherProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatButton btnConnect,
      @NonNull AppCompatButton btnDiary, @NonNull AppCompatButton btnTextChat,
      @NonNull LinearLayout experienceHolder, @NonNull ImageView imgDescription,
      @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivVideo,
      @NonNull FrameLayout playOverlay, @NonNull LinearLayout profileHolder,
      @NonNull RatingBar rating, @NonNull TextView textView, @NonNull TextView tvDescription,
      @NonNull TextView tvExperience, @NonNull TextView tvName, @NonNull TextView tvNoIntroVideo,
      @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnTextChat = btnTextChat;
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
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching. The root is then
    // inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. If it were true, the inflater would return
    // parent rather than the inflated root, and bind would search the wrong view. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.activity_teacher_profile, parent, false);
    // When attachToParent is true, a null parent fails here with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break carries the id that failed. The order of
      // the steps decides which view is named when more than one is missing.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDiary;
      AppCompatButton btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.btnTextChat;
      AppCompatButton btnTextChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTextChat == null) {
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

      // The id uses an underscore while the field is camel case. The error message shows the
      // resource name, for example "in.org.bravonia.android:id/play_overlay", not the field name.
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

      // Runs only when all seventeen lookups returned views. The cast to RelativeLayout happens
      // last, so a wrong root type is found only after every child id has matched.
      return new ActivityTeacherProfileBinding((RelativeLayout) rootView, bottomBar, btnConnect,
          btnDiary, btnTextChat, experienceHolder, imgDescription, ivProfilePic, ivVideo,
          playOverlay, profileHolder, rating, textView, tvDescription, tvExperience, tvName,
          tvNoIntroVideo, tvSubjects);
    }
    // Turns the numeric id left from the failed step into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
