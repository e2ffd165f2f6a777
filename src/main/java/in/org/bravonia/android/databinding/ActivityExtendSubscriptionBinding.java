/*
 * Gives typed access to R.layout.activity_extend_subscription: a LinearLayout, a Button, a
 * RecyclerView, a TextView and an inner RelativeLayout, all under a RelativeLayout root. Both
 * inflate overloads end in bind. bind checks the five ids in a fixed order and constructs the
 * binding only after all are found; otherwise it throws a NullPointerException with the name of
 * the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityExtendSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availablePlans;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPlans;

  /**
   * An inner RelativeLayout found by id below the root. It is separate from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout viewPlans;

  private ActivityExtendSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout availablePlans, @NonNull Button btnSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPlans,
      @NonNull RelativeLayout viewPlans) {
    this.rootView = rootView;
    this.availablePlans = availablePlans;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.tvPlans = tvPlans;
    this.viewPlans = viewPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root, which is the view bind casts. Here
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_extend_subscription, parent, false);
    // A caller that passes true must give a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availablePlans;
      LinearLayout availablePlans = ViewBindings.findChildViewById(rootView, id);
      if (availablePlans == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPlans;
      TextView tvPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlans == null) {
        break missingId;
      }

      // The last lookup. If only viewPlans is missing, the other four are found and id still
      // equals R.id.viewPlans when the break reaches the throw.
      id = R.id.viewPlans;
      RelativeLayout viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout and throws ClassCastException
      // if it is not.
      return new ActivityExtendSubscriptionBinding((RelativeLayout) rootView, availablePlans,
          btnSubmit, recyclerView, tvPlans, viewPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
