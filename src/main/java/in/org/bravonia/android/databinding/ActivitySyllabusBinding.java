/*
 * Holds typed references to the views of the syllabus screen layout, so callers reach each view
 * through a final field instead of repeated lookups. Both inflate overloads build the layout and
 * pass its root to bind, which looks up every required id under that root in a fixed order. It
 * then either builds the holder or throws, naming the first id it could not find. Fields are set
 * once in the private constructor and never change, so a holder stays tied to the one view tree it
 * was built from.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivitySyllabusBinding implements ViewBinding {

  /**
   * The same view bind searched, stored already cast to RelativeLayout; bind's cast throws
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnClearFilter;

  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout calendarSection;

  @NonNull
  public final GridView daysGrid;

  @NonNull
  public final TextView examIndicator;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout listSection;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToBeUploaded;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * it as null.
   */
  private ActivitySyllabusBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnClearFilter, @NonNull RecyclerView calendarGrid,
      @NonNull LinearLayout calendarSection, @NonNull GridView daysGrid,
      @NonNull TextView examIndicator, @NonNull ImageButton ibEdit, @NonNull ImageButton ibFilter,
      @NonNull ImageButton ibNext, @NonNull ImageButton ibPrevious, @NonNull ImageView imgBanner,
      @NonNull LinearLayout listSection, @NonNull FrameLayout loadingFrame,
      @NonNull RecyclerView recycler, @NonNull TextView tvApproved, @NonNull TextView tvBatch,
      @NonNull TextView tvMonthName, @NonNull TextView tvRejected, @NonNull TextView tvTitle,
      @NonNull TextView tvToBeUploaded, @NonNull TextView tvUnderReview, @NonNull View view1) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnClearFilter = btnClearFilter;
    this.calendarGrid = calendarGrid;
    this.calendarSection = calendarSection;
    this.daysGrid = daysGrid;
    this.examIndicator = examIndicator;
    this.ibEdit = ibEdit;
    this.ibFilter = ibFilter;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.imgBanner = imgBanner;
    this.listSection = listSection;
    this.loadingFrame = loadingFrame;
    this.recycler = recycler;
    this.tvApproved = tvApproved;
    this.tvBatch = tvBatch;
    this.tvMonthName = tvMonthName;
    this.tvRejected = tvRejected;
    this.tvTitle = tvTitle;
    this.tvToBeUploaded = tvToBeUploaded;
    this.tvUnderReview = tvUnderReview;
    this.view1 = view1;
  }

  /**
   * The narrower RelativeLayout return type lets callers use layout-specific methods on the root
   * without casting the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation runs without a parent to supply layout params, and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps inflation apart from attachment, while a
    // non-null parent still supplies layout params. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so when a check breaks out, id still holds the
    // view that was absent and later ids are never tried. For example, if adView is found but
    // btnClearFilter is not, the block exits with id equal to R.id.btnClearFilter, and the
    // exception names that id even if other views are also absent.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. The result is cast through type inference, so a view of
      // another class under that id throws ClassCastException here.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      ImageButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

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

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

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

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.list_section;
      LinearLayout listSection = ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.loadingFrame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view1;
      // Typed as plain View, so any widget class with this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast requires the layout root
      // to be a RelativeLayout.
      return new ActivitySyllabusBinding((RelativeLayout) rootView, adView, btnClearFilter,
          calendarGrid, calendarSection, daysGrid, examIndicator, ibEdit, ibFilter, ibNext,
          ibPrevious, imgBanner, listSection, loadingFrame, recycler, tvApproved, tvBatch,
          tvMonthName, tvRejected, tvTitle, tvToBeUploaded, tvUnderReview, view1);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled holder: a layout lacking any required view ends
    // here instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
