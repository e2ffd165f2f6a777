/*
 * Looks up the exam hall screen's list, filter button, chapter and batch text views and ad banner
 * by id and stores them in the activity's fields. It also routes clicks on the edit button to
 * onBatchClick. unbind reverses both steps, and a second call throws.
 */
package in.org.bravonia.android.activities.exams.examhall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public class ExamHallActivity_ViewBinding implements Unbinder {
  private ExamHallActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields have been cleared.
   */
  private View viewIbEdit;

  public ExamHallActivity_ViewBinding(ExamHallActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamHallActivity_ViewBinding(final ExamHallActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ibFilter = Utils.findRequiredViewAsType(source, R.id.ibFilter, "field 'ibFilter'", ImageView.class);
    target.tvChapterData = Utils.findRequiredViewAsType(source, R.id.tvChapterData, "field 'tvChapterData'", TextView.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // Throws if the id is absent from the layout; the quoted text names the binding in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchClick'");
    viewIbEdit = view;
    // The debouncing listener drops rapid repeat clicks, so onBatchClick runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExamHallActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind reaches this check
    // and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ibFilter = null;
    target.tvChapterData = null;
    target.tvBatchTitle = null;
    target.mAdView = null;

    viewIbEdit.setOnClickListener(null);
    viewIbEdit = null;
  }
}
