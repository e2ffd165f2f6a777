/*
 * Gives typed access to the timing_slot_item_view layout: a LinearLayout root holding two image
 * buttons, their holder, and four text views. inflate creates the views detached, adds them to
 * parent only when asked, and passes the root to bind. bind resolves the seven children in a fixed
 * order. On the first id not found it throws a NullPointerException naming that id, so no partly
 * filled object is ever returned.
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

public final class TimingSlotItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonHolder;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final TextView tvAmPmFrom;

  @NonNull
  public final TextView tvAmPmTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Each argument is assumed non-null. bind calls this only after all seven lookups succeed.
   */
  private TimingSlotItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonHolder, @NonNull ImageButton ibDelete,
      @NonNull ImageButton ibEdit, @NonNull TextView tvAmPmFrom, @NonNull TextView tvAmPmTo,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.actionButtonHolder = actionButtonHolder;
    this.ibDelete = ibDelete;
    this.ibEdit = ibEdit;
    this.tvAmPmFrom = tvAmPmFrom;
    this.tvAmPmTo = tvAmPmTo;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingSlotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingSlotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView returns the inflated root rather than parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.timing_slot_item_view, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingSlotItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order sets which id is reported when several are missing. For example, if
    // ibDelete and tvTo are both absent, only ibDelete is named.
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

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.tvAmPmFrom;
      TextView tvAmPmFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmFrom == null) {
        break missingId;
      }

      id = R.id.tvAmPmTo;
      TextView tvAmPmTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmTo == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups succeed. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new TimingSlotItemViewBinding((LinearLayout) rootView, actionButtonHolder, ibDelete,
          ibEdit, tvAmPmFrom, tvAmPmTo, tvFrom, tvTo);
    }
    // Reached only by a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
