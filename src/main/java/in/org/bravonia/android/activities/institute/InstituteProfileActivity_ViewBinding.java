/*
 * Connects InstituteProfileActivity to its inflated layout. The constructor looks up each required
 * view, stores six of them in the activity's fields, and attaches click listeners that call
 * changeProfilePic (photo and choose button) or editProfile (details holder and edit button). The
 * four clicked views are kept so that unbind can detach their listeners and clear the activity's
 * fields. A second call to unbind throws.
 */
package in.org.bravonia.android.activities.institute;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public class InstituteProfileActivity_ViewBinding implements Unbinder {
  private InstituteProfileActivity target;

  private View view2131362623;

  private View view2131362834;

  private View view2131361998;

  private View view2131362058;

  @UiThread
  public InstituteProfileActivity_ViewBinding(InstituteProfileActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstituteProfileActivity_ViewBinding(final InstituteProfileActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both as a field and as a click target; the description string names
    // both uses in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'changeProfilePic'");
    target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    view2131362834 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which keeps a double tap from
    // firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProfilePic();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ibChooseProfilePic, "method 'changeProfilePic'");
    view2131362623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProfilePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicDetailsHolder, "method 'editProfile'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditBasicDetails, "method 'editProfile'");
    view2131362058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteProfileActivity target = this.target;
    // target is cleared right after this check, so a second unbind hits the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.tvProfileName = null;
    target.tvDob = null;
    target.tvLocation = null;
    target.progressBar = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous click handlers.
    view2131362834.setOnClickListener(null);
    view2131362834 = null;
    view2131362623.setOnClickListener(null);
    view2131362623 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131362058.setOnClickListener(null);
    view2131362058 = null;
  }
}
