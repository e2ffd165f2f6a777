/*
 * Loads this month's offline-class fees and lets the user apply a coupon and go to payment.
 * getFees is the one path to the server: it shows a progress dialog and asks for the fees with the
 * given coupon or none. On success it stores the reply in fees and the coupon in appliedCoupon,
 * and setUi then redraws the month, the rows, the total and the coupon area. Adding or removing a
 * coupon just calls getFees again, and returning from the payment page reloads with the same
 * coupon. A failure before any fees are known closes the screen; later failures leave the last
 * amounts shown.
 */
package in.org.bravonia.android.activities.institute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.fees.PaymentWebViewActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.InstituteFeesResponse;
import in.org.bravonia.android.bottomsheets.ApplyCouponBottomSheet;
import in.org.bravonia.android.databinding.ItemPaymentOfflineClassBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The institute's fees for its offline classes this month: each class with its fee or "paid",
 * the amount due, an optional coupon (checked by the server) and the way to the payment page.
 */
public class InstituteFeesActivity extends BaseActivity {

    @BindView(R.id.tvPaymentMonth)
    TextView tvPaymentMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.tvCouponCode)
    TextView tvCouponCode;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.btnAddCoupon)
    Button btnAddCoupon;

    private InstituteApiInterface api;
    /**
     * The rows, held by FeesAdapter as this same list; setUi refills it in place.
     */
    private final List<InstituteFeesResponse.DataBean.ClassesBean> classes = new ArrayList<>();
    private FeesAdapter adapter;
    /**
     * Pattern #.## drops trailing zeros and grouping: 1250 shows as 1250, 1250.5 as 1250.5, and
     * 99.999 rounds to 100.
     */
    private DecimalFormat formatter;
    /**
     * Null until the first successful reply; it decides whether a failure closes the screen and
     * whether onRestart reloads.
     */
    private InstituteFeesResponse.DataBean fees;
    /**
     * The coupon the shown amounts include; null when none is applied.
     */
    private String appliedCoupon;
    /**
     * The progress dialog of the call in flight, or null; dismissProgress is the only place it is
     * closed.
     */
    private CustomDialogFragment dFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_fees);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.institute_fees);
        }
        // Locale.US makes the decimal separator a dot whatever the device's language.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#.##");

        adapter = new FeesAdapter(classes, formatter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Hidden until a coupon is applied; setUi sets the final visibility after each load.
        couponLayout.setVisibility(View.GONE);

        api = BaseApi.getClient(this).create(InstituteApiInterface.class);
        // null loads the fees without a coupon.
        getFees(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the payment page: the statuses may have changed on the server.
        if (fees != null) {
            // Reloading with appliedCoupon keeps the discount the user had applied.
            recyclerView.post(() -> getFees(appliedCoupon));
        }
    }

    /**
     * Loads the fees, with couponCode applied when it is not null. A rejected coupon leaves the
     * amounts shown before.
     */
    private void getFees(final String couponCode) {
        // Closes the dialog of any earlier call still loading, so dFragment only ever tracks one
        // dialog.
        dismissProgress();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_fees), false);
        dFragment.show(getSupportFragmentManager(), "TAG");
        api.getInstituteFees(couponCode).enqueue(new Callback<InstituteFeesResponse>() {
            @Override
            public void onResponse(Call<InstituteFeesResponse> call, Response<InstituteFeesResponse> response) {
                dismissProgress();
                // Nothing is drawn on a screen that is already closing.
                if (isFinishing()) {
                    return;
                }
                InstituteFeesResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    // The coupon is stored only with an accepted reply, so appliedCoupon matches
                    // the amounts shown; a successful load with a null coupon clears it.
                    appliedCoupon = couponCode;
                    fees = body.getData();
                    setUi();
                } else {
                    showError(response);
                    // On the first load there is nothing to show, so the screen closes; after that
                    // the earlier fees stay.
                    if (fees == null) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<InstituteFeesResponse> call, Throwable t) {
                dismissProgress();
                t.printStackTrace();
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(InstituteFeesActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                if (fees == null) {
                    finish();
                }
            }
        });
    }

    private void setUi() {
        tvPaymentMonth.setText(fees.getPayment_month());
        // Cleared and refilled in place because the adapter holds this same list; a null class
        // list leaves it empty and triggers the toast below.
        classes.clear();
        if (fees.getClasses() != null) {
            classes.addAll(fees.getClasses());
        }
        adapter.notifyDataSetChanged();
        if (classes.isEmpty()) {
            Toast.makeText(this, R.string.no_data_is_found, Toast.LENGTH_SHORT).show();
        }
        // The rupee sign followed by the formatted total; a payable amount of 1499.5 shows as ₹
        // 1499.5.
        tvTotalAmount.setText("\u20B9 " + formatter.format(fees.getPayable_amount()));
        if (appliedCoupon != null) {
            couponLayout.setVisibility(View.VISIBLE);
            tvCouponCode.setText(appliedCoupon);
            tvDiscountAmount.setText(getString(R.string.coupon_discount, formatter.format(fees.getDiscount_amount())));
            // Only one coupon applies at a time: the add button stays hidden until the coupon is
            // removed.
            btnAddCoupon.setVisibility(View.GONE);
        } else {
            couponLayout.setVisibility(View.GONE);
            btnAddCoupon.setVisibility(View.VISIBLE);
        }
    }

    private void showError(Response<?> response) {
        // Falls back to the generic message when the error body can't be read or has no message.
        ErrorResponse error = ApiErrors.read(response);
        String message = error != null ? error.getMessage() : null;
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.some_error_occurred);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void dismissProgress() {
        if (dFragment != null) {
            // dismissAllowingStateLoss lets the dialog close even when a reply arrives after the
            // activity's state has been saved.
            dFragment.dismissAllowingStateLoss();
            dFragment = null;
        }
    }

    @OnClick(R.id.btnAddCoupon)
    void onAddCoupon() {
        // The sheet gets the current coupon, and the code it returns is trimmed before being sent.
        ApplyCouponBottomSheet sheet = ApplyCouponBottomSheet.getInstance(this, appliedCoupon,
                code -> getFees(code.trim()));
        sheet.show(getSupportFragmentManager(), "ApplyCouponBottomSheet");
    }

    @OnClick(R.id.ibRemoveCoupon)
    void onRemoveCoupon() {
        // Loading without a coupon clears appliedCoupon once the reply succeeds.
        getFees(null);
    }

    @OnClick(R.id.btnPay)
    void pay() {
        if (fees == null) {
            return;
        }
        // Nothing is opened when nothing is due or the server sent no payment page.
        if (fees.getPayable_amount() <= 0 || TextUtils.isEmpty(fees.getPayment_url())) {
            Toast.makeText(this, R.string.no_fees_due, Toast.LENGTH_SHORT).show();
            return;
        }
        // When the user comes back from this page, onRestart reloads the fees.
        startActivity(PaymentWebViewActivity.getStartIntent(this, fees.getPayment_url()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still showing before the activity goes.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * One row per offline class: name, grade and either "Paid" or the fee due.
     */
    private static class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {

        /**
         * The activity's own list, so the activity's notify calls reflect its changes here.
         */
        private final List<InstituteFeesResponse.DataBean.ClassesBean> classes;
        private final DecimalFormat formatter;

        FeesAdapter(List<InstituteFeesResponse.DataBean.ClassesBean> classes, DecimalFormat formatter) {
            this.classes = classes;
            this.formatter = formatter;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPaymentOfflineClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InstituteFeesResponse.DataBean.ClassesBean bean = classes.get(position);
            ItemPaymentOfflineClassBinding row = holder.binding;
            row.tvSchoolName.setText(bean.getClass_name());
            row.tvGrade.setText(bean.getGrade());
            // The switch only mirrors whether the class is paid.
            row.attendanceSwitch.setChecked(bean.isPaid());
            if (bean.isPaid()) {
                row.tvPaymentStatus.setText(R.string.fee_paid);
            } else {
                // An unpaid class shows its fee through the same formatter as the total.
                row.tvPaymentStatus.setText(row.getRoot().getContext().getString(R.string.fee_due, formatter.format(bean.getAmount())));
            }
        }

        @Override
        public int getItemCount() {
            return classes.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPaymentOfflineClassBinding binding;

            ViewHolder(ItemPaymentOfflineClassBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
