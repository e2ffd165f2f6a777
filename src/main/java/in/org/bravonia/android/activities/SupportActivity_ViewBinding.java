/*
 * Attaches debounced click listeners from four support-screen buttons to the SupportActivity
 * handlers, and removes them again on unbind.
 */
package in.org.bravonia.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View btnViewVideoView;

  private View btnWhatsAppUsView;

  private View btnEmailUsView;

  private View btnFeaturesView;

  public SupportActivity_ViewBinding(SupportActivity target) {
    // Searches the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, whose message names the handler given in the
    // description string.
    view = Utils.findRequiredView(source, R.id.btnViewVideo, "method 'onVideoClick'");
    btnViewVideoView = view;
    // Debouncing drops a quick repeat click, so the video screen is not started twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWhatsAppUs, "method 'onWhatsAppClick'");
    btnWhatsAppUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEmailUs, "method 'onEmailClick'");
    btnEmailUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatures, "method 'onFeaturesClick'");
    btnFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeaturesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only listeners are cleared, since the activity has no bound fields. A second unbind throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnViewVideoView.setOnClickListener(null);
    btnViewVideoView = null;
    btnWhatsAppUsView.setOnClickListener(null);
    btnWhatsAppUsView = null;
    btnEmailUsView.setOnClickListener(null);
    btnEmailUsView = null;
    btnFeaturesView.setOnClickListener(null);
    btnFeaturesView = null;
  }
}
