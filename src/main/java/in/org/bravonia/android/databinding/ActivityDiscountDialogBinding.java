/*
 * Gives typed access to the views of the activity_discount_dialog layout and also exposes its
 * FrameLayout root as the public field root. bind looks up btnCancel and then ibClose, and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it builds the binding
 * through the private constructor.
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

public final class ActivityDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton ibClose;

  /**
   * root holds the same object as rootView and getRoot; bind takes it from the cast root, not from
   * an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityDiscountDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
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
  public static ActivityDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the dialog root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnCancel is typed as TextView, so any TextView subclass under this id, such as a Button,
      // satisfies the lookup.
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

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would be.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityDiscountDialogBinding((FrameLayout) rootView, btnCancel, ibClose, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
