/*
 * Binds the views of the item_teacher_index layout, a LinearLayout root, to typed final fields: a
 * plain View named leftView plus TextViews for chapter, date, day, grade, month, period, subject
 * and a total count. inflate builds the row and hands it to bind, which looks up the nine children
 * in a fixed order and either constructs an instance holding all of them or throws, naming the
 * first id it could not find.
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

public final class ItemTeacherIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because nothing beyond View's own methods is exposed; any view class
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTotalCount;

  private ItemTeacherIndexBinding(@NonNull LinearLayout rootView, @NonNull View leftView,
      @NonNull TextView tvChapterName, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvGrade, @NonNull TextView tvMonth, @NonNull TextView tvPeriodName,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.tvChapterName = tvChapterName;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvGrade = tvGrade;
    this.tvMonth = tvMonth;
    this.tvPeriodName = tvPeriodName;
    this.tvSubjectName = tvSubjectName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params; parent must be non-null if attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static ItemTeacherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id resource is left_view while the field is leftView; if the layout's id changes, this
      // first lookup fails and the error message names left_view.
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // tvDate here is looked up only below this rootView, so the same id name used in the feed
      // item layout does not clash with it.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemTeacherIndexBinding((LinearLayout) rootView, leftView, tvChapterName, tvDate,
          tvDay, tvGrade, tvMonth, tvPeriodName, tvSubjectName, tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
