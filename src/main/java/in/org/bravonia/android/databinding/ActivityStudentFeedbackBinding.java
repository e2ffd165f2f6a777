/*
 * Binds the activity_student_feedback layout, whose RelativeLayout root holds a button, a circular
 * profile image, a list and two text views, to typed final fields. inflate builds the tree and
 * hands it to bind. bind searches the root's children by id and calls the private constructor only
 * when all five are present. Otherwise it names the first missing id in a NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityStudentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Reached only from bind, with five non-null views. tvClass and tvStudentName are both TextView,
   * so their order in the call must match the parameters.
   */
  private ActivityStudentFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNew,
      @NonNull CircleImageView ivProfile, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClass, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.ivProfile = ivProfile;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_feedback, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null. If bind then
    // fails, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnNew;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list gets no adapter or layout manager here; the caller sets them.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, which matches getRoot's return
      // type.
      return new ActivityStudentFeedbackBinding((RelativeLayout) rootView, btnNew, ivProfile,
          recyclerView, tvClass, tvStudentName);
    }
    // For example, if btnNew is found but ivProfile is not, id is R.id.ivProfile and the exception
    // names id/ivProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
