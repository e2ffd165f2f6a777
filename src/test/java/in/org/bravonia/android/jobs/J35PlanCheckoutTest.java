/*
 * Walks a student from the drawer through the plan list to PaymentActivity, then checks how
 * coupons and stars change the amount, which payment pages open and what the server records. The
 * shared checkout helper does the walk. Each case then taps on the checkout screen and reads
 * launched intents from run.nextStarted in order. A paid plan only opens a web page and leaves the
 * subscription at TRIAL, while a zero amount records the plan at once and ends on ThankYou and
 * back home.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.fees.PaymentActivity;
import in.org.bravonia.android.activities.fees.PaymentWebViewActivity;
import in.org.bravonia.android.activities.fees.PaytmPaymentWebview;
import in.org.bravonia.android.activities.fees.ThankYou;
import in.org.bravonia.android.dialogs.PaymentAlertDialog;
import in.org.bravonia.android.dialogs.PaymentNote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J35PlanCheckoutTest {

    /** Drawer, plan list, a plan: the checkout with a coupon and stars opens the PayU page; nothing is paid. */
    @Test
    public void couponAndStarsGoToThePayUPageAndTheStudentStaysUnpaid() {
        try (AppRun run = new AppRun()) {
            // Plan row 0 is 12 months at 90 a month, so 12 x 90 = 1080.
            PaymentActivity pay = checkout(run, 0);
            assertEquals("Class 8", text(pay, R.id.tvClassName));
            assertEquals("CBSE", text(pay, R.id.tvBoardName));
            assertEquals("12 Month | 90 Per Month", text(pay, R.id.tvPerMonth));
            assertEquals("\u20B9 1080", text(pay, R.id.tvAmount));

            ((EditText) pay.findViewById(R.id.etCouponCode)).setText("WELCOME10");
            // WELCOME10 takes 10 %: 1080 - 108 = 972. The coupon entry then hides and the
            // applied-coupon row shows.
            run.tap(pay.findViewById(R.id.tvCouponApply));
            assertEquals("\u20B9 972", text(pay, R.id.tvAmount));
            assertEquals(View.GONE, pay.findViewById(R.id.llCoupon).getVisibility());
            assertEquals(View.VISIBLE, pay.findViewById(R.id.llCouponApplied).getVisibility());

            run.tap(pay.findViewById(R.id.tvRedeemStar));
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.edt_star_input)).setText("20");
            // 20 stars redeem 10 rupees, shown as a negative line: 972 - 10 = 962.
            sheet.findViewById(R.id.tv_apply).performClick();
            assertEquals("\u20B9 962", text(pay, R.id.tvAmount));
            assertEquals("-\u20B9 10", text(pay, R.id.starRedemption));

            // A payment method must be picked before Pay now, as the last case shows.
            run.tap(pay.findViewById(R.id.rlPayUMoney));
            run.tap(pay.findViewById(R.id.tvPayNow));
            // The page's url carries the plan, coupon, stars and their worth, not the computed
            // amount. The auth token in the middle varies, so only the two ends are matched.
            Intent page = run.nextStarted();
            assertEquals(PaymentWebViewActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("url");
            assertTrue(url, url.startsWith("https://www.learning-app.example/order/initiate?auth_token="));
            assertTrue(url, url.endsWith("&plan_id=1&coupon_code=WELCOME10&star_redeem=20&redeem_amount=10.0"));
            assertEquals(1, page.getIntExtra("planId", 0));
            // Opening the page pays nothing, so the server still reports TRIAL.
            run.start(PaymentWebViewActivity.class, page);
            assertEquals("TRIAL", run.get("student/current-subscription-details").get("success").getAsString());
        }
    }

    /** The one-month plan with a 100 % coupon (the test's own) costs nothing: the server records the plan. */
    @Test
    public void zeroAmountCheckoutActivatesThePlan() {
        // Adds a 100 % coupon valid only for plan 2, which sits at plan row 1.
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("coupons").add(JsonParser.parseString(
                "{\"code\":\"SCHOLAR100\",\"type\":\"percent\",\"amount\":100,\"plan_ids\":[2],\"valid_day\":30}")))) {
            PaymentActivity pay = checkout(run, 1);
            ((EditText) pay.findViewById(R.id.etCouponCode)).setText("SCHOLAR100");
            run.tap(pay.findViewById(R.id.tvCouponApply));
            // 100 % off leaves an amount of 0.
            assertEquals("\u20B9 0", text(pay, R.id.tvAmount));
            // At zero, Pay now needs no payment method: it goes straight to ThankYou and closes
            // the checkout.
            run.tap(pay.findViewById(R.id.tvPayNow));
            Intent thanks = run.nextStarted();
            assertEquals(ThankYou.class.getName(), thanks.getComponent().getClassName());
            assertTrue(pay.isFinishing());
            JsonObject current = run.get("student/current-subscription-details");
            assertEquals("PAID", current.get("success").getAsString());
            // The server now reports PAID, with plan 2.
            assertEquals(2, current.getAsJsonObject("data").get("plan_id").getAsInt());

            ThankYou thankYou = run.start(ThankYou.class, thanks);
            // Continue goes back to the home screen.
            thankYou.findViewById(R.id.btnContinue).performClick();
            Intent home = run.nextStarted();
            assertEquals(DrawerMenuActivity.class.getName(), home.getComponent().getClassName());
            DrawerMenuActivity again = run.start(DrawerMenuActivity.class, home);
            // The home screen shows a PaymentNote dialog on opening.
            shown(again, PaymentNote.class);
            // Drains every screen the home launched by itself, so the next launched intent is the
            // plan list opened by the drawer tap.
            while (run.nextStarted() != null) {
                // screens the home opened on its own
            }
            ((NavigationView) again.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_student_subsctiption, 0);
            PlanListingNewActivity plans = run.start(PlanListingNewActivity.class, run.nextStarted());
            // The plan list now shows the current subscription as grade and board.
            assertEquals(View.VISIBLE, plans.findViewById(R.id.currentSubscriptionLayout).getVisibility());
            assertEquals("Class 8 | CBSE", text(plans, R.id.tvSubscription));
        }
    }

    /** A refused coupon, too many stars, no method chosen, Paytm, the UPI id, removing the coupon and Back. */
    @Test
    public void checkoutRulesAndOtherWaysToPay() {
        try (AppRun run = new AppRun()) {
            PaymentActivity pay = checkout(run, 0);
            ((EditText) pay.findViewById(R.id.etCouponCode)).setText("OLDCODE");
            run.tap(pay.findViewById(R.id.tvCouponApply));
            // An expired coupon opens an alert with the server's reason and changes nothing: the
            // price stays 1080 and the coupon entry stays open.
            PaymentAlertDialog refused = shown(pay, PaymentAlertDialog.class);
            assertEquals("This coupon has expired.", text(refused, R.id.tvMessage));
            assertEquals("\u20B9 1080", text(pay, R.id.tvAmount));
            assertEquals(View.VISIBLE, pay.findViewById(R.id.llCoupon).getVisibility());

            run.tap(pay.findViewById(R.id.tvRedeemStar));
            EditText stars = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.edt_star_input);
            // The star field rejects a value by clearing itself: 41 is above the student's
            // balance, and 101 is above the limit for a single use.
            stars.setText("41");
            assertEquals("more stars than the student has", "", stars.getText().toString());
            stars.setText("101");
            assertEquals("more than the one-time limit", "", stars.getText().toString());
            // The sheet closes without applying, so no stars are redeemed.
            ShadowDialog.getLatestDialog().dismiss();

            // Without a payment method, Pay now only shows a toast and launches nothing.
            run.tap(pay.findViewById(R.id.tvPayNow));
            assertEquals("Select payment method", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            ((EditText) pay.findViewById(R.id.etCouponCode)).setText("FLAT100");
            // FLAT100 takes off a flat 100: 1080 - 100 = 980.
            run.tap(pay.findViewById(R.id.tvCouponApply));
            assertEquals("\u20B9 980", text(pay, R.id.tvAmount));
            // Removing the coupon restores 1080 and hides the subtotal row again.
            run.tap(pay.findViewById(R.id.ibRemoveCoupon));
            assertEquals("\u20B9 1080", text(pay, R.id.tvAmount));
            assertEquals(View.GONE, pay.findViewById(R.id.llSubTotal).getVisibility());

            run.tap(pay.findViewById(R.id.rlPaytm));
            run.tap(pay.findViewById(R.id.tvPayNow));
            Intent paytm = run.nextStarted();
            assertEquals(PaytmPaymentWebview.class.getName(), paytm.getComponent().getClassName());
            // This page's url holds only the auth token and the plan id, since no coupon or stars
            // are applied at this point.
            assertTrue(paytm.getStringExtra("url").matches("https://www\\.learning-app\\.example/order/paytminitiate\\?auth_token=[^&]+&plan_id=1"));

            // The UPI row copies the upi_account string resource to the clipboard.
            run.tap(pay.findViewById(R.id.rlUPIIPName));
            ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(run.app.getString(R.string.upi_account), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // Back does not close the screen at once; it finishes only after settle lets the
            // pending server call be answered.
            pay.onBackPressed();
            assertFalse("waits for the server", pay.isFinishing());
            run.settle();
            assertTrue(pay.isFinishing());
        }
    }

    /** Home, "Subscription", the plan in row {@code row}, "Proceed": the checkout screen as the app opens it. */
    static PaymentActivity checkout(AppRun run, int row) {
        // Logs in as the student, without the MEDIA argument that the other cases pass.
        DrawerMenuActivity home = run.home("9000000001", "student123");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_student_subsctiption, 0);
        // The drawer item must have launched the plan list; the helper checks this before starting
        // it.
        Intent plans = run.nextStarted();
        assertEquals(PlanListingNewActivity.class.getName(), plans.getComponent().getClassName());
        PlanListingNewActivity list = run.start(PlanListingNewActivity.class, plans);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        // Tapping its card and then submitting launches the checkout.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardView).performClick();
        list.findViewById(R.id.btnSubmit).performClick();
        Intent checkout = run.nextStarted();
        assertEquals(PaymentActivity.class.getName(), checkout.getComponent().getClassName());
        return run.start(PaymentActivity.class, checkout);
    }
}
