/*
 * Binds the student syllabus screen's views and click handlers to StudentSyllabusActivity through
 * ButterKnife, and later releases them. The constructor looks up each required view in the given
 * root, assigns it to the activity's field, and attaches debouncing click listeners that call the
 * activity's handler methods. The four clickable views are kept in fields of this binder so that
 * unbind can detach their listeners. unbind may run only once per binder, and the target's fields
 * are null afterwards.
 */
package in.org.bravonia.android.activities.syllabus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public class StudentSyllabusActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which makes a second
   * unbind call fail.
   */
  private StudentSyllabusActivity target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners later.
   */
  private View clearFilterView;

  private View previousView;

  private View nextView;

  private View filterView;

  public StudentSyllabusActivity_ViewBinding(StudentSyllabusActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSyllabusActivity_ViewBinding(final StudentSyllabusActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has another type. A layout change therefore breaks at bind time, not
    // later.
    target.grid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'grid'", RecyclerView.class);
    target.daysGrid = Utils.findRequiredViewAsType(source, R.id.days_grid, "field 'daysGrid'", GridView.class);
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tvMonthName, "field 'tvMonthName'", TextView.class);
    target.calendarGrid = Utils.findRequiredView(source, R.id.calendar_section, "field 'calendarGrid'");
    target.listSection = Utils.findRequiredView(source, R.id.list_section, "field 'listSection'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The view is found once, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'clearFilter'");
    target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", ImageButton.class);
    clearFilterView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not clear the filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibPrevious, "field 'ibPrevious' and method 'onPreviousMonthClick'");
    target.ibPrevious = Utils.castView(view, R.id.ibPrevious, "field 'ibPrevious'", ImageButton.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNext, "field 'ibNext' and method 'onNextMonthClick'");
    target.ibNext = Utils.castView(view, R.id.ibNext, "field 'ibNext'", ImageButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMonthClick();
      }
    });
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // ibFilter has a click handler but no activity field, so only the listener is attached and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ibFilter, "method 'filterData'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterData();
      }
    });
  }

  @Override
  public void unbind() {
    StudentSyllabusActivity target = this.target;
    // Guards against a second unbind, since the target and listener views are already null after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.daysGrid = null;
    target.tvMonthName = null;
    target.calendarGrid = null;
    target.listSection = null;
    target.recyclerView = null;
    target.loadingFrame = null;
    target.tvTitle = null;
    target.btnClearFilter = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.mAdView = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from keeping it
    // reachable through the views.
    clearFilterView.setOnClickListener(null);
    clearFilterView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
