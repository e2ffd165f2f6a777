/*
 * Loads the URL from the start intent into a WebView with JavaScript and DOM storage on. When the
 * URL is missing, or the main page fails to load, it swaps the WebView for an error text. onCreate
 * sets up the settings and the client before loading, the up arrow closes the screen, and
 * onDestroy stops and destroys the WebView.
 */
package in.org.bravonia.android.activities.fees;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudyMaterialWebviewBinding;

/**
 * Shows a checkout page (PayU from PaymentActivity, an institute's fee page from
 * InstituteFeesActivity) inside the app. The page's own outcome is the server's business: nothing
 * here marks a plan paid.
 */
public class PaymentWebViewActivity extends BaseActivity {

    /**
     * Intent key for the page URL; it is package-private so PaytmPaymentWebview's getStartIntent
     * can use it too.
     */
    static final String EXTRA_URL = "url";

    private ActivityStudyMaterialWebviewBinding binding;

    public static Intent getStartIntent(Context context, String url) {
        return new Intent(context, PaymentWebViewActivity.class).putExtra(EXTRA_URL, url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMaterialWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.payment);
        }
        // The error text starts hidden; showLoadFailure is the only place that reveals it.
        binding.tvError.setText(R.string.page_not_loaded);
        binding.tvError.setVisibility(View.GONE);
        WebSettings settings = binding.webView1.getSettings();
        // Gateway pages run scripts and keep their form state in DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The client is set before loadUrl so that errors from the very first load reach
        // onReceivedError.
        binding.webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures hide the page; a failed image or script inside the page
                // leaves it showing.
                if (request.isForMainFrame()) {
                    showLoadFailure();
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty extra shows the error at once instead of loading nothing.
        if (url == null || url.isEmpty()) {
            showLoadFailure();
        } else {
            binding.webView1.loadUrl(url);
        }
    }

    /**
     * Hides the page instead of leaving a partial page or the WebView's own error page visible;
     * nothing here shows the WebView again.
     */
    private void showLoadFailure() {
        binding.webView1.setVisibility(View.GONE);
        binding.tvError.setVisibility(View.VISIBLE);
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
        // The null check covers a destroy that comes before binding was set. After destroy() the
        // WebView must not be used again.
        if (binding != null) {
            binding.webView1.stopLoading();
            binding.webView1.destroy();
        }
        super.onDestroy();
    }
}
