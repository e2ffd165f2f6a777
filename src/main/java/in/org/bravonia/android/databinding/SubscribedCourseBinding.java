/*
 * Binds the subscribed_course layout, whose root is a CardView, to five required children
 * including a RecyclerView. inflate builds the tree, bind looks up btnEditCourse, cardCourse,
 * courseHolder, recyclerView and tvSubject in that order, and the private constructor stores them.
 * A missing child stops bind with NullPointerException naming it. The RecyclerView is stored as
 * found.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SubscribedCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEditCourse;

  @NonNull
  public final RelativeLayout cardCourse;

  @NonNull
  public final LinearLayout courseHolder;

  /**
   * Nothing in this class sets an adapter or layout manager on it, so the caller supplies both
   * before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubject;

  private SubscribedCourseBinding(@NonNull CardView rootView, @NonNull ImageButton btnEditCourse,
      @NonNull RelativeLayout cardCourse, @NonNull LinearLayout courseHolder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnEditCourse = btnEditCourse;
    this.cardCourse = cardCourse;
    this.courseHolder = courseHolder;
    this.recyclerView = recyclerView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, using parent only for layout params; when attachToParent
    // is true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscribed_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing child; for
    // example, if btnEditCourse and cardCourse exist but courseHolder does not, the message ends
    // in id/courseHolder.
    missingId: {
      id = R.id.btnEditCourse;
      ImageButton btnEditCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCourse == null) {
        break missingId;
      }

      id = R.id.cardCourse;
      RelativeLayout cardCourse = ViewBindings.findChildViewById(rootView, id);
      if (cardCourse == null) {
        break missingId;
      }

      id = R.id.courseHolder;
      LinearLayout courseHolder = ViewBindings.findChildViewById(rootView, id);
      if (courseHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a wrong root type
      // throws ClassCastException here, not earlier.
      return new SubscribedCourseBinding((CardView) rootView, btnEditCourse, cardCourse,
          courseHolder, recyclerView, tvSubject);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
