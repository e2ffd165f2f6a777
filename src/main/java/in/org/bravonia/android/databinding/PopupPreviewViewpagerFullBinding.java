/*
 * Binds the popup_preview_viewpager_full layout, a RelativeLayout root holding two image views
 * with close and share ids, a name TextView and a ViewPager. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the children by id in order and builds the binding
 * only when all four are present; otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.org.bravonia.android.R;

public final class PopupPreviewViewpagerFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final TextView name;

  /**
   * Not a child view: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final ViewPager viewPager;

  private PopupPreviewViewpagerFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibClose, @NonNull ImageView icShare, @NonNull TextView name,
      @NonNull RelativeLayout rlCustomLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.icShare = icShare;
    this.name = name;
    this.rlCustomLayout = rlCustomLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewViewpagerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static PopupPreviewViewpagerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_preview_viewpager_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewViewpagerFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a non-RelativeLayout root
      // only after ib_close, ic_share and name were found.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopupPreviewViewpagerFullBinding((RelativeLayout) rootView, ibClose, icShare, name,
          rlCustomLayout, viewPager);
    }
    // getResourceName resolves the id that was current at the break. For example, it is
    // R.id.viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
