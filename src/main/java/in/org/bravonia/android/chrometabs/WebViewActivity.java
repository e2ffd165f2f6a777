/*
 * Started through getStartIntent with a URL and a title as extras. onCreate sets the bar title,
 * turns on JavaScript and loads the URL. It shows tvError instead when the URL is missing or
 * empty, or when the main page fails to load.
 */
package in.org.bravonia.android.chrometabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudyMaterialWebviewBinding;

/**
 * Shows one web page (a document, an attachment, terms) inside the app, titled as the caller asks.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static Intent getStartIntent(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudyMaterialWebviewBinding binding = ActivityStudyMaterialWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        // The error label starts hidden and is only ever turned on. Once shown, it stays visible
        // even if a later page in the same view loads.
        binding.tvError.setVisibility(View.GONE);
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the error. A failed image, script or inner frame
                // in an otherwise loaded page is ignored.
                if (request.isForMainFrame()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null || url.isEmpty()) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.webView1.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity directly. Back is not overridden here, so it never steps through
        // page history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
