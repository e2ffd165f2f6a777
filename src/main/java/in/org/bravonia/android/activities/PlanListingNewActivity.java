/*
 * Shows the plans a student can buy and, when the server reports one, the plan running now, then
 * hands the chosen plan to PaymentActivity. onCreate starts two independent requests whose replies
 * can arrive in either order. The current-plan reply sets expiryDate and folds the offer list; the
 * plans reply fills the list shared with PlanAdapter. Tapping a row updates the adapter's selected
 * position and calls showSelectedPlan for the price summary, and the submit button reads that same
 * selection in onProceed. forChild, fixed once in onCreate, decides whether every call names a
 * child or the signed-in student.
 */
package in.org.bravonia.android.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.fees.PaymentActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.fees.CurrentSubscriptionResponse;
import in.org.bravonia.android.api.response.fees.PlanListingResponse;
import in.org.bravonia.android.databinding.ActivityPlanListingNewBinding;
import in.org.bravonia.android.databinding.ItemPlanBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The subscription plans on offer, with the running plan if there is one. Started with the extra
 * "studentId" (int) by a parent for a child, without extras for the signed-in student.
 */
public class PlanListingNewActivity extends BaseActivity {

    /**
     * Its presence, not its value, picks the child endpoints, so a caller passing 0 still gets
     * child calls with id 0.
     */
    public static final String EXTRA_STUDENT_ID = "studentId";

    private ActivityPlanListingNewBinding binding;
    private StudentApiInterface studentApiInterface;
    /**
     * Owned by the activity and shared by reference with PlanAdapter. getPlans replaces its
     * contents and then notifies the adapter through clearSelection.
     */
    private final List<PlanListingResponse.DataBean.SubscriptionsBean> plans = new ArrayList<>();
    private PlanAdapter adapter;
    /**
     * Locale.US with pattern "#.##" gives at most two decimals, a dot separator, no grouping and
     * no trailing zeros. For example, 1499.5 shows as 1499.5, 1200.0 as 1200 and 266.666 as
     * 266.67.
     */
    private DecimalFormat formatter;
    /**
     * True when the extra was passed; it chooses between the id-taking endpoints and the plain
     * ones.
     */
    private boolean forChild;
    private int studentId;
    /**
     * End date ("yyyy-MM-dd") of the running plan, or "" when there is none; PaymentActivity
     * starts the new plan from it.
     */
    private String expiryDate = "";
    /**
     * Shown only while the plan list loads; the current-plan request runs without a dialog.
     */
    private CustomDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlanListingNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        forChild = getIntent().hasExtra(EXTRA_STUDENT_ID);
        studentId = getIntent().getIntExtra(EXTRA_STUDENT_ID, 0);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#.##");

        binding.toolbar.tvTitle.setText(R.string.my_subscriptions);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.ivHome.setVisibility(View.GONE);

