/*
 * Reuses PaymentWebViewActivity's page loading, error handling and teardown unchanged; only the
 * started class differs, and it uses the same URL extra.
 */
package in.org.bravonia.android.activities.fees;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the Paytm checkout page that PaymentActivity built, inside the app, as
 * PaymentWebViewActivity does for PayU.
 */
public class PaytmPaymentWebview extends PaymentWebViewActivity {

    public static Intent getStartIntent(Context context, String url) {
        return new Intent(context, PaytmPaymentWebview.class).putExtra(EXTRA_URL, url);
    }
}
