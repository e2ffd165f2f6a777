/*
 * Shows the forced-update screen: a caller builds its Intent with getIntent(context, url),
 * onCreate reads the URL back from the same extra, and the button hands it to whatever installed
 * app can view it.
 */
package in.org.bravonia.android.activities.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * The mandatory update screen, opened when the server's force_status is "1": its only way on is
 * the store page at the given URL, and Back leaves the app instead of returning to it.
 */
public class AppUpdate extends BaseActivity {

    private static final String EXTRA_URL = "url";

    /**
     * This static builder overloads the instance getIntent() that onCreate reads; it does not
     * replace it.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, AppUpdate.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        setTitle(R.string.update_available);

        // The URL is read once and captured by the click listener, so a null or empty URL makes
        // the button do nothing.
        final String url = getIntent().getStringExtra(EXTRA_URL);
        Button btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
