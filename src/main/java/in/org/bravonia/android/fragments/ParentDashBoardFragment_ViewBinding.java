/*
 * Connects ParentDashBoardFragment's view fields to views in a layout root and sends clicks on the
 * edit button to the fragment's onBatchEdit. The constructor looks up each view by id and assigns
 * it to the fragment. unbind later clears those fields and detaches the click listener. The
 * fragment keeps valid view references only between these two calls.
 */
package in.org.bravonia.android.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public class ParentDashBoardFragment_ViewBinding implements Unbinder {
  private ParentDashBoardFragment target;

  /**
   * Keeps the edit button so that unbind can remove the click listener it attached.
   */
  private View view7f0a0343;

  public ParentDashBoardFragment_ViewBinding(final ParentDashBoardFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or names a view of another
    // type, so the layout and these fields must change together.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.ibChooseProfilePic = Utils.findRequiredViewAsType(source, R.id.ibChooseProfilePic, "field 'ibChooseProfilePic'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Here the field name and the view id differ: tvBatchTitle is bound to the tvBatch view.
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    target.tvAddChild = Utils.findRequiredViewAsType(source, R.id.tvAddChild, "field 'tvAddChild'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchEdit'");
    view7f0a0343 = view;
    // The debouncing listener filters out rapid repeat taps, so onBatchEdit is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchEdit();
      }
    });
  }

  @Override
  public void unbind() {
    ParentDashBoardFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.ibChooseProfilePic = null;
    target.tvName = null;
    target.progressBar = null;
    target.tvBatchTitle = null;
    target.tvAddChild = null;
    target.recyclerView = null;
    target.mAdView = null;

    // Removing the listener drops the anonymous class, which holds the fragment through the
    // captured target.
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
  }
}
