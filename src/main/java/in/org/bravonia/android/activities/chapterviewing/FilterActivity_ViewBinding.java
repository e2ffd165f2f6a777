/*
 * Connects FilterActivity's annotated fields and click handlers to its layout. The constructor
 * finds each view by id and stores it in the activity's field, then wires three buttons to
 * onSelectGrade, onSelectSubject and onApply. unbind undoes all of this, and it may run only once
 * per instance.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View btnSelectGradeView;

  private View btnSelectSubjectView;

  private View btnDoneView;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required-view lookup fail; the quoted string names the field or
    // method in that error.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.sectionHolder = Utils.findRequiredView(source, R.id.section_holder, "field 'sectionHolder'");
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSelectGrade, "method 'onSelectGrade'");
    btnSelectGradeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // opens one chooser or starts one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectSubject, "method 'onSelectSubject'");
    btnSelectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onApply'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.sectionHolder = null;
    target.tvSubject = null;
    target.tvGrade = null;

    // Removing the listeners ends the views' references to the activity through the handler
    // objects.
    btnSelectGradeView.setOnClickListener(null);
    btnSelectGradeView = null;
    btnSelectSubjectView.setOnClickListener(null);
    btnSelectSubjectView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
