/*
 * Connects InstituteClassTodaysClassActivity's fields to its layout views and routes debounced
 * clicks on the ibEdit view to onBatchEdit. The one-argument constructor searches the activity's
 * whole window. unbind nulls the same fields and detaches the listener. A second call to unbind
 * throws because target has already been cleared.
 */
package in.org.bravonia.android.activities.institute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class InstituteClassTodaysClassActivity_ViewBinding implements Unbinder {
  private InstituteClassTodaysClassActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ibEditView;

  public InstituteClassTodaysClassActivity_ViewBinding(
      InstituteClassTodaysClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstituteClassTodaysClassActivity_ViewBinding(
      final InstituteClassTodaysClassActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    View view;
      view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchEdit'");
      ibEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onBatchEdit();
          }
      });

  }

  @Override
  public void unbind() {
    InstituteClassTodaysClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.banner = null;
    target.tvBatchTitle = null;

      ibEditView.setOnClickListener(null);
      ibEditView = null;

  }
}
