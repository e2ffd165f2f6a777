/*
 * Binds the study_material_item_view layout: inflate builds the view tree, bind finds five
 * required children under the LinearLayout root, and the private constructor stores them along
 * with the root. If any of the five is absent, bind throws NullPointerException naming the first
 * missing id in lookup order, so no instance holds a null field.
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

public final class StudyMaterialItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonHolder;

  @NonNull
  public final ImageButton ibDelete;

  /**
   * The layout element with id ibDownload must be a TextView or subclass; bind assigns it to a
   * TextView, and another type would throw ClassCastException there.
   */
  @NonNull
  public final TextView ibDownload;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private StudyMaterialItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonHolder, @NonNull ImageButton ibDelete,
      @NonNull TextView ibDownload, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButtonHolder = actionButtonHolder;
    this.ibDelete = ibDelete;
    this.ibDownload = ibDownload;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.study_material_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action_button_holder, ibDelete, ibDownload, tvStatus, tvTitle; id always
    // holds the one being searched, so a break leaves it naming the first that was not found.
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
      TextView ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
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

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child was found.
      return new StudyMaterialItemViewBinding((LinearLayout) rootView, actionButtonHolder, ibDelete,
          ibDownload, tvStatus, tvTitle);
    }
    // Turns the failed numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
