/*
 * Hosts a WebView with JavaScript and DOM storage turned on, started through getStartIntent with
 * the page URL as an extra. The WebChromeClient routes full-screen requests to showCustomView and
 * hideCustomView. Those keep customView and customViewCallback as a pair, set together on entry
 * and cleared together on exit. A non-null customView means full screen is showing, and back
 * handling and onDestroy both test it.
 */
package in.org.bravonia.android.chrometabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityVideoEnabledWebviewBinding;

/**
 * Shows a web page whose videos may go full screen: the player is moved into videoLayout while
 * the page (nonVideoLayout) is hidden, and back leaves full screen first.
 */
public class VideoEnabledWebViewActivity extends BaseActivity {

    /**
     * Key shared by getStartIntent and onCreate. A missing or empty value leaves the WebView
     * blank.
     */
    private static final String EXTRA_URL = "url";

    private ActivityVideoEnabledWebviewBinding binding;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public static Intent getStartIntent(Context context, String url) {
        return new Intent(context, VideoEnabledWebViewActivity.class).putExtra(EXTRA_URL, url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoEnabledWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Left blank until onReceivedTitle supplies the page's own title.
            actionBar.setTitle("");
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links the page opens stay in this view instead of leaving for a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ActionBar bar = getSupportActionBar();
                if (bar != null) {
                    bar.setTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null && !url.isEmpty()) {
            binding.webView.loadUrl(url);
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second full-screen request while one is showing is declined at once by telling its
        // callback the view is hidden. The first player keeps the screen.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        binding.videoLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.videoLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the page laid out underneath while the video covers it.
        binding.nonVideoLayout.setVisibility(View.INVISIBLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The full-screen flag is cleared again in hideCustomView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideCustomView() {
        // Returns early when not in full screen, which lets onDestroy call it unconditionally.
        if (customView == null) {
            return;
        }
        binding.videoLayout.removeView(customView);
        binding.videoLayout.setVisibility(View.GONE);
        binding.nonVideoLayout.setVisibility(View.VISIBLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The callback is taken and both fields are cleared before it is invoked. If
        // onCustomViewHidden leads back into onHideCustomView, the early return above stops a
        // second removal.
        WebChromeClient.CustomViewCallback callback = customViewCallback;
        customView = null;
        customViewCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, then steps back through page history, and only then
        // closes the activity. Example: a video played full screen after following one link takes
        // three presses to leave.
        if (customView != null) {
            hideCustomView();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity at once, without walking the page history as back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the WebView's own pause and resume follow the activity's.
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Full screen is left first, so the player view is removed and its callback told before
        // the WebView is destroyed.
        hideCustomView();
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
