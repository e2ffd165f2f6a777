/*
 * A confirmation screen whose only two exits, the continue button and back, both go through
 * goHome.
 */
package in.org.bravonia.android.activities.fees;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Shown after the server confirmed a zero-amount checkout (PAYMENT_COMPLETED). Continuing, or
 * going back, restarts the home screen, which then shows its payment note.
 */
public class ThankYou extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        setTitle(R.string.payment);
        findViewById(R.id.btnContinue).setOnClickListener(v -> goHome());
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    /**
     * makeRestartActivityTask clears the whole task and starts DrawerMenuActivity as its new root,
     * so no earlier screen, this one included, stays behind. The extra travels with that intent to
     * the new home screen.
     */
    private void goHome() {
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, DrawerMenuActivity.class));
        intent.putExtra("comingfromthankyou", "showpopup");
        startActivity(intent);
        finish();
    }
}
