/*
 * Wraps the activity_pending_doubt layout: a RelativeLayout root holding filter and clear-filter
 * image buttons, a RecyclerView, a status panel and a title text. inflate builds the layout and
 * passes its root to bind, which checks each id in order and either builds the binding or throws
 * naming the first id not found.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityPendingDoubtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClearFilter;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout statusPanel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all five views are found, so none of the fields is null.
   */
  private ActivityPendingDoubtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClearFilter, @NonNull ImageButton ibFilter,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout statusPanel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.ibFilter = ibFilter;
    this.recyclerView = recyclerView;
    this.statusPanel = statusPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the value handed to bind is the layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_pending_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDoubtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnClearFilter;
      ImageButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      // R.id.recyclerView is the same constant the pending-diary binding uses; the lookup stays
      // correct because it searches only under this rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // tvTitle is likewise shared with the payment-failed binding, and a view of another class
      // under this id would throw ClassCastException at this assignment.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPendingDoubtBinding((RelativeLayout) rootView, btnClearFilter, ibFilter,
          recyclerView, statusPanel, tvTitle);
    }
    // Reached only by a break, with id naming the first missing view, for example R.id.ibFilter
    // when the clear-filter button exists but the filter button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
