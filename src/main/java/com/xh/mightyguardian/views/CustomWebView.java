/*
 * Frame that inflates a WebView, a progress bar and an error page into itself and installs
 * CustomWebViewClient and CustomWebChromeClient, each given this view. showError marks the load as
 * failed, shows the error page and starts the retry button's flash. handlePageFinished hides the
 * error page only when no failure was marked, and the retry button hides the error page and
 * reloads.
 */
package com.xh.mightyguardian.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xh.mightyguardian.R;

import app.web.CustomWebChromeClient;
import app.web.CustomWebViewClient;

/**
 * 带进度条和出错重试页的网页视图。
 */
public final class CustomWebView extends FrameLayout {
    public ProgressBar progressBar;
    public WebView webView;
    public WebCallback callback;
    /**
     * Set by showError while the current page failed; reported and reset when the page finishes.
     */
    public boolean loadError;
    public final View errorView;
    public final FlashButton retryButton;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views to this frame, so the findViewById calls below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_web, this, true);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        errorView = findViewById(R.id.error_view);
        retryButton = findViewById(R.id.retry_button);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        retryButton.setOnClickListener(v -> {
            retryButton.flashEnabled = false;
            errorView.setVisibility(GONE);
            webView.reload();
        });
    }

    public static void showError(CustomWebView view) {
        view.loadError = true;
        view.errorView.setVisibility(VISIBLE);
        view.retryButton.startFlash();
    }

    /**
     * A page that finishes after a failure keeps the error page visible.
     */
    public static void handlePageFinished(CustomWebView view, String url) {
        if (!view.loadError) {
            view.errorView.setVisibility(GONE);
        }
    }

    /**
     * Events this view's host receives through callback; WebActivity implements them.
     */
    public interface WebCallback {
        void onPageStarted(String url);

        void onPageFinished(boolean error);

        void onNavigationChanged(boolean canGoForward, String url);

        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();
    }
}
