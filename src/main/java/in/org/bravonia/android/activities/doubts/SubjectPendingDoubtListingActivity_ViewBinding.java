/*
 * Stores the pending-doubt list's RecyclerView in SubjectPendingDoubtListingActivity.recyclerView
 * and routes filter-button clicks to onFilterClick. The lookups are required and fail at bind time
 * if an id is missing. unbind clears the field and the listener, and it throws on a second call.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class SubjectPendingDoubtListingActivity_ViewBinding implements Unbinder {
  private SubjectPendingDoubtListingActivity target;

  /**
   * The filter button has no field on the activity, so this reference is kept here for unbind to
   * detach it.
   */
  private View view7f0a0345;

  @UiThread
  public SubjectPendingDoubtListingActivity_ViewBinding(SubjectPendingDoubtListingActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPendingDoubtListingActivity_ViewBinding(final SubjectPendingDoubtListingActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibFilter, "method 'onFilterClick'");
    view7f0a0345 = view;
    // Debounced, so a rapid double tap opens the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectPendingDoubtListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener breaks the link from the button to the activity.
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
