/*
 * Maps the institute_teacher_listing_item_view layout onto fields under a LinearLayout root. These
 * are four AppCompatButtons, a CircleImageView from the de.hdodenhof library, a RatingBar and two
 * text views. Both inflate overloads end in bind, which looks the eight ids up in order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. Fields are public and final, set once by the private constructor.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Object-oriented representation of the {@code institute_teacher_listing_item_view} layout file.
 */
public final class InstituteTeacherListingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final AppCompatButton btnTextChat;

  /**
   * The lookup result is assigned to a CircleImageView, so if the view with this id is some other
   * class, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Only bind reaches this, after every lookup has returned a view.
   */
  private InstituteTeacherListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnTextChat,
      @NonNull CircleImageView ivProfile, @NonNull RatingBar rb, @NonNull TextView tvName,
      @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnProfile = btnProfile;
    this.btnTextChat = btnTextChat;
    this.ivProfile = ivProfile;
    this.rb = rb;
    this.tvName = tvName;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstituteTeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstituteTeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachToRoot is false; parent only informs layout params.
    View root = inflater.inflate(R.layout.institute_teacher_listing_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstituteTeacherListingItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searched in the order btnConnect, btnDiary, btnProfile, btnTextChat, ivProfile, rb, tvName,
    // tvSubjects. The first null stops the search, so a layout missing both btnDiary and tvName
    // reports btnDiary.
    missingId: {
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

      id = R.id.btnProfile;
      AppCompatButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnTextChat;
      AppCompatButton btnTextChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTextChat == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout throws
      // ClassCastException after all eight lookups succeed.
      return new InstituteTeacherListingItemViewBinding((LinearLayout) rootView, btnConnect,
          btnDiary, btnProfile, btnTextChat, ivProfile, rb, tvName, tvSubjects);
    }
    // Reached only by break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
