/*
 * Binds the staff_room_item_view layout to nine typed child views under a LinearLayout root: three
 * buttons, a circular profile image, a name container, a rating bar and three text views. bind
 * resolves them by id in declaration order and returns only when every one is present. The first
 * absent view ends the search, and its resource name goes into a NullPointerException. Callers
 * read the public final fields directly, and each field refers to a view inside the tree returned
 * by getRoot.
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
 * Instances are created only through bind, since the constructor is private, and both inflate
 * overloads end in bind too.
 */
public final class StaffRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnNote;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvVideoCount;

  private StaffRoomItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnNote, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout nameLayout, @NonNull RatingBar rb, @NonNull TextView tvName,
      @NonNull TextView tvSubjects, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnNote = btnNote;
    this.ivProfile = ivProfile;
    this.nameLayout = nameLayout;
    this.rb = rb;
    this.tvName = tvName;
    this.tvSubjects = tvSubjects;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching, so the root's layout
    // parameters are resolved against it. Passing a null parent with attachToParent false is
    // allowed and skips that step.
    View root = inflater.inflate(R.layout.staff_room_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffRoomItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.btnNote;
      AppCompatButton btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The lookup is typed to CircleImageView from the imported library, so the ivProfile view in
      // the layout is expected to be that class. A different class there fails with
      // ClassCastException at this assignment.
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

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The root cast happens last, so a root
      // that is not a LinearLayout is only detected after the children are found.
      return new StaffRoomItemViewBinding((LinearLayout) rootView, btnConnect, btnDiary, btnNote,
          ivProfile, nameLayout, rb, tvName, tvSubjects, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
