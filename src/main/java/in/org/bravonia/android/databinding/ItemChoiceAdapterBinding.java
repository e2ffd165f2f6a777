/*
 * Typed holder for a choice row, a RelativeLayout root containing a CheckBox chBox and a TextView
 * tvSubject. inflate creates R.layout.item_choice_adapter without attaching, adds it to parent if
 * asked, then calls bind. bind finds both children by id, checkbox first, and returns the holder
 * or throws naming the missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemChoiceAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the private constructor, which only bind calls, so it is non-null and fixed for
   * the life of the holder.
   */
  @NonNull
  public final CheckBox chBox;

  @NonNull
  public final TextView tvSubject;

  private ItemChoiceAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chBox,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root rather than parent depends on passing false here; the addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.item_choice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this block to the exception, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.chBox;
      CheckBox chBox = ViewBindings.findChildViewById(rootView, id);
      if (chBox == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChoiceAdapterBinding((RelativeLayout) rootView, chBox, tvSubject);
    }
    // Example: if only tvSubject is missing, id was last set to R.id.tvSubject and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
