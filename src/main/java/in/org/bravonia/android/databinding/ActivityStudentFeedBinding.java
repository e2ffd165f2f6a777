/*
 * Binds the activity_student_feed layout, whose root is a LinearLayout, to typed final fields for
 * a circular image and three text views. inflate builds the tree and passes it to bind, which
 * finds each child by id. The object is built only if all four exist; otherwise the first missing
 * id is named in a NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityStudentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgSender;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ActivityStudentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgSender, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSender = imgSender;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, and parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_student_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookups run in the order imgSender, tvDate, tvMessage, tvName. id holds the one last
    // attempted, which after a break is the missing one.
    missingId: {
      id = R.id.imgSender;
      CircleImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityStudentFeedBinding((LinearLayout) rootView, imgSender, tvDate, tvMessage,
          tvName);
    }
    // For example, with imgSender and tvDate present but tvMessage absent, id is R.id.tvMessage
    // and the message ends in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
