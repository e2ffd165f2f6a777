/*
 * Gives callers direct references to the six views of the report-card layout, so they need no
 * lookups of their own. inflate builds the layout and hands its root to bind, and bind alone can
 * wrap a view tree that already exists. bind looks up each child by id in a fixed order, then
 * either wraps all six with the root in a new instance or throws, naming the first id it could not
 * find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import in.org.bravonia.android.R;

public final class ActivityParentChildReportCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDiary;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final PieChart pieChartExamResult;

  @NonNull
  public final PieChart pieChartSyllabus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBatch;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a non-null view.
   */
  private ActivityParentChildReportCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDiary, @NonNull ImageButton ibEdit,
      @NonNull PieChart pieChartExamResult, @NonNull PieChart pieChartSyllabus,
      @NonNull RecyclerView recycler, @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.btnDiary = btnDiary;
    this.ibEdit = ibEdit;
    this.pieChartExamResult = pieChartExamResult;
    this.pieChartSyllabus = pieChartSyllabus;
    this.recycler = recycler;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentChildReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentChildReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the root is added by hand below, so the parent only supplies
    // layout params; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_parent_child_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentChildReportCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be named in the error.
    int id;
    // Each step sets id before searching, so after a break id names the view that was missing: if
    // btnDiary is found but ibEdit is not, the message names ibEdit.
    missingId: {
      id = R.id.btnDiary;
      Button btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.pieChartExamResult;
      PieChart pieChartExamResult = ViewBindings.findChildViewById(rootView, id);
      if (pieChartExamResult == null) {
        break missingId;
      }

      id = R.id.pieChartSyllabus;
      PieChart pieChartSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (pieChartSyllabus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException even when all six children were found.
      return new ActivityParentChildReportCardBinding((RelativeLayout) rootView, btnDiary, ibEdit,
          pieChartExamResult, pieChartSyllabus, recycler, tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
