/*
 * Gives typed access to the views of the activity_plan_listing_new layout through final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up twenty-four
 * child views by id in a fixed order, and the constructor runs only once each lookup has found a
 * view. The toolbar is not stored as a plain view: it is wrapped in its own ToolbarNewBinding,
 * which gives callers typed access one level deeper. The first id that is not found stops the
 * lookups and raises a NullPointerException that names it.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityPlanListingNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under btn_extend_subscription; this field name is the camel-case form of that id.
   */
  @NonNull
  public final Button btnExtendSubscription;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView currentSubscriptionLayout;

  @NonNull
  public final LinearLayout llFeaturePlan;

  @NonNull
  public final LinearLayout llPremiumSubscription;

  @NonNull
  public final RadioButton rbRadio;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id scroll_view, so renaming the id in the layout breaks this lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite the name, this holds a TableLayout, and the layout's view under this id must be of
   * that class.
   */
  @NonNull
  public final TableLayout tabLayout;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the toolbar.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TableRow trAdultFare;

  @NonNull
  public final TableRow trChildFare;

  @NonNull
  public final TextView tvAdultFare;

  @NonNull
  public final TextView tvBasePriceValue;

  @NonNull
  public final TextView tvChildFare;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvValid;

  /**
   * Typed only as View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, after it has checked every argument;
   * all twenty-five fields are final and set once.
   */
  private ActivityPlanListingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExtendSubscription, @NonNull Button btnSubmit,
      @NonNull CardView currentSubscriptionLayout, @NonNull LinearLayout llFeaturePlan,
      @NonNull LinearLayout llPremiumSubscription, @NonNull RadioButton rbRadio,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TableLayout tabLayout, @NonNull ToolbarNewBinding toolbar,
      @NonNull TableRow trAdultFare, @NonNull TableRow trChildFare, @NonNull TextView tvAdultFare,
      @NonNull TextView tvBasePriceValue, @NonNull TextView tvChildFare,
      @NonNull TextView tvDescription, @NonNull TextView tvExpiry, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvName, @NonNull TextView tvPlan, @NonNull TextView tvPrice,
      @NonNull TextView tvSubscription, @NonNull TextView tvValid, @NonNull View view) {
    this.rootView = rootView;
    this.btnExtendSubscription = btnExtendSubscription;
    this.btnSubmit = btnSubmit;
    this.currentSubscriptionLayout = currentSubscriptionLayout;
    this.llFeaturePlan = llFeaturePlan;
    this.llPremiumSubscription = llPremiumSubscription;
    this.rbRadio = rbRadio;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.trAdultFare = trAdultFare;
    this.trChildFare = trChildFare;
    this.tvAdultFare = tvAdultFare;
    this.tvBasePriceValue = tvBasePriceValue;
    this.tvChildFare = tvChildFare;
    this.tvDescription = tvDescription;
    this.tvExpiry = tvExpiry;
    this.tvFinalPrice = tvFinalPrice;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
    this.tvSubscription = tvSubscription;
    this.tvValid = tvValid;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanListingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanListingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_listing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanListingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when break jumps to the throw it still holds the id
    // that failed. For example, if trAdultFare is missing, the ten lookups before it succeed,
    // including the toolbar and its nested bind, and the remaining thirteen are skipped.
    missingId: {
      id = R.id.btn_extend_subscription;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException.
      Button btnExtendSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendSubscription == null) {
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

      id = R.id.llFeaturePlan;
      LinearLayout llFeaturePlan = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturePlan == null) {
        break missingId;
      }

      id = R.id.llPremiumSubscription;
      LinearLayout llPremiumSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumSubscription == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TableLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because only its presence is checked here; its typed access comes
      // from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it has already been called when a later
      // id turns out to be missing.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.trAdultFare;
      TableRow trAdultFare = ViewBindings.findChildViewById(rootView, id);
      if (trAdultFare == null) {
        break missingId;
      }

      id = R.id.trChildFare;
      TableRow trChildFare = ViewBindings.findChildViewById(rootView, id);
      if (trChildFare == null) {
        break missingId;
      }

      id = R.id.tvAdultFare;
      TextView tvAdultFare = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultFare == null) {
        break missingId;
      }

      id = R.id.tvBasePriceValue;
      TextView tvBasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePriceValue == null) {
        break missingId;
      }

      id = R.id.tvChildFare;
      TextView tvChildFare = ViewBindings.findChildViewById(rootView, id);
      if (tvChildFare == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvValid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the nested toolbar binding is passed
      // in place of the raw toolbar view.
      return new ActivityPlanListingNewBinding((RelativeLayout) rootView, btnExtendSubscription,
          btnSubmit, currentSubscriptionLayout, llFeaturePlan, llPremiumSubscription, rbRadio,
          recyclerView, scrollView, tabLayout, binding_toolbar, trAdultFare, trChildFare,
          tvAdultFare, tvBasePriceValue, tvChildFare, tvDescription, tvExpiry, tvFinalPrice, tvName,
          tvPlan, tvPrice, tvSubscription, tvValid, view);
    }
    // The readable resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
