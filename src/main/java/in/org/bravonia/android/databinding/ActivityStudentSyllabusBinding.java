/*
 * Binds the child views of the activity_student_syllabus layout to fifteen typed final fields on a
 * RelativeLayout root, so callers reach them without their own lookups. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind on a root they
 * inflated themselves. bind resolves every id in a fixed order and builds an instance only once
 * all of them are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so a caller never gets a partly filled binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityStudentSyllabusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnClearFilter;

  /**
   * One of two RecyclerView fields, the other being recycler, so the two lists are told apart only
   * by field name.
   */
  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout calendarSection;

  /**
   * A GridView rather than a RecyclerView, so it takes a ListAdapter, not a RecyclerView.Adapter.
   */
  @NonNull
  public final GridView daysGrid;

  @NonNull
  public final TextView examIndicator;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final LinearLayout listSection;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout statusPanel;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found beneath rootView.
   */
  private ActivityStudentSyllabusBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnClearFilter, @NonNull RecyclerView calendarGrid,
      @NonNull LinearLayout calendarSection, @NonNull GridView daysGrid,
      @NonNull TextView examIndicator, @NonNull ImageButton ibFilter, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPrevious, @NonNull LinearLayout listSection,
      @NonNull FrameLayout loadingFrame, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout statusPanel, @NonNull TextView tvMonthName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnClearFilter = btnClearFilter;
    this.calendarGrid = calendarGrid;
    this.calendarSection = calendarSection;
    this.daysGrid = daysGrid;
    this.examIndicator = examIndicator;
    this.ibFilter = ibFilter;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.listSection = listSection;
    this.loadingFrame = loadingFrame;
    this.recycler = recycler;
    this.statusPanel = statusPanel;
    this.tvMonthName = tvMonthName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and is not
   * added to any view.
   */
  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root, not
    // parent, and bind can cast it; parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_student_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSyllabusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in field order, adView first and tvTitle last: if adView is found but
    // btnClearFilter is not, id holds R.id.btnClearFilter and no later id is searched.
    missingId: {
      id = R.id.adView;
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

      id = R.id.statusPanel;
      RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityStudentSyllabusBinding((RelativeLayout) rootView, adView, btnClearFilter,
          calendarGrid, calendarSection, daysGrid, examIndicator, ibFilter, ibNext, ibPrevious,
          listSection, loadingFrame, recycler, statusPanel, tvMonthName, tvTitle);
    }
    // Turns the saved id into a full name such as in.org.bravonia.android:id/tvTitle, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
