/*
 * Links the question filter screen's filter button to its onApply method and releases that link
 * again. The one-argument constructor searches the activity's whole window, and the view must
 * exist. The debouncing listener drops a second tap that follows too quickly.
 */
package in.org.bravonia.android.activities.exams;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class QuestionFilterActivity_ViewBinding implements Unbinder {
  private QuestionFilterActivity target;

  private View viewFilterButton;

  public QuestionFilterActivity_ViewBinding(QuestionFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionFilterActivity_ViewBinding(final QuestionFilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'onApply'");
    viewFilterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionFilterActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
  }
}
