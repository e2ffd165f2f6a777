/*
 * Binds the activity_support layout, which holds four ImageViews, a RelativeLayout, a plain View
 * and a nested toolbar binding. inflate creates the layout and calls bind, which looks up each
 * view by id. bind stops at the first absent view with a NullPointerException naming it, and
 * otherwise builds the binding. The toolbar differs from the rest: its view is handed to
 * ToolbarNewBinding.bind, and this class keeps the returned binding rather than the view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEmailUs;

  @NonNull
  public final ImageView btnFeatures;

  @NonNull
  public final ImageView btnViewVideo;

  @NonNull
  public final ImageView btnWhatsAppUs;

  @NonNull
  public final RelativeLayout ibBottomBanner;

  /**
   * Holds the nested binding built from the view with id toolbar, so the toolbar's own children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  /**
   * Typed as a plain View, so callers get only the base View API for the element with id view.
   */
  @NonNull
  public final View view;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEmailUs,
      @NonNull ImageView btnFeatures, @NonNull ImageView btnViewVideo,
      @NonNull ImageView btnWhatsAppUs, @NonNull RelativeLayout ibBottomBanner,
      @NonNull ToolbarNewBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.btnEmailUs = btnEmailUs;
    this.btnFeatures = btnFeatures;
    this.btnViewVideo = btnViewVideo;
    this.btnWhatsAppUs = btnWhatsAppUs;
    this.ibBottomBanner = ibBottomBanner;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; attaching, if asked, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each null lookup breaks out with id still set to that view's id, which the throw after the
    // block reports.
    missingId: {
      id = R.id.btnEmailUs;
      ImageView btnEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailUs == null) {
        break missingId;
      }

      id = R.id.btnFeatures;
      ImageView btnFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatures == null) {
        break missingId;
      }

      id = R.id.btnViewVideo;
      ImageView btnViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnViewVideo == null) {
        break missingId;
      }

      id = R.id.btnWhatsAppUs;
      ImageView btnWhatsAppUs = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsAppUs == null) {
        break missingId;
      }

      id = R.id.ibBottomBanner;
      RelativeLayout ibBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ibBottomBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed on to ToolbarNewBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the lookup of view below, so if ToolbarNewBinding.bind throws, that exception
      // is raised before view is checked.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Stores binding_toolbar, not the toolbar view found above.
      return new ActivitySupportBinding((RelativeLayout) rootView, btnEmailUs, btnFeatures,
          btnViewVideo, btnWhatsAppUs, ibBottomBanner, binding_toolbar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
