// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
// A load hands back one ad made here, or fails when no ad unit is named.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdLoadedFail(new AdError(40001, "no ad unit id"));
            return;
        }
        callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context, adSlot.width, adSlot.height)));
    }
}
