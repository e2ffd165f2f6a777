/*
 * Binds the four views of the parent profile layout, whose root is a LinearLayout. The references
 * come from inflate, which builds the layout and calls bind, or from bind on an existing tree.
 * bind finds each child by id in a fixed order and either wraps them or throws, naming the first
 * id missing.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityParentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibChooseProfilePic;

  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * A LinearLayout found by its own id among the root's children, separate from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout profileHolder;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, and only once all four lookups have succeeded.
   */
  private ActivityParentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibChooseProfilePic, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout profileHolder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ibChooseProfilePic = ibChooseProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.profileHolder = profileHolder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent lends layout params only, and
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_parent_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be named in the error.
    int id;
    // id is updated before each search, so if ibChooseProfilePic is found but ivProfilePic is not,
    // the message names ivProfilePic.
    missingId: {
      id = R.id.ibChooseProfilePic;
      ImageButton ibChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      LinearLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityParentProfileBinding((LinearLayout) rootView, ibChooseProfilePic,
          ivProfilePic, profileHolder, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
