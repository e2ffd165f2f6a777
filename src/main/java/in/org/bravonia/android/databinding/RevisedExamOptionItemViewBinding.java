/*
 * Holds typed references to the views of the revised_exam_option_item_view layout, which has a
 * LinearLayout root containing a check box, an inner LinearLayout, an image view and a text view.
 * inflate builds the layout and passes its root to bind. bind finds the four children by ID in
 * order and fails with a NullPointerException naming the first absent one.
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

/**
 * A view binding class for the 'revised_exam_option_item_view' layout file.
 */
public final class RevisedExamOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chBox;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOption;

  private RevisedExamOptionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chBox, @NonNull LinearLayout holder, @NonNull ImageView ivOption,
      @NonNull TextView tvOption) {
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
  public static RevisedExamOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisedExamOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind runs on the new root either way. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.revised_exam_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisedExamOptionItemViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can name the view that
    // was missing.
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

      // All four lookups succeeded. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new RevisedExamOptionItemViewBinding((LinearLayout) rootView, chBox, holder, ivOption,
          tvOption);
    }
    // Example: with chBox and holder present but ivOption absent, id is R.id.ivOption here, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
