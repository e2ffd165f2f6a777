/*
 * Holds the TextView tvChapter of the exam_detail_subject_itemview layout, whose root is cast to
 * LinearLayout. Both inflate overloads end in bind, which looks tvChapter up beneath the root and
 * throws naming its id if it is absent.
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

public final class ExamDetailSubjectItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  private ExamDetailSubjectItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChapter) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDetailSubjectItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDetailSubjectItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_detail_subject_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDetailSubjectItemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ExamDetailSubjectItemviewBinding((LinearLayout) rootView, tvChapter);
    }
    // With a single lookup, this path always names tvChapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
