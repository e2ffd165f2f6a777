/*
 * Looks up the activity's views by id inside a source view, stores them in the activity's fields,
 * and wires two clicks to its methods. unbind() later undoes all of this. The one-argument
 * constructor uses the window's decor view as the source, so the layout must already be set when
 * it runs. Each lookup fails with an error naming the field or method when the id is absent or has
 * the wrong type.
 */
package in.org.bravonia.android.activities.teacherlisting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class TeacherListingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which also marks this binding as used up, so a second unbind() throws.
   */
  private TeacherListingActivity target;

  /**
   * Kept only so unbind() can detach the chat click listener.
   */
  private View viewBtnChat;

  private View viewTvBatch;

  public TeacherListingActivity_ViewBinding(TeacherListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherListingActivity_ViewBinding(final TeacherListingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.classTeacherRatingBar = Utils.findRequiredViewAsType(source, R.id.rb, "field 'classTeacherRatingBar'", RatingBar.class);
    target.classTeacherHolder = Utils.findRequiredViewAsType(source, R.id.classTeacherHolder, "field 'classTeacherHolder'", View.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivprofile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivprofile'", ImageView.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // The listener is debounced, so a rapid repeat tap is ignored instead of calling onTextChat
    // twice.
    view = Utils.findRequiredView(source, R.id.btnChat, "method 'onTextChat'");
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextChat();
      }
    });
    // The same tvBatch view is both the tvBatchTitle field and the target of onBatchClick.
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
    TeacherListingActivity target = this.target;
    // The target is null only after an earlier unbind, so a second call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.classTeacherRatingBar = null;
    target.classTeacherHolder = null;
    target.tvName = null;
    target.ivprofile = null;
    target.tvBatchTitle = null;
    target.mAdView = null;

    // The anonymous listeners capture the activity, so they are removed along with the view
    // references.
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
    viewTvBatch.setOnClickListener(null);
    viewTvBatch = null;
  }
}
