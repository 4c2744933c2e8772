/*
 * Passes a web view's progress, title and fullscreen-video events to the wrapping custom view.
 * Progress drives its progress bar. On older platforms, a title containing 404 or 500 shows its
 * error view. Custom-view show and hide events go to its callback when one is set.
 */
package app.web;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.xh.mightyguardian.views.CustomWebView;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebChromeClient extends WebChromeClient {
    public final CustomWebView customWebView;

    public CustomWebChromeClient(CustomWebView view) {
        super();
        this.customWebView = view;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The progress bar must be set before any page loads, otherwise an uninitialized-property
        // exception is thrown.
        ProgressBar progressBar = customWebView.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title == null) {
            return;
        }
        // before API 23 HTTP errors are only visible through the page title
        if (Build.VERSION.SDK_INT < 23 && (StringsKt.contains(title, "404", false) || StringsKt.contains(title, "500", false))) {
            CustomWebView.showError(customWebView);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        CustomWebView.WebCallback webCallback = customWebView.callback;
        if (webCallback != null) {
            webCallback.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        CustomWebView.WebCallback webCallback = customWebView.callback;
        if (webCallback != null) {
            webCallback.onHideCustomView();
        }
    }
}
