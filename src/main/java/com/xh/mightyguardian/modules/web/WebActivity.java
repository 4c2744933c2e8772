/*
 * Shows the URL passed in EXTRA_URL inside a CustomWebView and registers itself as that view's
 * WebCallback. The callbacks set the title bar to the URL while a page loads and to the page title
 * or an error text once it finishes. They also enable the forward button from the navigation state
 * and add or remove full-screen custom views over the window's decor view. Back walks the web
 * history before leaving.
 */
package com.xh.mightyguardian.modules.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.views.CustomWebView;

/**
 * 网页页面，例如隐私政策。
 */
public final class WebActivity extends AppCompatActivity implements CustomWebView.WebCallback {
    public static final String EXTRA_URL = "EXTRA_URL";
    public CustomWebView customWebView;
    private TextView titleView;
    private View forwardButton;
    private View customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleView = findViewById(R.id.web_title);
        forwardButton = findViewById(R.id.forward_button);
        customWebView = findViewById(R.id.custom_web_view);
        // Set before loadUrl, so the callback is in place before the first page is requested.
        customWebView.callback = this;
        forwardButton.setOnClickListener(v -> customWebView.webView.goForward());
        customWebView.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onPageStarted(String url) {
        titleView.setText(url);
    }

    @Override
    public void onPageFinished(boolean error) {
        titleView.setText(error ? getString(R.string.web_error) : customWebView.webView.getTitle());
    }

    @Override
    public void onNavigationChanged(boolean canGoForward, String url) {
        forwardButton.setEnabled(canGoForward);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        customView = view;
        ((ViewGroup) getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        ((ViewGroup) getWindow().getDecorView()).removeView(customView);
        customView = null;
    }

    @Override
    public void onBackPressed() {
        if (customWebView.webView.canGoBack()) {
            customWebView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
