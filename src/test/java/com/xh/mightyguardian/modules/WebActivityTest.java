/*
 * Opens WebActivity with frames paused and drives its WebViewClient by hand, calling the start,
 * error and finish callbacks a real load would, then runs 300 ms of frames. One test walks a
 * series of loads and checks when the error view and error title show. The other test shows the
 * error view, taps retry while the button flashes, and checks that the flash ends when its current
 * sweep closes.
 */
package com.xh.mightyguardian.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.xh.mightyguardian.Frames;
import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.web.WebActivity;
import com.xh.mightyguardian.views.CustomWebView;
import com.xh.mightyguardian.views.FlashButton;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private WebActivity activity;
    private CustomWebView web;

    @Before
    public void openPage() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra(WebActivity.EXTRA_URL, "https://example.com/a")).setup().get();
        web = activity.customWebView;
    }

    private void load(String url, int status, boolean mainFrame) {
        // The shadow WebView returns the client the activity installed, so the calls below reach
        // the app's own handling.
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        client.onPageStarted(web.webView, url, null);
        if (status != 200) {
            // A dynamic proxy implements WebResourceRequest with every method returning mainFrame,
            // so isForMainFrame gives the flag; calling a method with another return type would
            // throw ClassCastException.
            WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
            client.onReceivedHttpError(web.webView, request, new WebResourceResponse("text/html", "utf-8", status, "error", null, null));
        }
        client.onPageFinished(web.webView, url);
        // Runs 300 ms of frames so that work posted by the callbacks has run before the checks.
        Frames.run(300);
    }

    @Test
    public void httpErrorShowsErrorViewAndIsReportedOnce() {
        TextView title = activity.findViewById(R.id.web_title);
        String errorText = activity.getString(R.string.web_error);
        load("https://example.com/a", 403, true);
        assertEquals(View.GONE, web.errorView.getVisibility());
        load("https://example.com/a", 404, true);
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        assertEquals(errorText, title.getText().toString());
        assertFalse(web.loadError);
        load("https://example.com/b", 200, true);
        assertEquals(View.GONE, web.errorView.getVisibility());
        assertNotEquals(errorText, title.getText().toString());
        // An error on a subframe, with mainFrame false, keeps the error view hidden.
        load("https://example.com/b", 404, false);
        assertEquals(View.GONE, web.errorView.getVisibility());
        load("https://example.com/c", 500, true);
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
    }

    @Test
    public void retryStopsTheFlashAtItsNextRepeat() {
        CustomWebView.showError(web);
        FlashButton retry = web.retryButton;
        // At 600 ms the flash is mid-sweep and no clear has been asked for.
        Frames.run(600);
        assertTrue(retry.flashAnimator.isRunning());
        assertFalse(retry.clearing);
        retry.performClick();
        assertEquals(View.GONE, web.errorView.getVisibility());
        // The first sweep ends at 1200 ms; the second would run on to 2400 ms.
        Frames.run(800);
        // By 1400 ms the first sweep has ended, and because clearing was set, no further sweep
        // began.
        assertTrue(retry.clearing);
        assertFalse(retry.flashAnimator.isStarted());
    }
}
