/*
 * Keeps typed references to the four required views of the teacher_listing_selection_item_view
 * layout, whose root is a LinearLayout. inflate builds the layout and hands its root to bind. bind
 * finds each child by id and either returns the immutable holder or throws on the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class TeacherListingSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjects;

  private TeacherListingSelectionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull RatingBar rb, @NonNull TextView tvName,
      @NonNull TextView tvSubjects) {
    this.rootView = rootView;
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
  public static TeacherListingSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListingSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. A parent, if
    // given, only supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.teacher_listing_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListingSelectionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivProfile, rb, tvName, tvSubjects. The first null breaks out with id still set
    // to that view's id.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new TeacherListingSelectionItemViewBinding((LinearLayout) rootView, ivProfile, rb,
          tvName, tvSubjects);
    }
    // Example: a root with ivProfile and rb but no tvName stops at the third lookup and throws
    // NullPointerException naming the resource id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
