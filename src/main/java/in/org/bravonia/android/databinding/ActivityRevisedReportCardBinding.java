/*
 * Binds the activity_revised__report_card_ layout, rooted in a ScrollView, to thirteen typed
 * fields: a BarChart from the charting library plus ImageViews, LinearLayouts and TextViews.
 * inflate builds the tree and delegates to bind. bind looks up every id in a fixed order and
 * either returns an object holding all thirteen views or throws a NullPointerException naming the
 * first id it could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import in.org.bravonia.android.R;

public final class ActivityRevisedReportCardBinding implements ViewBinding {
  /**
   * The ScrollView that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView attendanceIcon;

  @NonNull
  public final LinearLayout attendanceLl;

  /**
   * The view under R.id.barchart must be a BarChart; a view of another class under that id fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final ImageView examIcon;

  @NonNull
  public final LinearLayout examLl;

  @NonNull
  public final TextView lastWeekAttendence;

  @NonNull
  public final TextView lastWeekExam;

  @NonNull
  public final TextView lastWeekSyllabus;

  @NonNull
  public final ImageView syllabusIcon;

  @NonNull
  public final LinearLayout syllabusLl;

  @NonNull
  public final TextView thisWeekAttendence;

  @NonNull
  public final TextView thisWeekExam;

  @NonNull
  public final TextView thisWeekSyllabus;

  /**
   * Only bind constructs this, and only after all thirteen lookups succeed, so each field is
   * non-null.
   */
  private ActivityRevisedReportCardBinding(@NonNull ScrollView rootView,
      @NonNull ImageView attendanceIcon, @NonNull LinearLayout attendanceLl,
      @NonNull BarChart barchart, @NonNull ImageView examIcon, @NonNull LinearLayout examLl,
      @NonNull TextView lastWeekAttendence, @NonNull TextView lastWeekExam,
      @NonNull TextView lastWeekSyllabus, @NonNull ImageView syllabusIcon,
      @NonNull LinearLayout syllabusLl, @NonNull TextView thisWeekAttendence,
      @NonNull TextView thisWeekExam, @NonNull TextView thisWeekSyllabus) {
    this.rootView = rootView;
    this.attendanceIcon = attendanceIcon;
    this.attendanceLl = attendanceLl;
    this.barchart = barchart;
    this.examIcon = examIcon;
    this.examLl = examLl;
    this.lastWeekAttendence = lastWeekAttendence;
    this.lastWeekExam = lastWeekExam;
    this.lastWeekSyllabus = lastWeekSyllabus;
    this.syllabusIcon = syllabusIcon;
    this.syllabusLl = syllabusLl;
    this.thisWeekAttendence = thisWeekAttendence;
    this.thisWeekExam = thisWeekExam;
    this.thisWeekSyllabus = thisWeekSyllabus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisedReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisedReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root itself is returned and can be handed to
    // bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_revised__report_card_, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisedReportCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the end of this block with id left at the failed id, skipping the
    // return and reaching the throw.
    missingId: {
      // Example: if attendance_icon and attendance_ll exist but barchart does not, id stays
      // R.id.barchart, the message names it, and the remaining ten ids are not searched.
      id = R.id.attendance_icon;
      ImageView attendanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (attendanceIcon == null) {
        break missingId;
      }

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

      id = R.id.exam_icon;
      ImageView examIcon = ViewBindings.findChildViewById(rootView, id);
      if (examIcon == null) {
        break missingId;
      }

      id = R.id.exam_ll;
      LinearLayout examLl = ViewBindings.findChildViewById(rootView, id);
      if (examLl == null) {
        break missingId;
      }

      id = R.id.last_week_attendence;
      TextView lastWeekAttendence = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekAttendence == null) {
        break missingId;
      }

      id = R.id.last_week_exam;
      TextView lastWeekExam = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekExam == null) {
        break missingId;
      }

      id = R.id.last_week_syllabus;
      TextView lastWeekSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekSyllabus == null) {
        break missingId;
      }

      id = R.id.syllabus_icon;
      ImageView syllabusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syllabusIcon == null) {
        break missingId;
      }

      id = R.id.syllabus_ll;
      LinearLayout syllabusLl = ViewBindings.findChildViewById(rootView, id);
      if (syllabusLl == null) {
        break missingId;
      }

      id = R.id.this_week_attendence;
      TextView thisWeekAttendence = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekAttendence == null) {
        break missingId;
      }

      id = R.id.this_week_exam;
      TextView thisWeekExam = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekExam == null) {
        break missingId;
      }

      id = R.id.this_week_syllabus;
      TextView thisWeekSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekSyllabus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; otherwise ClassCastException is thrown
      // here after all lookups have passed.
      return new ActivityRevisedReportCardBinding((ScrollView) rootView, attendanceIcon,
          attendanceLl, barchart, examIcon, examLl, lastWeekAttendence, lastWeekExam,
          lastWeekSyllabus, syllabusIcon, syllabusLl, thisWeekAttendence, thisWeekExam,
          thisWeekSyllabus);
    }
    // Converts the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
