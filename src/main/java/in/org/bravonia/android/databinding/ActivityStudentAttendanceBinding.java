/*
 * Binds the student attendance layout, whose root must be a RelativeLayout, to eleven typed views.
 * These are the calendar_grid recycler, the days_grid GridView, the calendar_section layout,
 * previous and next image buttons, the month name and exam indicator texts, and four status texts.
 * inflate only inflates and optionally attaches, then hands the root to bind, which checks all
 * eleven ids in order and throws on the first one absent. Fields are final and set once, so a
 * binding keeps the views of a single inflation.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two grids differ in type: this one is a RecyclerView while daysGrid is a GridView, so they
   * take different adapter classes.
   */
  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout calendarSection;

  @NonNull
  public final GridView daysGrid;

  @NonNull
  public final TextView examIndicator;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvToBeUploaded;

  @NonNull
  public final TextView tvUnderReview;

  private ActivityStudentAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarGrid, @NonNull LinearLayout calendarSection,
      @NonNull GridView daysGrid, @NonNull TextView examIndicator, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPrevious, @NonNull TextView tvApproved, @NonNull TextView tvMonthName,
      @NonNull TextView tvRejected, @NonNull TextView tvToBeUploaded,
      @NonNull TextView tvUnderReview) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.calendarSection = calendarSection;
    this.daysGrid = daysGrid;
    this.examIndicator = examIndicator;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.tvApproved = tvApproved;
    this.tvMonthName = tvMonthName;
    this.tvRejected = tvRejected;
    this.tvToBeUploaded = tvToBeUploaded;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout parameters and is not attached; the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag always reaches the inflater as false and is honoured by addView below instead, so
    // bind receives the inflated root itself rather than the parent, whichever way the flag is
    // set.
    View root = inflater.inflate(R.layout.activity_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in `id`.
    int id;
    missingId: {
      // Layout ids are snake case while fields are camel case, so calendar_grid maps to
      // calendarGrid and exam_indicator to examIndicator.
      id = R.id.calendar_grid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_section;
      LinearLayout calendarSection = ViewBindings.findChildViewById(rootView, id);
      if (calendarSection == null) {
        break missingId;
      }

      id = R.id.days_grid;
      GridView daysGrid = ViewBindings.findChildViewById(rootView, id);
      if (daysGrid == null) {
        break missingId;
      }

      id = R.id.exam_indicator;
      TextView examIndicator = ViewBindings.findChildViewById(rootView, id);
      if (examIndicator == null) {
        break missingId;
      }

      // A view found under an id but of another class is not treated as missing: the assignment's
      // cast throws ClassCastException, so a non-ImageButton at ibNext fails before any later id
      // is checked.
      id = R.id.ibNext;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ibPrevious;
      ImageButton ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tvToBeUploaded;
      TextView tvToBeUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeUploaded == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the RelativeLayout cast is the
      // last check and throws if the layout root has another type.
      return new ActivityStudentAttendanceBinding((RelativeLayout) rootView, calendarGrid,
          calendarSection, daysGrid, examIndicator, ibNext, ibPrevious, tvApproved, tvMonthName,
          tvRejected, tvToBeUploaded, tvUnderReview);
    }
    // Converts the failing int id to its package:id/entry name so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
