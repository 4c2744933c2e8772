// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
// An interstitial ad: a plain dialog marked 广告 that reports its show and close.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.app.AlertDialog;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean loaded;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Calls back before it returns, unlike the SDK, whose load completes later after a request.
     */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onInterstitialFullLoadFail(new AdError(40001, "no ad unit id"));
            return;
        }
        loaded = true;
        callback.onInterstitialFullAdLoad();
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            listener.onInterstitialFullShowFail(new AdError(40003, "ad not loaded"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("广告")
                .setPositiveButton("×", null)
                .setOnDismissListener(dialog -> listener.onInterstitialFullClosed())
                .show();
        listener.onInterstitialFullShow();
    }
}
