package app.ad.listener;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Loads the home page's express ad into its container.
 */
public final class AdManager {
    public static final String AD_UNIT_ID = "home_express";
    public final String TAG = "AdManager";
    public AppCompatActivity activity;
    public FrameLayout expressContainer;

    public AdManager(AppCompatActivity activity, FrameLayout expressContainer) {
        this.activity = activity;
        this.expressContainer = expressContainer;
    }

    public void load() {
        int width = UIUtils.getScreenWidth(activity);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setImageAdSize(width, width / 2).build();
        new GMUnifiedNativeAd(activity, AD_UNIT_ID).loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                GMNativeAd ad = ads.get(0);
                ad.setDislikeCallback(activity, new AdDislikeListener(AdManager.this));
                ad.setVideoListener(new AdVideoListener(AdManager.this));
                ad.setNativeAdListener(new AdExpressListener(AdManager.this, new ExpressHolder(expressContainer), ad));
                ad.render();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.d(TAG, "load ad fail code=" + adError.code + ",msg=" + adError.message);
            }
        });
    }

    public static final class ExpressHolder {
        public final FrameLayout container;

        public ExpressHolder(FrameLayout container) {
            this.container = container;
        }
    }
}
