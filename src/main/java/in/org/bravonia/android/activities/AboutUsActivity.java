/*
 * Shows the about text with the app name filled in, the installed version name, and a three-row
 * list whose rows are handled by position. Row 0 calls Utils.goToPlayStore, row 1 starts the share
 * intent, and any other row opens the terms page in WebViewActivity.
 */
package in.org.bravonia.android.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.chrometabs.WebViewActivity;
import in.org.bravonia.android.databinding.ActivityAboutUsBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * About us, opened from the drawer: what the app is, its installed version, and links to rate it,
 * share it and read the terms.
 */
public class AboutUsActivity extends BaseActivity {

    /** The terms page that ViewBenefits opens too. */
    private static final String TERMS_URL = "https://www.learning-portal.example/terms-of-use/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_about_us);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.tv.setText(getString(R.string.about_us_text, getString(R.string.app_name)));
        String version;
        // The app asks for its own package here, so NameNotFoundException is not expected; if it
        // happens, or if versionName is null, an empty string follows the version label.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        binding.tvAppVersion.setText(getString(R.string.app_version, version == null ? "" : version));
        String[] links = {getString(R.string.rate_app), getString(R.string.share_app), getString(R.string.terms_and_conditions)};
        binding.list.setAdapter(new ArrayAdapter<>(this, R.layout.item_report_to_admin, links));
        // The row order here must match links; adding a row before the terms changes which
        // position falls through to the else branch.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                Utils.goToPlayStore(this);
            } else if (position == 1) {
                startActivity(Utils.getShareAppIntent(this));
            } else {
                startActivity(WebViewActivity.getStartIntent(this, TERMS_URL, links[2]));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
