/*
 * Gives typed, non-null references to the views of the activity_parent_teacher_profile layout,
 * whose root is a RelativeLayout. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind, and both routes end in bind. bind finds every
 * required child by ID and calls the private constructor only once all of them are present. The
 * resulting object keeps the root and each child in final fields, so views are looked up once per
 * binding rather than on each access.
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

/**
 * An instance exists only when all seventeen child views were found, so every public field below
 * can be read without a null check.
 */
public final class ActivityParentTeacherProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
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
   * Private, so bind is the only way to build an instance and the all-views-present rule cannot be
   * bypassed.
   */
  private ActivityParentTeacherProfileBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityParentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false because attaching here would make inflate return the parent instead of this
    // layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_parent_teacher_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as this layout's own view. Passing true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentTeacherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if both btnDiary and rating are missing, the message names btnDiary.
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

      // The resource ID is play_overlay while the field is playOverlay, so renaming the ID in the
      // layout requires changing this line.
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

      // The cast needs the root to be a RelativeLayout. Any other root type fails with a
      // ClassCastException here, even though every child was found.
      return new ActivityParentTeacherProfileBinding((RelativeLayout) rootView, bottomBar,
          btnConnect, btnDiary, btnTextChat, experienceHolder, imgDescription, ivProfilePic,
          ivVideo, playOverlay, profileHolder, rating, textView, tvDescription, tvExperience,
          tvName, tvNoIntroVideo, tvSubjects);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
