/*
 * Butter Knife binding for ActivityStudentIndexNew. The constructor looks up each of the four
 * annotated views by id in the given root and assigns it to the activity's field, and unbind
 * clears those fields again.
 */
package in.org.bravonia.android.activities.syllabus;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public class ActivityStudentIndexNew_ViewBinding implements Unbinder {
  private ActivityStudentIndexNew target;

  @UiThread
  public ActivityStudentIndexNew_ViewBinding(ActivityStudentIndexNew target) {
    // With no explicit root, views are searched from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityStudentIndexNew_ViewBinding(ActivityStudentIndexNew target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is not of the given class; the quoted field name is
    // used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvChapterDetails = Utils.findRequiredViewAsType(source, R.id.tvChapterDetails, "field 'tvChapterDetails'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityStudentIndexNew target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.tvChapterDetails = null;
    target.adView = null;
  }
}
