/*
 * Binds a student-feed row to a CircleImageView, a nested LinearLayout and three text views. The
 * inflate overloads create the row and pass its root to bind. bind resolves each child by ID and
 * builds the binding only if every one exists, otherwise it throws with the missing view's
 * resource name.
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

public final class ItemStudentFeedBinding implements ViewBinding {
  /**
   * The row's root, kept separate from the linearLayout field, which is a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgSender;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ItemStudentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgSender, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSender = imgSender;
    this.linearLayout = linearLayout;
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
  public static ItemStudentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, matching a call to the three-argument form
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it always returns the row itself. Attaching happens
    // only through the explicit addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_student_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just looked up, so the error after the block reports
    // the first absent view in the order imgSender, linearLayout, tvDate, tvMessage, tvName.
    missingId: {
      id = R.id.imgSender;
      CircleImageView imgSender = ViewBindings.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // Runs only after all five lookups return non-null; the root must itself be a LinearLayout
      // for this cast to succeed.
      return new ItemStudentFeedBinding((LinearLayout) rootView, imgSender, linearLayout, tvDate,
          tvMessage, tvName);
    }
    // The numeric ID is converted to its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
