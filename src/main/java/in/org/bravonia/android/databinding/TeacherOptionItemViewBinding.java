/*
 * Keeps typed references to the views of the teacher_option_item_view layout, rooted in a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each child by
 * id and either returns the immutable holder or throws on the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class TeacherOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chBox;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOption;

  private TeacherOptionItemViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chBox,
      @NonNull LinearLayout holder, @NonNull ImageView ivOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.holder = holder;
    this.ivOption = ivOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root, not the parent. Attaching, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherOptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chBox, holder, ivOption, tvOption. id keeps the current one, so a break reports
    // exactly the view that was missing.
    missingId: {
      id = R.id.chBox;
      CheckBox chBox = ViewBindings.findChildViewById(rootView, id);
      if (chBox == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new TeacherOptionItemViewBinding((LinearLayout) rootView, chBox, holder, ivOption,
          tvOption);
    }
    // Example: if chBox is absent, the block breaks on the first lookup and the message names
    // id/chBox, whether or not the other three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
