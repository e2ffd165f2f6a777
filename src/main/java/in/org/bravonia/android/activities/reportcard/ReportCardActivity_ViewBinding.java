/*
 * Binds ReportCardActivity's views for ButterKnife. The constructor looks up the recycler, the ad
 * view and the batch title in the source view, failing if any is missing, and sends debounced
 * clicks on the batch title to onBatchClick. unbind clears these again.
 */
package in.org.bravonia.android.activities.reportcard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ReportCardActivity_ViewBinding implements Unbinder {
  private ReportCardActivity target;

  private View viewTvBatch;

  public ReportCardActivity_ViewBinding(ReportCardActivity target) {
    // With no source view given, the lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportCardActivity_ViewBinding(final ReportCardActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    // The same tvBatch view is looked up a second time for its click listener and kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvBatch, "method 'onBatchClick'");
    viewTvBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportCardActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mAdView = null;
    target.tvBatchTitle = null;

    viewTvBatch.setOnClickListener(null);
    viewTvBatch = null;
  }
}
