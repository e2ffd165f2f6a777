/*
 * Holds typed references to the views of a list-row layout: a title, a status text, a holder for
 * actions and three image buttons. Either inflate method loads the layout and passes its root to
 * bind. bind finds each child under that root and keeps it in a final field. Callers then use the
 * public fields to fill text and set click listeners, and use getRoot to get the row itself.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AddStudyMaterialItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonHolder;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind, which passes only views it actually found under the
   * root.
   */
  private AddStudyMaterialItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonHolder, @NonNull ImageButton ibDelete,
      @NonNull ImageButton ibDownload, @NonNull ImageButton ibEdit, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButtonHolder = actionButtonHolder;
    this.ibDelete = ibDelete;
    this.ibDownload = ibDownload;
    this.ibEdit = ibEdit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudyMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the row will sit in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudyMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so the value returned is the
    // layout's own root, not the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_study_material_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudyMaterialItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.action_button_holder;
      LinearLayout actionButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonHolder == null) {
        break missingId;
      }

      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ibDownload;
      ImageButton ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new AddStudyMaterialItemViewBinding((LinearLayout) rootView, actionButtonHolder,
          ibDelete, ibDownload, ibEdit, tvStatus, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. If ibDownload is
    // absent, the message ends with that id's resource name, in the form package:id/ibDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
