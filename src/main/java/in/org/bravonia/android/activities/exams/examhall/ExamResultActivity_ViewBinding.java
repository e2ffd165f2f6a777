/*
 * Looks up the answer pager and the indicator list by id and stores them in the result activity,
 * then wires the previous and next buttons to that activity's navigation methods. unbind clears
 * the fields, detaches both listeners and throws if called a second time.
 */
package in.org.bravonia.android.activities.exams.examhall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  /**
   * Both buttons are held so that unbind can remove their listeners.
   */
  private View viewIbPrevious;

  private View viewIbNext;

  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerIndicator = Utils.findRequiredViewAsType(source, R.id.recyclerIndicator, "field 'recyclerIndicator'", RecyclerView.class);
    // Throws if the button is missing from the layout; each click handler ignores rapid repeat
    // taps.
    view = Utils.findRequiredView(source, R.id.ibPrevious, "method 'showPreviousQuestion'");
    viewIbPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreviousQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNext, "method 'showNextQuestion'");
    viewIbNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNextQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultActivity target = this.target;
    // Nulling the target first is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerIndicator = null;

    viewIbPrevious.setOnClickListener(null);
    viewIbPrevious = null;
    viewIbNext.setOnClickListener(null);
    viewIbNext = null;
  }
}
