/*
 * Holds the TextViews chaptername, marksObtained and totalMarks of the exam_list_single_item
 * layout, under a LinearLayout root. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated tree. The lookups run in a fixed order, and the object is built
 * only when all three resolve.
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

import in.org.bravonia.android.R;

public final class ExamListSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView marksObtained;

  @NonNull
  public final TextView totalMarks;

  private ExamListSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chaptername, @NonNull TextView marksObtained,
      @NonNull TextView totalMarks) {
    this.rootView = rootView;
    this.chaptername = chaptername;
    this.marksObtained = marksObtained;
    this.totalMarks = totalMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_list_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamListSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run chaptername, then marks_obtained, then total_marks. If the last two are both
    // missing, the message names only marks_obtained.
    missingId: {
      id = R.id.chaptername;
      TextView chaptername = ViewBindings.findChildViewById(rootView, id);
      if (chaptername == null) {
        break missingId;
      }

      id = R.id.marks_obtained;
      TextView marksObtained = ViewBindings.findChildViewById(rootView, id);
      if (marksObtained == null) {
        break missingId;
      }

      id = R.id.total_marks;
      TextView totalMarks = ViewBindings.findChildViewById(rootView, id);
      if (totalMarks == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ExamListSingleItemBinding((LinearLayout) rootView, chaptername, marksObtained,
          totalMarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
