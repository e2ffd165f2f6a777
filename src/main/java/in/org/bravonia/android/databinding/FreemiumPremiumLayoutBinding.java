/*
 * Binds freemium_premium_layout: a FrameLayout root, TextView btnCancel and ImageButton ibClose.
 * bind looks up the two children by id and then builds the binding. In that binding, the public
 * root field and the private rootView refer to the same FrameLayout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FreemiumPremiumLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Same object as rootView and as getRoot's result; it is filled from the cast of the bound view,
   * not from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  private FreemiumPremiumLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton ibClose, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ibClose = ibClose;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreemiumPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreemiumPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freemium_premium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreemiumPremiumLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // root is the view bind was given, so no search is made and id is left at ibClose; no break
      // can follow this line. This cast is also where a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new FreemiumPremiumLayoutBinding((FrameLayout) rootView, btnCancel, ibClose, root);
    }
    // Only btnCancel or ibClose can be named here, whichever was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
