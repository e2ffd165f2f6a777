/*
 * Binds a teacher row shown to a parent: a LinearLayout root with a round profile image, a name
 * area, a rating bar, a subject line and four action buttons. The inflate overloads create the row
 * and hand it to bind. bind checks all nine children in field order and stops at the first absent
 * one. Every field is final and @NonNull, so callers can set listeners on each button without null
 * checks. getRoot returns the row itself.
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

public final class ParentTeacherListingItemViewBinding implements ViewBinding {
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

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * A nested LinearLayout found by id among the root's descendants, so it is a different object
   * from rootView.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * a null check.
   */
  private ParentTeacherListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnTextChat,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout nameLayout, @NonNull RatingBar rb,
      @NonNull TextView tvName, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnProfile = btnProfile;
    this.btnTextChat = btnTextChat;
    this.ivProfile = ivProfile;
    this.nameLayout = nameLayout;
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
  public static ParentTeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_teacher_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTeacherListingItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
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
      // The generic lookup is cast to the variable's type. A view with this id that is not a
      // CircleImageView therefore throws ClassCastException here, not the missing-view error.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rb;
      // The same cast rule applies to the rating bar: the id must belong to a RatingBar or a
      // subclass of it.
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

      // The root is cast to LinearLayout only after all nine children are found. A root of another
      // type fails with ClassCastException at this point.
      return new ParentTeacherListingItemViewBinding((LinearLayout) rootView, btnConnect, btnDiary,
          btnProfile, btnTextChat, ivProfile, nameLayout, rb, tvName, tvSubjects);
    }
    // Only the first absent child is reported. For example, if both btnDiary and rb are missing,
    // the message names btnDiary, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
