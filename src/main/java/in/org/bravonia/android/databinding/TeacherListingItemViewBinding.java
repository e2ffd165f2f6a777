/*
 * Keeps typed references to the views of the teacher_listing_item_view layout so callers reach
 * each child without repeated lookups. Both inflate methods end in bind, and bind can also wrap a
 * root inflated elsewhere. bind looks up every required child by id in a fixed order, then either
 * builds the immutable holder or throws, naming the first id it could not find. Once an instance
 * exists, every reference is final and non-null.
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

public final class TeacherListingItemViewBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; parentLl holds this same object under a second name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final AppCompatButton btnQuery;

  @NonNull
  public final AppCompatButton btnTextChat;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Not found by id: bind assigns the cast root view here, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private, so instances come only from bind after every lookup returned non-null. Keep the
   * argument order in step with the fields, because neighbouring parameters share types and a swap
   * still compiles.
   */
  private TeacherListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnQuery,
      @NonNull AppCompatButton btnTextChat, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout parentLl, @NonNull RatingBar rb,
      @NonNull TextView tvName, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnProfile = btnProfile;
    this.btnQuery = btnQuery;
    this.btnTextChat = btnTextChat;
    this.ivProfile = ivProfile;
    this.nameLayout = nameLayout;
    this.parentLl = parentLl;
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
  public static TeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so its layout params apply. With attachment
    // the inflater would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.teacher_listing_item_view, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, because addView is called on
      // it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListingItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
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

      id = R.id.btnQuery;
      AppCompatButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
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

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLl = (LinearLayout) rootView;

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

      return new TeacherListingItemViewBinding((LinearLayout) rootView, btnConnect, btnDiary,
          btnProfile, btnQuery, btnTextChat, ivProfile, nameLayout, parentLl, rb, tvName, tvSubjects);
    }
    // Example: if btnConnect, btnDiary and btnProfile are found but btnQuery is not, id is
    // R.id.btnQuery and the message ends with its full resource name, of the form
    // package:id/btnQuery. Any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
