/*
 * Binds the activity_per_subject_result layout: a LinearLayout root holding an attendance row, an
 * MPAndroidChart BarChart, a RecyclerView and two attendance text views. inflate produces the view
 * tree and delegates to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one it does not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import in.org.bravonia.android.R;

public final class ActivityPerSubjectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attendanceLl;

  /**
   * Bound as found in the layout; this class sets no data, axes or styling on the chart.
   */
  @NonNull
  public final BarChart barchart;

  /**
   * This field and thisWeekAttendence keep the spelling of their ids, last_week_attendence and
   * this_week_attendence, so searches for the correct spelling will miss them.
   */
  @NonNull
  public final TextView lastWeekAttendence;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView thisWeekAttendence;

  private ActivityPerSubjectResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendanceLl, @NonNull BarChart barchart,
      @NonNull TextView lastWeekAttendence, @NonNull RecyclerView myRecycler,
      @NonNull TextView thisWeekAttendence) {
    this.rootView = rootView;
    this.attendanceLl = attendanceLl;
    this.barchart = barchart;
    this.lastWeekAttendence = lastWeekAttendence;
    this.myRecycler = myRecycler;
    this.thisWeekAttendence = thisWeekAttendence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerSubjectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerSubjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attachment is the separate addView
    // step.
    View root = inflater.inflate(R.layout.activity_per_subject_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerSubjectResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The snake_case ids here map to camelCase fields, for example attendance_ll to
      // attendanceLl.
      id = R.id.attendance_ll;
      LinearLayout attendanceLl = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLl == null) {
        break missingId;
      }

      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.last_week_attendence;
      TextView lastWeekAttendence = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekAttendence == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.this_week_attendence;
      TextView thisWeekAttendence = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekAttendence == null) {
        break missingId;
      }

      // Built only when every lookup has succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityPerSubjectResultBinding((LinearLayout) rootView, attendanceLl, barchart,
          lastWeekAttendence, myRecycler, thisWeekAttendence);
    }
    // id still holds the value set just before the failed lookup, which is the view reported in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
