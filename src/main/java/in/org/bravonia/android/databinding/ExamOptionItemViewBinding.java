/*
 * Holds one row of the exam_option_item_view layout: the CheckBox chBox, the ImageView ivOption
 * and the TextView tvOption, plus the LinearLayout holder, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind finds the four children in a fixed order and builds the
 * binding only when all exist, otherwise throwing with the first missing id.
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

public final class ExamOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chBox;

  /**
   * Found by lookup beneath the root, so it is a descendant and never the same object as rootView.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOption;

  private ExamOptionItemViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chBox,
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
  public static ExamOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamOptionItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ExamOptionItemViewBinding((LinearLayout) rootView, chBox, holder, ivOption,
          tvOption);
    }
    // For example, if chBox exists but holder does not, id still equals R.id.holder and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
