/*
 * Binds the activity_teacher_search_syllabus layout, a RelativeLayout root with four required
 * children, to final fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the ids in the order written and creates the binding only when all are present. The
 * first id that is missing is named in a NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeacherSearchSyllabusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibEdit;

  /**
   * A child RelativeLayout found by R.id.layout, separate from the root that getRoot returns.
   * findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBatch;

  /**
   * Private, so bind is the only caller, and it passes views that are already known to be
   * non-null.
   */
  private ActivityTeacherSearchSyllabusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibEdit, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.ibEdit = ibEdit;
    this.layout = layout;
    this.recyclerview = recyclerview;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSearchSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSearchSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that bind receives this layout's root and not the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_teacher_search_syllabus, parent, false);
    // Attaching by hand dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSearchSyllabusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // For example, if ibEdit is present but layout is missing, the search stops here at the
      // second step, and the error names layout.
      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      // Runs only after all four views are found. The cast then requires the root to be a
      // RelativeLayout.
      return new ActivityTeacherSearchSyllabusBinding((RelativeLayout) rootView, ibEdit, layout,
          recyclerview, tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
