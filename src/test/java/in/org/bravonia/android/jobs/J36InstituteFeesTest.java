/*
 * Tests the institute's fees screen as the drawer opens it: the month, the due rows and the total,
 * then a coupon applied and removed, and the payment page started with the coupon in its url.
 * Every test enters through feesScreen, which signs in as the institute and returns the activity's
 * controller. openFees keeps only the activity for tests that never recreate or return to it.
 * Several expected values are read back from the server with run.get, so the screen is compared
 * with the server's own reply. Other cases are built by adding institute_payments records for the
 * current month to the starting data.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.time.ZoneId;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.fees.PaymentWebViewActivity;
import in.org.bravonia.android.activities.institute.InstituteFeesActivity;
import in.org.bravonia.android.bottomsheets.ApplyCouponBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J36InstituteFeesTest {

    /** Drawer "Fees": this month's classes and dues, a coupon, the payment page, and the coupon removed. */
    @Test
    public void feesWithACouponOpenThePaymentPage() {
        try (AppRun run = new AppRun()) {
            InstituteFeesActivity fees = openFees(run);
            // The month comes from the server's fees reply, so the test holds in any month it
            // runs. The regex only checks its shape: a capitalised month name, then a year
            // starting with 20.
            JsonObject due = run.get("institute/fees").getAsJsonObject("data");
            assertTrue(due.get("payment_month").getAsString().matches("[A-Z][a-z]+ 20\\d\\d"));
            assertEquals(due.get("payment_month").getAsString(), text(fees, R.id.tvPaymentMonth));
            RecyclerView rows = fees.findViewById(R.id.recyclerView);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("Morning batch, Class 8", rowText(rows, 0, R.id.tvSchoolName));
            // Row 0 is due 500 of a 1100 total, so the other class is due 600.
            // refusedCouponAndNothingDue relies on this when row 0 is paid and 600 remains.
            assertEquals("\u20B9 500 due", rowText(rows, 0, R.id.tvPaymentStatus));
            assertEquals("\u20B9 1100", text(fees, R.id.tvTotalAmount));

            applyCoupon(run, fees, "WELCOME10");
            // WELCOME10 takes one tenth off: 1100 minus 110 leaves 990, and the discount row shows
            // -110.
            assertEquals("\u20B9 990", text(fees, R.id.tvTotalAmount));
            assertEquals(View.VISIBLE, fees.findViewById(R.id.couponLayout).getVisibility());
            assertEquals("WELCOME10", text(fees, R.id.tvCouponCode));
            assertEquals("-\u20B9 110", text(fees, R.id.tvDiscountAmount));
            assertEquals(View.GONE, fees.findViewById(R.id.btnAddCoupon).getVisibility());

            run.tap(fees.findViewById(R.id.btnPay));
            Intent page = run.nextStarted();
            assertEquals(PaymentWebViewActivity.class.getName(), page.getComponent().getClassName());
            // The page's url extra must equal the payment_url the server gives for the same
            // coupon. That url starts with the institute order initiate endpoint and ends with the
            // coupon_code parameter.
            String url = run.get("institute/fees?coupon_code=WELCOME10").getAsJsonObject("data").get("payment_url").getAsString();
            assertTrue(url, url.startsWith("https://www.learning-app.example/order/institute-initiate?") && url.endsWith("&coupon_code=WELCOME10"));
            assertEquals(url, page.getStringExtra("url"));

            run.tap(fees.findViewById(R.id.ibRemoveCoupon));
            // Removing the coupon brings the total back to 1100 and hides the coupon row.
            assertEquals("\u20B9 1100", text(fees, R.id.tvTotalAmount));
            assertEquals(View.GONE, fees.findViewById(R.id.couponLayout).getVisibility());
        }
    }

    /** A plan-only coupon is refused and changes nothing; with every class paid there is nothing to pay. */
    @Test
    public void refusedCouponAndNothingDue() {
        // The payment record carries the current month as yyyy-MM in India's time zone, so it
        // counts as this month's payment whatever day the test runs.
        String month = YearMonth.now(ZoneId.of("Asia/Kolkata")).toString();
        try (AppRun run = AppRun.withData(data -> data.add("institute_payments", JsonParser.parseString(
                "[{\"offline_class_id\":1,\"month\":\"" + month + "\"}]")))) {
            ActivityController<InstituteFeesActivity> screen = feesScreen(run);
            InstituteFeesActivity fees = screen.get();
            RecyclerView rows = fees.findViewById(R.id.recyclerView);
            // With class 1 paid, row 0 reads Paid and only the other class's 600 is left of the
            // 1100.
            assertEquals("Paid", rowText(rows, 0, R.id.tvPaymentStatus));
            assertEquals("\u20B9 600", text(fees, R.id.tvTotalAmount));

            applyCoupon(run, fees, "FLAT100");
            // FLAT100 is refused with a toast. The total and the coupon row stay as they were, and
            // the screen stays open.
            assertEquals("This coupon is only for student plans.", ShadowToast.getTextOfLatestToast());
            assertEquals("\u20B9 600", text(fees, R.id.tvTotalAmount));
            assertEquals(View.GONE, fees.findViewById(R.id.couponLayout).getVisibility());
            assertTrue(!fees.isFinishing());
            // Turned with the coupon sheet open, an empty code is asked for again.
            run.tap(fees.findViewById(R.id.btnAddCoupon));
            screen.recreate();
            run.settle();
            // After recreate(), screen.get() is the new activity, so the sheet is looked up there
            // rather than on fees.
            run.tap(shown(screen.get(), ApplyCouponBottomSheet.class).requireView().findViewById(R.id.btnApply));
            assertEquals(run.app.getString(R.string.please_enter_coupon_code), ShadowToast.getTextOfLatestToast());
        }
        try (AppRun run = AppRun.withData(data -> data.add("institute_payments", JsonParser.parseString(
                "[{\"offline_class_id\":1,\"month\":\"" + month + "\"},{\"offline_class_id\":2,\"month\":\"" + month + "\"}]")))) {
            // Second run, with both classes paid: the total is 0, and Pay only shows the no-fees
            // toast without starting anything.
            InstituteFeesActivity fees = openFees(run);
            assertEquals("\u20B9 0", text(fees, R.id.tvTotalAmount));
            run.tap(fees.findViewById(R.id.btnPay));
            assertEquals(run.app.getString(R.string.no_fees_due), ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());
        }
    }

    /** Back from the payment page the fees are loaded again, and the screen stays with them. */
    @Test
    public void backFromThePaymentPageTheFeesStay() {
        try (AppRun run = new AppRun()) {
            ActivityController<InstituteFeesActivity> screen = feesScreen(run);
            InstituteFeesActivity fees = screen.get();
            run.tap(fees.findViewById(R.id.btnPay));
            run.started(PaymentWebViewActivity.class);
            // The checks below read fees, the instance from before the payment page, so that same
            // activity must stay open and show the reloaded rows and total.
            run.comeBack(screen);
            assertFalse(fees.isFinishing());
            assertEquals(2, ((RecyclerView) fees.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            assertEquals("\u20B9 1100", text(fees, R.id.tvTotalAmount));
        }
    }

    /**
     * For tests that never recreate the screen, the controller is dropped and only its activity is
     * kept.
     */
    private static InstituteFeesActivity openFees(AppRun run) {
        return feesScreen(run).get();
    }

    /**
     * Signs in as the institute and fires the drawer's fees item through the menu instead of
     * tapping a view. It checks that the started intent targets InstituteFeesActivity, then opens
     * it and returns the controller, so callers can recreate it or come back to it.
     */
    private static ActivityController<InstituteFeesActivity> feesScreen(AppRun run) {
        DrawerMenuActivity home = run.home("9000000006", "institute123");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_fees, 0);
        Intent open = run.nextStarted();
        assertEquals(InstituteFeesActivity.class.getName(), open.getComponent().getClassName());
        return run.open(InstituteFeesActivity.class, open);
    }

    /**
     * Opens the coupon sheet, types the code and taps apply. Whether the code is taken is left for
     * the caller to check.
     */
    private static void applyCoupon(AppRun run, InstituteFeesActivity fees, String code) {
        run.tap(fees.findViewById(R.id.btnAddCoupon));
        ApplyCouponBottomSheet sheet = shown(fees, ApplyCouponBottomSheet.class);
        ((EditText) sheet.requireView().findViewById(R.id.etCouponCode)).setText(code);
        run.tap(sheet.requireView().findViewById(R.id.btnApply));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
     * must be on screen or this throws NullPointerException. The id must name a TextView in that
     * row.
     */
    private static String rowText(RecyclerView rows, int row, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
