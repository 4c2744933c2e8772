/*
 * Drives the custom web view's loading state from page events. When a page starts, the progress
 * bar is shown and reset, and the callback receives the URL and navigation state. When a page
 * finishes, the view's own handling runs first. After 200 ms the bar is hidden, any flagged error
 * is reported and cleared, image loading is turned back on, and navigation is reported again. On
 * API 23 and above, 404 and 500 responses for the main frame switch the view to its error state.
 */
package app.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.xh.mightyguardian.views.CustomWebView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebViewClient extends WebViewClient {
    public final CustomWebView customWebView;

    public CustomWebViewClient(CustomWebView view) {
        super();
        this.customWebView = view;
    }

    /**
     * The view's progress bar and web view must both be set; if either is unset, an
     * uninitialized-property exception is thrown.
     */
    public static final void finishLoading(CustomWebView customWebView, String url) {
        Intrinsics.checkNotNullParameter(customWebView, "customWebView");
        ProgressBar progressBar = customWebView.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        CustomWebView.WebCallback callback = customWebView.callback;
        // The error state is reported only while a callback is set.
        if (callback != null) {
            callback.onPageFinished(customWebView.loadError);
        }
        // The flag is reset after it is reported, so an error from this load is passed on once and
        // does not carry over to the next page.
        customWebView.loadError = false;
        WebView webView = customWebView.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Image loading is switched back on after every finish, which undoes any earlier setting
        // that turned it off.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        CustomWebView.WebCallback callback1 = customWebView.callback;
        if (callback1 != null) {
            callback1.onNavigationChanged(webView.canGoForward(), url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ProgressBar progressBar = customWebView.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        // Each new page restarts the bar from empty.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        CustomWebView.WebCallback callback = customWebView.callback;
        if (callback != null) {
            callback.onPageStarted(url);
        }
        CustomWebView.WebCallback callback1 = customWebView.callback;
        if (callback1 != null) {
            WebView webView = customWebView.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            callback1.onNavigationChanged(webView.canGoForward(), url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        CustomWebView.handlePageFinished(customWebView, url);
        // The finishing step is posted on the view to run 200 ms after the view's own handling.
        // The bar and the error report therefore update after that delay, not at once.
        customWebView.postDelayed(() -> finishLoading(customWebView, url), 200L);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (errorResponse == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int statusCode = errorResponse.getStatusCode();
            // Only a 404 or 500 of the page itself shows the error view; other HTTP errors and
            // failed sub-resources such as images are ignored.
            if ((statusCode == 404 || statusCode == 500) && request.isForMainFrame()) {
                CustomWebView.showError(customWebView);
            }
        }
    }
}