        binding.tvName.setText(R.string.choose_a_plan);
        adapter = new PlanAdapter(plans, formatter, this::showSelectedPlan);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Unfolds the offers hidden by showCurrentSubscription. The button hides itself, so it
        // acts once.
        binding.btnExtendSubscription.setOnClickListener(v -> {
            binding.btnExtendSubscription.setVisibility(View.GONE);
            binding.llPremiumSubscription.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
        });
        binding.btnSubmit.setOnClickListener(v -> onProceed());

        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // The two requests run at the same time, and neither waits for the other.
        getCurrentSubscription();
        getPlans();
    }

    private void getCurrentSubscription() {
        Call<CurrentSubscriptionResponse> call = forChild
                ? studentApiInterface.getCurrentSubscription(studentId)
                : studentApiInterface.getCurrentSubscription();
        call.enqueue(new Callback<CurrentSubscriptionResponse>() {
            @Override
            public void onResponse(Call<CurrentSubscriptionResponse> call, Response<CurrentSubscriptionResponse> response) {
                // A reply that arrives after the user left is ignored.
                if (isFinishing()) {
                    return;
                }
                CurrentSubscriptionResponse body = response.body();
                // An error status or a missing level anywhere in the body is treated as no running
                // plan: the card is hidden and expiryDate keeps its initial empty value.
                if (response.isSuccessful() && body != null && body.getData() != null
                        && body.getData().getSubscription() != null) {
                    showCurrentSubscription(body.getData().getSubscription());
                } else {
                    binding.currentSubscriptionLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CurrentSubscriptionResponse> call, Throwable t) {
                t.printStackTrace();
                // Without the running plan the plans are still offered, starting from today.
            }
        });
    }

    private void showCurrentSubscription(CurrentSubscriptionResponse.DataBean.SubscriptionBean subscription) {
        String expiry = subscription.getExpiry_date();
        // Keeps only the first ten characters, the yyyy-MM-dd part of a longer timestamp. A null
        // or shorter value leaves expiryDate empty.
        expiryDate = expiry != null && expiry.length() >= 10 ? expiry.substring(0, 10) : "";

        binding.currentSubscriptionLayout.setVisibility(View.VISIBLE);
        binding.tvSubscription.setText("Class " + subscription.getGrade() + " | " + subscription.getBoard());
        binding.tvValid.setText(getString(R.string.plan_months, subscription.getNo_of_months()));
        String shownDate = expiryDate;
        // If parsing fails, including for the empty value, shownDate keeps the unparsed string.
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expiryDate);
            shownDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvExpiry.setText(getString(R.string.subscription_valid_till, shownDate));

        // With a running plan the offers stay folded until the user asks to extend it.
        binding.btnExtendSubscription.setVisibility(View.VISIBLE);
        binding.llPremiumSubscription.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
    }

    private void getPlans() {
        progressDialog = Utils.getCustomProgressDialog(getString(R.string.loading), false);
        progressDialog.show(getSupportFragmentManager(), "TAG");
        Call<PlanListingResponse> call = forChild
                ? studentApiInterface.getPlans(studentId)
                : studentApiInterface.getPlans();
        call.enqueue(new Callback<PlanListingResponse>() {
            @Override
            public void onResponse(Call<PlanListingResponse> call, Response<PlanListingResponse> response) {
                // Dismissed before the isFinishing check, so the dialog is released even when the
                // reply is dropped.
                dismissProgress();
                if (isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {
                    PlanListingResponse body = response.body();
                    // Cleared even when the body holds nothing, so an empty reply shows the
                    // no-data text rather than the old plans.
                    plans.clear();
                    if (body != null && body.getData() != null && body.getData().getSubscriptions() != null) {
                        plans.addAll(body.getData().getSubscriptions());
                    }
                    // Any earlier selection pointed into the old list, so it is reset and the
                    // whole list redrawn. The summary panel below stays hidden until a new pick.
                    adapter.clearSelection();
                    binding.tabLayout.setVisibility(View.GONE);
                    if (plans.isEmpty()) {
                        binding.tvDescription.setText(R.string.no_data_is_found);
                        binding.tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvDescription.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx status leaves the previous list and selection untouched.
                    showErrorBody(response);
                }
            }

            @Override
            public void onFailure(Call<PlanListingResponse> call, Throwable t) {
                dismissProgress();
                t.printStackTrace();
                if (!isFinishing()) {
                    Toast.makeText(PlanListingNewActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showErrorBody(Response<?> response) {
        // Uses the server's message when ApiErrors can read a non-empty one; otherwise a generic
        // text.
        ErrorResponse error = ApiErrors.read(response);
        String message = error != null ? error.getMessage() : null;
        if (message == null || message.isEmpty()) {
            message = getString(R.string.some_error_occurred);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            // The state-loss-tolerant dismiss matters because replies can arrive after the
            // activity has saved its state.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    /**
     * Fills the price summary under the list for the plan the user picked.
     */
    private void showSelectedPlan(PlanListingResponse.DataBean.SubscriptionsBean plan) {
        // Example: price 1000 with discount_percent 20 gives a discount of 200 and a final price
        // of 800, shown as the base 1000, minus 200, and 800. This matches the row arithmetic in
        // PlanAdapter.
        double price = plan.getPrice();
        double discount = plan.getDiscount_percent() * price / 100;
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.tvPlan.setText(getString(R.string.plan_months, plan.getNo_of_months()));
        binding.tvBasePriceValue.setText("\u20B9 " + formatter.format(price));
        binding.tvPrice.setText("-\u20B9 " + formatter.format(discount));
        binding.tvFinalPrice.setText("\u20B9 " + formatter.format(price - discount));
    }

    private void onProceed() {
        // Null when nothing is picked or the list has shrunk past the old pick.
        PlanListingResponse.DataBean.SubscriptionsBean plan = adapter.getSelectedPlan();
        if (plan == null) {
            Toast.makeText(this, R.string.please_select_a_plan, Toast.LENGTH_SHORT).show();
            return;
        }
        // expiryDate may still be empty if the current-plan reply has not arrived yet or reported
        // no plan.
        startActivity(PaymentActivity.getStartIntent(this, plan, expiryDate));
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Lets the adapter report a pick back to the activity without knowing its type.
     */
    private interface OnPlanSelected {
        void onSelected(PlanListingResponse.DataBean.SubscriptionsBean plan);
    }

    /**
     * Rows of item_plan; a tap selects one plan.
     */
    private static class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

        private final List<PlanListingResponse.DataBean.SubscriptionsBean> plans;
        private final DecimalFormat formatter;
        private final OnPlanSelected callback;
        /**
         * Index into plans of the picked row, or NO_POSITION. Only row taps and clearSelection
         * change it.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        PlanAdapter(List<PlanListingResponse.DataBean.SubscriptionsBean> plans, DecimalFormat formatter,
                    OnPlanSelected callback) {
            // Keeps the activity's list itself rather than a copy, so changes made by getPlans
            // appear after a notify.
            this.plans = plans;
            this.formatter = formatter;
            this.callback = callback;
        }

        PlanListingResponse.DataBean.SubscriptionsBean getSelectedPlan() {
            // Guards against a pick left over after the list has shrunk.
            if (selectedPosition == RecyclerView.NO_POSITION || selectedPosition >= plans.size()) {
                return null;
            }
            return plans.get(selectedPosition);
        }

        void clearSelection() {
            selectedPosition = RecyclerView.NO_POSITION;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PlanListingResponse.DataBean.SubscriptionsBean plan = plans.get(position);
            ItemPlanBinding row = holder.binding;
            double price = plan.getPrice();
            // Same arithmetic as PaymentActivity, so the row shows what the checkout will charge.
            double finalPrice = price - (plan.getDiscount_percent() * price / 100);
            int months = plan.getNo_of_months();
            // Rounded monthly price: a final price of 800 over 3 months is 266.67, rounded to 267.
            // A month count of 0 or less shows the whole price instead of dividing.
            int perMonth = months > 0 ? (int) Math.round(finalPrice / months) : (int) Math.round(finalPrice);

            row.tvPlan.setText(row.getRoot().getContext().getString(R.string.plan_months, months));
            row.monthlyprice.setText(row.getRoot().getContext().getString(R.string.plan_per_month, formatter.format(perMonth)));
            row.tvFinalPrice.setText("\u20B9 " + formatter.format(finalPrice));
            if (plan.getDiscount_percent() > 0) {
                row.tvPrice.setVisibility(View.VISIBLE);
                row.tvPrice.setText("\u20B9 " + formatter.format(price));
                // The strike-through flag is only ever added here; recycled rows that reach the
                // else branch keep it, but tvPrice is hidden there.
                row.tvPrice.setPaintFlags(row.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                row.tvOff.setVisibility(View.VISIBLE);
                row.tvOff.setText(row.getRoot().getContext().getString(R.string.plan_percent_off, plan.getDiscount_percent()));
                row.icStar.setVisibility(View.VISIBLE);
            } else {
                row.tvPrice.setVisibility(View.GONE);
                row.tvOff.setVisibility(View.GONE);
                row.icStar.setVisibility(View.GONE);
            }
            // The checkbox image is set on every bind, so recycled rows never show a stale check.
            boolean selected = position == selectedPosition;
            row.icCheck.setImageResource(selected ? R.drawable.checked_circular_checkbox : R.drawable.unchecked_circular_checkbox);
            // No divider under the last row.
            row.tvDivider.setVisibility(position == plans.size() - 1 ? View.GONE : View.VISIBLE);
            row.cardView.setOnClickListener(v -> {
                // The position captured at bind time may be stale after list changes, so the
                // current one is read when the row is tapped. NO_POSITION means the row is being
                // removed.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int previous = selectedPosition;
                selectedPosition = adapterPosition;
                // Only the old and new rows are redrawn, not the whole list.
                if (previous != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(adapterPosition);
                // The plan is read at the tap-time position, so the summary matches the row now
                // shown.
                callback.onSelected(plans.get(adapterPosition));
            });
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPlanBinding binding;

            ViewHolder(ItemPlanBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
