/*
 * Connects ExamQuestionFragment's annotated view fields to views in the inflated layout and sends
 * taps on the question image to onQuestionImageClick. ButterKnife.bind builds it with the fragment
 * and its root view; unbind reverses every assignment, and after that the instance cannot be
 * reused.
 */
package in.org.bravonia.android.fragments.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ExamQuestionFragment_ViewBinding implements Unbinder {
  private ExamQuestionFragment target;

  /**
   * Held so unbind can remove the listener attached in the constructor.
   */
  private View ivImageView;

  @UiThread
  public ExamQuestionFragment_ViewBinding(final ExamQuestionFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout or the found view is of another type.
    target.recyclerOptions = Utils.findRequiredViewAsType(source, R.id.recyclerOptions, "field 'recyclerOptions'", RecyclerView.class);
    target.subjectiveAnswerHolder = Utils.findRequiredView(source, R.id.subjectiveAnswerHolder, "field 'subjectiveAnswerHolder'");
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onQuestionImageClick'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    // The debouncing listener drops a click posted before the previous one has been handled, so a
    // quick double tap opens the image dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionImageClick();
      }
    });
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamQuestionFragment target = this.target;
    // Nulling target first means a repeated unbind fails at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOptions = null;
    target.subjectiveAnswerHolder = null;
    target.ivImage = null;
    target.tvQuestion = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
