/*
 * Fills SubjectPendingDoubtFilterActivity's fields with the labels and containers for board,
 * grade, subject, chapter, section, status and filter, plus the student and teacher text inputs.
 * It routes clicks on the done button to onApply. Every lookup is required, so a layout that lacks
 * any of these ids, or holds a view of another type, fails at bind time with a message that names
 * the field. unbind nulls each field and removes the done listener. It throws if it is called a
 * second time.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class SubjectPendingDoubtFilterActivity_ViewBinding implements Unbinder {
  private SubjectPendingDoubtFilterActivity target;

  /**
   * The done button is the only view here with a listener, and no activity field holds it, so this
   * reference is how unbind detaches it.
   */
  private View view7f0a0106;

  @UiThread
  public SubjectPendingDoubtFilterActivity_ViewBinding(SubjectPendingDoubtFilterActivity target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPendingDoubtFilterActivity_ViewBinding(final SubjectPendingDoubtFilterActivity target,
      View source) {
    // Stored first so that unbind can reach the activity; unbind sets it back to null to mark the
    // binding as cleared.
    this.target = target;

    View view;
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
    target.boardLayout = Utils.findRequiredViewAsType(source, R.id.boardLayout, "field 'boardLayout'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.gradeLayout = Utils.findRequiredViewAsType(source, R.id.gradeLayout, "field 'gradeLayout'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.subjectLayout = Utils.findRequiredViewAsType(source, R.id.subjectLayout, "field 'subjectLayout'", LinearLayout.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    target.chapterLayout = Utils.findRequiredViewAsType(source, R.id.chapterLayout, "field 'chapterLayout'", LinearLayout.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.sectionlayout = Utils.findRequiredViewAsType(source, R.id.sectionlayout, "field 'sectionlayout'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    target.etStudent = Utils.findRequiredViewAsType(source, R.id.etStudent, "field 'etStudent'", EditText.class);
    target.etTeacher = Utils.findRequiredViewAsType(source, R.id.etTeacher, "field 'etTeacher'", EditText.class);
    // Only the click method is bound for btnDone; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onApply'");
    view7f0a0106 = view;
    // Debounced, so a fast double tap on done calls onApply once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApply();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectPendingDoubtFilterActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference an already cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoard = null;
    target.boardLayout = null;
    target.tvGrade = null;
    target.gradeLayout = null;
    target.tvSubject = null;
    target.subjectLayout = null;
    target.tvChapter = null;
    target.chapterLayout = null;
    target.tvSection = null;
    target.sectionlayout = null;
    target.tvStatus = null;
    target.statusLayout = null;
    target.tvFilter = null;
    target.filterLayout = null;
    target.etStudent = null;
    target.etTeacher = null;

    // Detaching the listener removes the last link from the button to the activity, through the
    // anonymous listener class.
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
