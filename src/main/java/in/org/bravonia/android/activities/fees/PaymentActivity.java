/*
 * Shows the price of one subscription plan and lets the user lower it with a server-checked
 * coupon, by redeeming stars, or both, before handing payment off to a web-view activity or to a
 * zero-amount completion call. onCreate derives the plan price, shows it, and calls getAppUsage to
 * load the star conversion rate and per-use star limit that the redeem dialog needs. originalPrice
 * is the running amount payable. Applying a coupon or stars subtracts from it, and removeCoupon or
 * hideStarContent adds the same amount back, so each discount must still be in its field when it
 * is removed. tvAmount always shows this running total, and onPayButtonClick reads the amount back
 * from that text to pick a payment path.
 */
package in.org.bravonia.android.activities.fees;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.StarRedemptionModel;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.PaymentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.CouponData;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.PaymentCompleteResponse;
import in.org.bravonia.android.api.response.ValidateCouponResponse;
import in.org.bravonia.android.api.response.fees.PlanListingResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.PaymentAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen's payment state lives in instance fields that are shared by the click handlers and
 * the Retrofit callbacks, all of which run on the main thread.
 */
public class PaymentActivity extends BaseActivity {
    @BindView(R.id.llChoosePayment)
    LinearLayout llChoosePayment;
    @BindView(R.id.ic_check1)
    ImageView ic_check1;
    @BindView(R.id.ibRemoveCoupon)
    ImageButton ibRemoveCoupon;
    @BindView(R.id.ic_check2)
    ImageView ic_check2;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.llCouponDiscount)
    LinearLayout llCouponDiscount;
    @BindView(R.id.couponDiscount)
    TextView couponDiscount;
    @BindView(R.id.starRedemption)
    TextView starRedemption;
    @BindView(R.id.llCouponApplied)
    LinearLayout llCouponApplied;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rlRedeemStar)
    RelativeLayout rlRedeemStar;
    @BindView(R.id.tvRedeemStar)
    TextView tvRedeemStar;
    @BindView(R.id.tvRedeemStarText)
    TextView tvRedeemStarText;
    @BindView(R.id.tvRedeemStarTextAmount)
    TextView tvRedeemStarTextAmount;
    @BindView(R.id.llStarRedemption)
    LinearLayout llStarRedemption;
    @BindView(R.id.llStarRedeemApplied)
    LinearLayout llStarRedeemApplied;
    @BindView(R.id.ibRemoveStar)
    ImageButton ibRemoveStar;
    @BindView(R.id.rlCash)
    RelativeLayout rlCash;
    @BindView(R.id.horizontalDivider)
    View horizontalDivider;
    private final String TAG = "PaymentActivity";
    @BindView(R.id.tvChoosePayment)
    TextView tvChoosePayment;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvPayNow)
    TextView tvPayNow;
    @BindView(R.id.rlPayUMoney)
    RelativeLayout rlPayUMoney;
    @BindView(R.id.rlPaytm)
    RelativeLayout rlPaytm;
    @BindView(R.id.llDescription)
    LinearLayout llDescription;
    @BindView(R.id.tvTotalStar)
    TextView tvTotalStar;
    @BindView(R.id.tvBoardName)
    TextView tvBoardName;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvPerMonth)
    TextView tvPerMonth;
    @BindView(R.id.tvActualAmount)
    TextView tvActualAmount;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;
    @BindView(R.id.tvCouponApply)
    TextView tvCouponApply;
    @BindView(R.id.tvAppliedCouponText)
    TextView tvAppliedCouponText;
    @BindView(R.id.tvAppliedCouponTextAmount)
    TextView tvAppliedCouponTextAmount;
    @BindView(R.id.tvValidUpto)
    TextView tvValidUpto;

    /**
     * Rupee value of the applied coupon, or 0 when none is applied; removeCoupon adds it back to
     * originalPrice before resetting it.
     */
    private double couponAmount = 0;
    /**
     * Id of the selected plan, sent as plan_id in every initiate URL and as an extra to the
     * web-view activity.
     */
    private int planId;
    private String price_in;
    private PlanListingResponse.DataBean.SubscriptionsBean selectedPlan;
    private PaymentApiInterface paymentApiInterface;
    /**
     * Set while a coupon validation request is in flight, so repeated taps on apply do not start a
     * second request.
     */
    private boolean isApiCalling = false;
    /**
     * Coupon code that was sent for validation; it is cleared on rejection, on failure and on
     * removal, and an empty value means the initiate URLs carry no coupon_code.
     */
    private String couponCode = "";
    private double tempCouponAmount = 0;
    private String tempCouponCode = "";
    /**
     * Plan price after the plan's own discount percent, formatted with formatter; percent coupons
     * are computed from it and every coupon is checked against it, so star or coupon reductions
     * never change it.
     */
    private String totalAmount = "0.0";
    private StudentApiInterface studentApiInterface;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Amount left after a star discount, written only when stars are applied.
     */
    private float star_redeemfinal_price = 0;
    /**
     * getStars holds the number of redeemed stars as text; after capping it becomes a float string
     * such as "80.0". getEdtLimit and getRupees are the raw strings from the star redemption
     * response.
     */
    private String getRupees, getEdtLimit, getStars = "", tempGetStars = "", discountPrice;
    /**
     * getIntRupee is the rupee value of one star, and getDiscountRupees is the star discount now
     * applied; a value of 0 means no star discount, which the URL builders test for.
     */
    private float getIntRupee, getDiscountRupees = 0, tempGetDiscountRupees = 0;
    private String tempDiscountPrice;
    /**
     * Most stars one redemption may use, parsed from getEdtLimit; the input watcher clears any
     * entry above it.
     */
    private int star_limit;
    private CustomDialogFragment dFragment;
    /**
     * US-locale number format with pattern "#.##", used both for display and for rounding through
     * a format-then-parse round trip.
     */
    private DecimalFormat formatter;
    @BindView(R.id.llSubTotal)
    LinearLayout llSubTotal;
    @BindView(R.id.subTotal)
    TextView subTotal;
    /**
     * Running amount payable after all applied discounts; the pay button reads it back from
     * tvAmount rather than from this field.
     */
    private double originalPrice = 0;
    private String paymentMethods = "empty";
    private FragmentManager fm;

    /**
     * Builds the launch intent; onCreate reads the plan back with getSerializable under "plan" and
     * the previous validity end under "expiryDate", so both keys must match. The date is expected
     * as yyyy-MM-dd or as an empty string.
     */
    public static Intent getStartIntent(Context context, PlanListingResponse.DataBean.SubscriptionsBean plan, String endValidDate) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("plan", plan);
        intent.putExtra("expiryDate", endValidDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aas_payment_screen);
        ButterKnife.bind(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.my_subscriptions);
        }
        sharedPreferencesHelper = new SharedPreferencesHelper(this);
        int perMonthPriceInt;
        // Locale.US makes the decimal separator '.', which lets Double.parseDouble read formatter
        // output back. "#.##" keeps at most two decimals and drops trailing zeros, so 900.0 prints
        // as "900" and 33.333 prints as "33.33".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#.##");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedPlan = (PlanListingResponse.DataBean.SubscriptionsBean) bundle.getSerializable("plan");
        }
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // Started early so the star rate and limit are usually loaded before the user can open the
        // redeem dialog; if that request fails, the activity finishes.
        getAppUsage();
        if (selectedPlan != null) {
            llDescription.setVisibility(View.VISIBLE);
            planId = selectedPlan.getId();
            double amount = selectedPlan.getPrice();
            price_in = selectedPlan.getPrice_in();
            //for applying discount percent on original amount
            amount = amount - (selectedPlan.getDiscount_percent() * amount / 100);
            // The monthly price is rounded to a whole number: 900 over 3 months gives 300, and
            // 1000 over 3 gives 333.
            perMonthPriceInt = (int) Math.round(amount / selectedPlan.getNo_of_months());
            totalAmount = String.valueOf(amount);
            // Format-then-parse rounds the payable amount to two decimals, so originalPrice starts
            // equal to the value shown in tvAmount.
            originalPrice = Double.parseDouble(formatter.format(Double.parseDouble(totalAmount)));
            totalAmount = formatter.format(Double.parseDouble(totalAmount));
            String totalAmountZeroValue = formatter.format(amount);
            String perMonthPrice = formatter.format(perMonthPriceInt);

            String totalStars = sharedPreferencesHelper.getSaveStars();
            Integer.parseInt(totalStars);
            tvTotalStar.setText(getString(R.string.you_ve_got_stars, totalStars));
            tvClassName.setText("Class " + selectedPlan.getGrade());
            tvBoardName.setText(selectedPlan.getBoard());

            // bundle cannot be null here because selectedPlan was read from it, but the expiry
            // string itself must be present for the equals check below.
            String endValidDate = bundle.getString("expiryDate");

            String pattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

            try {

                Calendar cal = Calendar.getInstance();
                // With no previous expiry the new validity counts from today; format-then-parse
                // removes the time of day. Otherwise it extends from the given end date.
                if (!endValidDate.equals("")) {
                    Date date = sdf.parse(endValidDate);
                    cal.setTime(date);
                } else {
                    String dateString = sdf.format(new Date());
                    Date date = sdf.parse(dateString);
                    cal.setTime(date);
                }
                // Adds the plan's month count to the start date to get the "Valid till" date shown
                // to the user.
                cal.add(Calendar.MONTH, selectedPlan.getNo_of_months());
                Date date = cal.getTime();

                String pattern1 = "dd MMM yyyy";
                SimpleDateFormat sdf1 = new SimpleDateFormat(pattern1, Locale.getDefault());
                tvValidUpto.setText("Valid till " + sdf1.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvPerMonth.setText(selectedPlan.getNo_of_months() + " Month | " + perMonthPrice + " Per Month");
            tvActualAmount.setText("\u20B9 " + totalAmountZeroValue);
            // tvActualAmount shows the same starting amount as tvAmount, but struck through, as
            // the reference price above the discounted total.
            tvActualAmount.setPaintFlags(tvActualAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAmount.setText("\u20B9 " + totalAmountZeroValue);
            subTotal.setText("\u20B9 " + totalAmountZeroValue);

        }
        User.getLoggedInUserInstance(this);
        paymentApiInterface = BaseApi.getClient(this).create(PaymentApiInterface.class);
        // Opens the star redemption sheet only if the stored star balance is non-zero; with zero
        // stars it shows a "not enough stars" alert instead.
        tvRedeemStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String totalStars = sharedPreferencesHelper.getSaveStars();
                int starsToInt = Integer.parseInt(totalStars);
                if (starsToInt != 0) {
                    final BottomSheetDialog dialog = new BottomSheetDialog(PaymentActivity.this, R.style.BottomSheetStyle);
                    dialog.setContentView(R.layout.star_redemption_layout2);
                    EditText edt_star_input = dialog.findViewById(R.id.edt_star_input);
                    TextView max_available_txt = dialog.findViewById(R.id.max_available_txt);
                    TextView txt_redeem_stars = dialog.findViewById(R.id.txt_redeem_stars);
                    TextView use_stars = dialog.findViewById(R.id.use_stars);
                    max_available_txt.setText(getString(R.string.max_available_stars) + totalStars);
                    // getEdtLimit comes from the getAppUsage response, so the limit text depends
                    // on that request having finished.
                    txt_redeem_stars.setText(getString(R.string.stars_limit) + getEdtLimit);
                    use_stars.setText(getString(R.string.use_stars));
                    TextView tvApply = dialog.findViewById(R.id.tv_apply);
                    edt_star_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String input_star = s.toString();
                            if (!input_star.equals("")) {
                                int inputStarCount = Integer.parseInt(input_star);
                                if (inputStarCount > star_limit) {
                                    edt_star_input.setError(getString(R.string.please_enter_valid_star));
                                    edt_star_input.setText("");
                                } else if (starsToInt < inputStarCount) {
                                    edt_star_input.setError(getString(R.string.please_enter_valid_star));
                                    edt_star_input.setText("");
                                }
                            }
                        }
                    });
                    dialog.show();
                    tvApply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty or blank entry keeps the sheet open with an error; a valid
                            // entry closes it before the discount is worked out.
                            String inputStars = edt_star_input.getText().toString().trim();
                            if (!TextUtils.isEmpty(inputStars)) {
                                dialog.dismiss();
                                getStars = edt_star_input.getText().toString();
                                tempGetStars = getStars;
                                float starRedemption = Float.parseFloat(getStars);
                                // Discount equals stars times the rupee value per star; for
                                // example, 100 stars at 0.5 give 50.
                                getDiscountRupees = starRedemption * getIntRupee;
                                tempGetDiscountRupees = getDiscountRupees;
                                discountPrice = String.valueOf(getDiscountRupees);
                                tempDiscountPrice = discountPrice;
                                // Caps the discount at the current payable amount and recomputes
                                // the stars to match. With 40 payable, 100 stars at 0.5 give 50,
                                // which is capped to 40, so getStars becomes "80.0".
                                if (getDiscountRupees > originalPrice) {
                                    getDiscountRupees = (float) originalPrice;
                                    float discountToStars = getDiscountRupees / getIntRupee;
                                    getStars = String.valueOf(discountToStars);
                                    discountPrice = String.valueOf(getDiscountRupees);
                                    tempGetStars = getStars;
                                    tempGetDiscountRupees = getDiscountRupees;
                                    tempDiscountPrice = discountPrice;
                                }
                                // The discount is applied only if positive; originalPrice is
                                // lowered after tvAmount is set, so hideStarContent can later add
                                // getDiscountRupees back.
                                if (getDiscountRupees > 0) {
                                    star_redeemfinal_price = (float) (originalPrice - getDiscountRupees);
                                    tvAmount.setText("\u20B9 " + formatter.format(star_redeemfinal_price));
                                    originalPrice = originalPrice - getDiscountRupees;
                                    showStarContent(formatter.format(getDiscountRupees));
                                }
                            } else {
                                edt_star_input.setError(getString(R.string.please_enter_valid_star));
                                edt_star_input.setText("");
                            }
                        }
                    });
                } else {
                    // The alert's callbacks are empty, so dismissing it only closes it.
                    NiruAlertDialog fragment = NiruAlertDialog.getInstance(PaymentActivity.this, getString(R.string.sorry), getString(R.string.dont_enough_stars), "sad", getString(R.string.ok), null, new NiruAlertDialog.Callback() {
                        @Override
                        public void onClickListener() {
                        }

                        @Override
                        public void onCloseClickListener() {

                        }
                    });
                    // The isAdded check keeps the same fragment from being shown twice.
                    if (!fragment.isAdded()) {
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                    }
                }
            }
        });
        // Removing the coupon or the stars restores the amount that each one took off the running
        // total.
        ibRemoveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCoupon();
            }
        });
        ibRemoveStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideStarContent();
            }
        });
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so the payment-screen status call runs
     * before the screen closes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A tap while a validation is pending is ignored. An empty code resets the flag right away and
     * shows a prompt instead of calling the server.
     */
    @OnClick(R.id.tvCouponApply)
    void onApplyCouponCode() {
        String couponCodeEntered = etCouponCode.getText().toString();
        if (!isApiCalling) {
            isApiCalling = true;
            couponCode = couponCodeEntered;
            if (!couponCode.isEmpty())
                validateCoupon();
            else {
                isApiCalling = false;
                Toast.makeText(this, "Please enter coupon code", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the code and plan id to the server and works out the coupon's value from the returned
     * type. A percent coupon takes that percent of totalAmount, so 15 percent of 900 gives 135. A
     * flat coupon uses the returned amount as it is.
     */
    private void validateCoupon() {
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getSupportFragmentManager(), "TAG");
        CouponData couponData = new CouponData(couponCode, selectedPlan.getId());
        Call<ValidateCouponResponse> call = paymentApiInterface.newpostValidateCoupon(couponData);
        call.enqueue(new Callback<ValidateCouponResponse>() {
            @Override
            public void onResponse(Call<ValidateCouponResponse> call, Response<ValidateCouponResponse> response) {
                // The progress dialog is dismissed first in every outcome, and isApiCalling is
                // reset on every path so that apply works again.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    ValidateCouponResponse validateCouponResponse = response.body();
                    if (validateCouponResponse != null) {
                        ValidateCouponResponse.DataBean validateCouponResponseData = validateCouponResponse.getData();
                        if (validateCouponResponseData != null) {
                            ValidateCouponResponse.DataBean.CouponBean coupon = validateCouponResponseData.getCoupon();
                            String couponType = coupon.getType();
                            switch (couponType) {
                                case "percent":
                                    double percentValue = Double.parseDouble(formatter.format(Double.parseDouble(totalAmount)));
                                    couponAmount = (percentValue / 100) * coupon.getAmount();
                                    couponAmount = Double.parseDouble(formatter.format(couponAmount));
                                    break;
                                case "flat":
                                    couponAmount = coupon.getAmount();
                                    break;
                            }
                        }
                        // A coupon worth more than the plan price is rejected and its state is
                        // reset; otherwise it is subtracted from the running total, which may
                        // already include a star discount.
                        if (couponAmount > Double.parseDouble(formatter.format(Double.parseDouble(totalAmount)))) {
                            couponCode = "";
                            couponAmount = 0;
                            Toast.makeText(PaymentActivity.this, getString(R.string.coupon_cannot_be_applied), Toast.LENGTH_SHORT).show();
                        } else {
                            tempCouponAmount = couponAmount;
                            tempCouponCode = couponCode;
                            double totalAfterCouponDiscount = originalPrice - couponAmount;
                            String totalZeroValue = formatter.format(totalAfterCouponDiscount);
                            // Subtracting from a total already lowered by stars can go below zero;
                            // formatter output then contains "-", and the display is clamped to
                            // "0.0", which onPayButtonClick reads as zero.
                            if (totalZeroValue.contains("-"))
                                totalZeroValue = "0.0";
                            tvAmount.setText("\u20B9 " + totalZeroValue);
                            showCouponContent(formatter.format(couponAmount));
                            // originalPrice is lowered after showCouponContent, and it can go
                            // negative here even though the display shows 0.0.
                            originalPrice = originalPrice - couponAmount;
                        }
                    }
                    isApiCalling = false;
                } else {
                    isApiCalling = false;
                    couponCode = "";
                    try {
                        // The error body is parsed as ErrorResponse. A missing body or unreadable
                        // JSON throws, and that falls through to a generic error toast.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        showError(errorResponse.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PaymentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateCouponResponse> call, Throwable t) {
                dFragment.dismiss();
                couponCode = "";
                isApiCalling = false;
                Toast.makeText(PaymentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows a server message in a dialog that cannot be cancelled; its OK listener is empty.
     */
    private void showError(String message) {
        PaymentAlertDialog fragment = PaymentAlertDialog.getInstance(null, message, getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * The chosen gateway is recorded only through which check icon is visible; onPayButtonClick
     * reads that visibility to decide the route.
     */
    @OnClick(R.id.rlPayUMoney)
    void onPayUCLick() {
        ic_check1.setVisibility(View.VISIBLE);
        ic_check2.setVisibility(View.GONE);
    }

    @OnClick(R.id.rlPaytm)
    void onPaytmClick() {
        ic_check1.setVisibility(View.GONE);
        ic_check2.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the upi_account string resource to the clipboard so the user can paste it into
     * another app; it does not change the chosen payment method.
     */
    @OnClick(R.id.rlUPIIPName)
    void onUpiIdClick() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", getResources().getString(R.string.upi_account));
        if (clipboard != null && clip != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(PaymentActivity.this, "Upi Id Copied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cash hides both check icons, so a later pay tap with a non-zero amount only asks the user to
     * select a method.
     */
    @OnClick(R.id.rlCash)
    void onCashButtonClick() {
        ic_check1.setVisibility(View.GONE);
        ic_check2.setVisibility(View.GONE);
    }

    /**
     * Reads the amount from tvAmount by removing the rupee prefix. A zero or unparsable value goes
     * through paymentZero and skips the gateways; otherwise the visible check icon picks the
     * web-view route.
     */
    @OnClick(R.id.tvPayNow)
    void onPayButtonClick() {
        String text = tvAmount.getText().toString();
        Double amount = getDoubleValue(text
                .replace("\u20B9 ", ""));
        if (amount == 0.0) {
            paymentZero();
        } else {
            if (ic_check1.getVisibility() == View.VISIBLE) {
                callInitiateApi();
            } else if (ic_check2.getVisibility() == View.VISIBLE) {
                onPayTmButtonClick();
            } else {
                Toast.makeText(PaymentActivity.this, "Select payment method", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Picks one of four initiate URLs based on whether a coupon code is set and whether a star
     * discount is non-zero. Only the coupon code is URL-encoded; the star count and redeem amount
     * are appended as their Java string forms. The URL is then opened in PaytmPaymentWebview.
     */
    private void onPayTmButtonClick() {
        User loggedInUserInstance = User.getLoggedInUserInstance(PaymentActivity.this);
        String authToken = "";
        if (loggedInUserInstance != null) {
            authToken = loggedInUserInstance.getAuthToken();
        }
        Intent intent;
        if (!TextUtils.isEmpty(couponCode) && getDiscountRupees != 0) {
            intent = PaytmPaymentWebview.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/paytminitiate?auth_token=" + authToken + "&plan_id=" + planId + "&coupon_code=" + encodeQueryValue(couponCode) + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
            Log.e(TAG, "callInitiateApi: paytm logshttps://www.learning-app.example/order/paytminitiate?plan_id=" + planId + "&coupon_code=" + couponCode + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
        } else if (!TextUtils.isEmpty(couponCode)) {
            intent = PaytmPaymentWebview.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/paytminitiate?auth_token=" + authToken + "&plan_id=" + planId + "&coupon_code=" + encodeQueryValue(couponCode));
            Log.e(TAG, "callInitiateApi: paytm logshttps://www.learning-app.example/order/paytminitiate?plan_id=" + planId + "&coupon_code=" + couponCode);
        } else if (getDiscountRupees != 0) {
            intent = PaytmPaymentWebview.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/paytminitiate?auth_token=" + authToken + "&plan_id=" + planId + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
            Log.e(TAG, "callInitiateApi: paytm logshttps://www.learning-app.example/order/paytminitiate?plan_id=" + planId + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
        } else {
            intent = PaytmPaymentWebview.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/paytminitiate?auth_token=" + authToken + "&plan_id=" + planId);
            Log.e(TAG, "callInitiateApi: paytm logshttps://www.learning-app.example/order/paytminitiate?plan_id=" + planId);
        }
        startActivity(intent);
    }

    /**
     * Builds the same four URL variants against the order initiate path and opens
     * PaymentWebViewActivity, also passing planId as an intent extra.
     */
    private void callInitiateApi() {
        User loggedInUserInstance = User.getLoggedInUserInstance(PaymentActivity.this);
        String authToken = "";
        if (loggedInUserInstance != null) {
            authToken = loggedInUserInstance.getAuthToken();
        }
        Intent intent;
        if (!TextUtils.isEmpty(couponCode) && getDiscountRupees != 0) {
            intent = PaymentWebViewActivity.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/initiate?auth_token=" + authToken + "&plan_id=" + planId + "&coupon_code=" + encodeQueryValue(couponCode) + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
            Log.e(TAG, "callInitiateApi: PAyu logshttps://www.learning-app.example/order/initiate?plan_id=" + planId + "&coupon_code=" + couponCode + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
        } else if (!TextUtils.isEmpty(couponCode)) {
            intent = PaymentWebViewActivity.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/initiate?auth_token=" + authToken + "&plan_id=" + planId + "&coupon_code=" + encodeQueryValue(couponCode));
            Log.e(TAG, "callInitiateApi: PAyu logshttps://www.learning-app.example/order/initiate?plan_id=" + planId + "&coupon_code=" + couponCode);
        } else if (getDiscountRupees != 0) {
            intent = PaymentWebViewActivity.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/initiate?auth_token=" + authToken + "&plan_id=" + planId + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
            Log.e(TAG, "callInitiateApi: PAyu logshttps://www.learning-app.example/order/initiate?plan_id=" + planId + "&star_redeem=" + getStars + "&redeem_amount=" + discountPrice);
        } else {
            intent = PaymentWebViewActivity.getStartIntent(PaymentActivity.this, "https://www.learning-app.example/order/initiate?auth_token=" + authToken + "&plan_id=" + planId);
            Log.e(TAG, "callInitiateApi: PAyu logshttps://www.learning-app.example/order/initiate?plan_id=" + planId);
        }
        intent.putExtra("planId", planId);
        startActivity(intent);
    }

    /**
     * Loads the star rules from the first entry of starredemptions: getRupees is parsed into the
     * per-star rupee value, and getEdtLimit into star_limit. Both parses throw if the strings are
     * not numeric. Any error response or network failure closes the screen, because star
     * redemption cannot work without these values.
     */
    private void getAppUsage() {
        final CustomDialogFragment progressDialogFragment = Utils.getCustomProgressDialog("", false);
        progressDialogFragment.show(getSupportFragmentManager(), progressDialogFragment.getTag());
        studentApiInterface.starRedemption().enqueue(new Callback<StarRedemptionModel>() {
            @Override
            public void onResponse(Call<StarRedemptionModel> call, Response<StarRedemptionModel> response) {
                if (response.isSuccessful()) {
                    StarRedemptionModel responseBody = response.body();
                    if (responseBody != null) {
                        getEdtLimit = responseBody.getData().getStarredemptions()[0].getOne_time_limit();

                        getRupees = responseBody.getData().getStarredemptions()[0].getXrupees();
                        getIntRupee = Float.parseFloat(getRupees);
                        star_limit = Integer.parseInt(getEdtLimit);
                        progressDialogFragment.dismiss();
                    }
                } else {
                    try {
                        progressDialogFragment.dismiss();
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(PaymentActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        isApiCalling = false;
                        finish();
                    } catch (Exception e) {
                        progressDialogFragment.dismiss();
                        e.printStackTrace();
                        isApiCalling = false;
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<StarRedemptionModel> call, Throwable t) {
                progressDialogFragment.dismiss();
                t.printStackTrace();
                isApiCalling = false;
                Toast.makeText(PaymentActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Swaps the redeem button for the applied-stars panel, fills in the star count and rupee
     * discount, and shows the subtotal section; hideStarContent undoes each of these visibility
     * changes.
     */
    private void showStarContent(String star_price) {
        Spanned spanned = Html.fromHtml(getString(R.string.star_text, getStars));
        tvRedeemStarText.setText(spanned);
        rlRedeemStar.setVisibility(View.GONE);
        llStarRedeemApplied.setVisibility(View.VISIBLE);
        tvRedeemStarTextAmount.setText(getString(R.string.you_got_discount_of, "\u20B9 " + star_price));
        starRedemption.setText("-" + "\u20B9 " + star_price);
        llStarRedemption.setVisibility(View.VISIBLE);
        horizontalDivider.setVisibility(View.VISIBLE);
        llSubTotal.setVisibility(View.VISIBLE);
    }

    /**
     * The applied-coupon text uses the code currently in etCouponCode. The discount row shows
     * couponAmount through Double's own string form, such as 135.0, rather than through formatter.
     */
    private void showCouponContent(String coupon_price) {
        Spanned spanned = Html.fromHtml(getString(R.string.coupon_text, etCouponCode.getText().toString()));
        tvAppliedCouponText.setText(spanned);
        llCoupon.setVisibility(View.GONE);
        llCouponApplied.setVisibility(View.VISIBLE);
        tvAppliedCouponTextAmount.setText(getString(R.string.you_got_discount_of, "\u20B9 " + coupon_price));
        couponDiscount.setText("-" + "\u20B9 " + couponAmount);
        llCouponDiscount.setVisibility(View.VISIBLE);
        horizontalDivider.setVisibility(View.VISIBLE);
        llSubTotal.setVisibility(View.VISIBLE);

    }

    /**
     * Adds couponAmount back before zeroing it, so this order must stay. The subtotal and divider
     * are hidden only when no star discount row is still showing.
     */
    void removeCoupon() {
        llCoupon.setVisibility(View.VISIBLE);
        llCouponApplied.setVisibility(View.GONE);
        llCouponDiscount.setVisibility(View.GONE);
        originalPrice = originalPrice + couponAmount;
        if (llStarRedemption.getVisibility() != View.VISIBLE) {
            llSubTotal.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.GONE);
        }
        tvAmount.setText("\u20B9 " + formatter.format(originalPrice));
        couponCode = "";
        couponAmount = 0;
    }

    /**
     * Adds the star discount back to the running total before clearing it. The subtotal and
     * divider stay visible while a coupon discount row is showing.
     */
    private void hideStarContent() {
        rlRedeemStar.setVisibility(View.VISIBLE);
        llStarRedeemApplied.setVisibility(View.GONE);
        llStarRedemption.setVisibility(View.GONE);
        originalPrice = originalPrice + getDiscountRupees;
        if (llCouponDiscount.getVisibility() != View.VISIBLE) {
            llSubTotal.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.GONE);
        }
        tvAmount.setText("\u20B9 " + formatter.format(originalPrice));
        getDiscountRupees = 0;

    }

    /**
     * super is not called. The screen finishes only when the status update call returns, whether
     * it succeeds or fails, so back has no effect until then.
     */
    @Override
    public void onBackPressed() {
        updatePaymentScreenStatus();
    }

    private void updatePaymentScreenStatus() {
        Call<JsonElement> call = studentApiInterface.updatePaymentScreenStatus();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                finish();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                finish();
            }
        });
    }


    /**
     * Completes a free order on the server with the current coupon code, which may be empty, and
     * the plan id. Only a success value of "PAYMENT_COMPLETED" opens ThankYou and closes this
     * screen; any other value shows the server message.
     */
    private void paymentZero() {
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getSupportFragmentManager(), "TAG");
        CouponData couponData = new CouponData(couponCode, selectedPlan.getId());
        Call<PaymentCompleteResponse> call = studentApiInterface.paymentApiAmountZero(couponData);
        call.enqueue(new Callback<PaymentCompleteResponse>() {
            @Override
            public void onResponse(Call<PaymentCompleteResponse> call, Response<PaymentCompleteResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    PaymentCompleteResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getSuccess().equals("PAYMENT_COMPLETED")) {
                            Intent intent = new Intent(PaymentActivity.this, ThankYou.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(PaymentActivity.this, responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        showError(errorResponse.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PaymentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentCompleteResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(PaymentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * UTF-8 is always available on the Java platform, so the checked exception is rethrown
     * unchecked instead of being handled.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Any text that is not a number, including an empty string, returns 0.0; onPayButtonClick then
     * treats the order as free.
     */
    private Double getDoubleValue(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException ne) {
            return 0.0d;
        }
    }
}
