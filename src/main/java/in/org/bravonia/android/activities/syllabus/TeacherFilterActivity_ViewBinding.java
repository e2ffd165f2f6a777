/*
 * Connects TeacherFilterActivity's four views and five click handlers through ButterKnife, and
 * disconnects them again. The constructor finds the board, grade and subject labels and the bottom
 * bar, then attaches debouncing listeners for the three selector layouts and the two action
 * buttons. unbind clears the fields and listeners and can be called only once.
 */
package in.org.bravonia.android.activities.syllabus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class TeacherFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call detects that null.
   */
  private TeacherFilterActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners. None of them are
   * fields on the activity.
   */
  private View boardLayoutView;

  private View gradeLayoutView;

  private View subjectLayoutView;

  private View applyView;

  private View viewIndexView;

  public TeacherFilterActivity_ViewBinding(TeacherFilterActivity target) {
    // Binds against the activity window's decor view, so the ids may appear anywhere in the
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherFilterActivity_ViewBinding(final TeacherFilterActivity target, View source) {
    this.target = target;
    View view;
    // A missing id or a view of the wrong type throws at bind time, with the quoted field name in
    // the message.
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", LinearLayout.class);
    // The selector layouts are bound only for clicks. Each listener calls the activity method that
    // checks the needed id before fetching.
    view = Utils.findRequiredView(source, R.id.boardLayout, "method 'onBoardClick'");
    boardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradeLayout, "method 'onGradeClick'");
    gradeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.subjectLayout, "method 'onSubjectClick'");
    subjectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubjectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewCalendar, "method 'onApply'");
    applyView = view;
    // Debouncing drops rapid repeated taps, so the syllabus screen is not launched twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewIndex, "method 'onViewIndex'");
    viewIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewIndex();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherFilterActivity target = this.target;
    // Prevents a second unbind, because the listener views below are already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoard = null;
    target.tvGrade = null;
    target.tvSubject = null;
    target.bottom_bar = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    boardLayoutView.setOnClickListener(null);
    boardLayoutView = null;
    gradeLayoutView.setOnClickListener(null);
    gradeLayoutView = null;
    subjectLayoutView.setOnClickListener(null);
    subjectLayoutView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    viewIndexView.setOnClickListener(null);
    viewIndexView = null;
  }
}
