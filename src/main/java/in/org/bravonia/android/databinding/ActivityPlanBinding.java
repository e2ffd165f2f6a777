/*
 * Gives typed access to the views of the activity_plan layout through final fields, so callers
 * skip their own lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up twelve child views by id in a fixed order and calls the private constructor only
 * after every lookup has found a view. If an id is not found, the lookups stop and a
 * NullPointerException names that id, so a finished binding never holds a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout because bind casts the root it is given
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availablePlans;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView currentSubscriptionLayout;

  @NonNull
  public final RadioButton rbRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlans;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewPlans;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every view
   * for null; each field is set once here.
   */
  private ActivityPlanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout availablePlans,
      @NonNull Button btnSubmit, @NonNull CardView currentSubscriptionLayout,
      @NonNull RadioButton rbRadio, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvExpiry, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvPlan, @NonNull TextView tvPlans, @NonNull TextView tvPrice,
      @NonNull RelativeLayout viewPlans) {
    this.rootView = rootView;
    this.availablePlans = availablePlans;
    this.btnSubmit = btnSubmit;
    this.currentSubscriptionLayout = currentSubscriptionLayout;
    this.rbRadio = rbRadio;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvExpiry = tvExpiry;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPlan = tvPlan;
    this.tvPlans = tvPlans;
    this.tvPrice = tvPrice;
    this.viewPlans = viewPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it, and attaching is done by hand
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null breaks to the throw with id
    // still naming that view. For example, if tvExpiry is absent, the six lookups before it
    // succeed, the five after it never run, and the message names tvExpiry.
    missingId: {
      id = R.id.availablePlans;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException.
      LinearLayout availablePlans = ViewBindings.findChildViewById(rootView, id);
      if (availablePlans == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.currentSubscriptionLayout;
      CardView currentSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.rbRadio;
      RadioButton rbRadio = ViewBindings.findChildViewById(rootView, id);
      if (rbRadio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlans;
      TextView tvPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlans == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewPlans;
      RelativeLayout viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found views; the cast fails if the layout's root is
      // not a RelativeLayout.
      return new ActivityPlanBinding((RelativeLayout) rootView, availablePlans, btnSubmit,
          currentSubscriptionLayout, rbRadio, recyclerView, tvDescription, tvExpiry, tvFinalPrice,
          tvPlan, tvPlans, tvPrice, viewPlans);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
