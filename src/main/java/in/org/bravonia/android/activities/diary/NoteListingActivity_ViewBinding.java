/*
 * Assigns the three views every note listing shares, looked up by id from the window's decor view.
 * Each lookup is required, so a layout missing one of these ids fails at bind time. unbind clears
 * the target's fields and forgets the target, so a second call throws. Subclass bindings must call
 * it, as @CallSuper marks.
 */
package in.org.bravonia.android.activities.diary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.org.bravonia.android.R;

/**
 * Binds the views shared by every note listing. The listings' own bindings extend this one and
 * call super.unbind() last.
 */
public class NoteListingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NoteListingActivity target;

  @UiThread
  public NoteListingActivity_ViewBinding(NoteListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListingActivity_ViewBinding(NoteListingActivity target, View source) {
    this.target = target;

    // The field tvBatchTitle is bound to the view with id tvBatch.
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListingActivity target = this.target;
    // A second unbind throws, which is why subclass bindings call super.unbind() only once, at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatchTitle = null;
    target.recycler = null;
    target.fabAdd = null;
  }
}
