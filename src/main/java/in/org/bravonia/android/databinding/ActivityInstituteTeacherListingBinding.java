/*
 * Gives typed, ready-found references to the views of the activity_institute_teacher_listing
 * layout. Both inflate overloads create the view tree and pass it to bind, which finds each
 * required child by id and only then calls the private constructor. bind also works on a tree
 * built elsewhere. Since bind throws before construction when any child is missing, every field of
 * an instance points at a found view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityInstituteTeacherListingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed root, so a root that is not a
   * LinearLayout fails with a ClassCastException before any instance exists.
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
  public final AppCompatButton btnTextChat;

  @NonNull
  public final RelativeLayout classTeacherHolder;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bind is the only caller; it stores the views as found and checks nothing
   * itself.
   */
  private ActivityInstituteTeacherListingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnDiary,
      @NonNull AppCompatButton btnProfile, @NonNull AppCompatButton btnTextChat,
      @NonNull RelativeLayout classTeacherHolder, @NonNull CircleImageView ivProfile,
      @NonNull RatingBar rb, @NonNull RecyclerView recycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnProfile = btnProfile;
    this.btnTextChat = btnTextChat;
    this.classTeacherHolder = classTeacherHolder;
    this.ivProfile = ivProfile;
    this.rb = rb;
    this.recycler = recycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteTeacherListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false builds a detached tree whose top-level layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteTeacherListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve layout parameters, never to attach.
    // Attaching is done by hand below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_institute_teacher_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteTeacherListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search into id, so a break out of this block leaves
    // id naming the first absent view in this order. With btnDiary and tvName both absent, the
    // break happens at btnDiary and only it is reported.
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

      id = R.id.classTeacherHolder;
      RelativeLayout classTeacherHolder = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherHolder == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityInstituteTeacherListingBinding((LinearLayout) rootView, btnConnect,
          btnDiary, btnProfile, btnTextChat, classTeacherHolder, ivProfile, rb, recycler, tvName);
    }
    // Reached only by a break, since a full pass returns inside the block. getResourceName turns
    // the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
