/*
 * Completion screen that shows a message naming the finished module, taken from EXTRA_MODULE_NAME.
 * It starts two ad loads at once: a native express ad rendered into the ad container through
 * AdManager.loadExpressAd, and a full-screen interstitial shown as soon as it loads. A failure of
 * either load is only logged under tag.
 */
package com.xh.mightyguardian.modules.done;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.xh.mightyguardian.R;

import app.ad.listener.AdManager;
import app.done.ads.DislikeCallback;
import app.done.ads.InterstitialAdListener;
import app.done.ads.NativeAdListener;
import app.done.ads.VideoAdListener;

import kotlin.Unit;

/**
 * 完成页：告诉用户某个模块已完成，并展示广告。
 */
public final class DoneActivity extends AppCompatActivity {
    /**
     * Key under which callers such as SecurityScanActivity pass the module's display name.
     */
    public static final String EXTRA_MODULE_NAME = "EXTRA_MODULE_NAME";
    public final String tag = "DoneActivity";
    public Context context;
    public FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
        context = this;
        String moduleName = getIntent().getStringExtra(EXTRA_MODULE_NAME);
        ((TextView) findViewById(R.id.done_text)).setText(getString(R.string.done_message, moduleName));
        adContainer = findViewById(R.id.ad_container);
        loadNativeAd();
        loadInterstitialAd();
    }

    private void loadNativeAd() {
        // Same wiring order as AdManager.load, but with this screen's listeners and holder and the
        // done_express unit.
        AdManager.loadExpressAd(this, "done_express", tag, ad -> {
            ad.setDislikeCallback(this, new DislikeCallback(this));
            ad.setVideoListener(new VideoAdListener(this));
            ad.setNativeAdListener(new NativeAdListener(this, new AdViewHolder(adContainer), ad));
            ad.render();
            return Unit.INSTANCE;
        });
    }

    private void loadInterstitialAd() {
        GMInterstitialFullAd ad = new GMInterstitialFullAd(this, "done_interstitial");
        ad.loadAd(new GMAdSlotInterstitialFull.Builder().build(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.d(tag, "load interstitial ad fail code=" + adError.code + ",msg=" + adError.message);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                // The listener is set just before showAd; DoneActivity.this is needed because
                // plain this here is the load callback.
                ad.setAdInterstitialFullListener(new InterstitialAdListener());
                ad.showAd(DoneActivity.this);
            }
        });
    }

    /**
     * Passes the ad container to NativeAdListener.
     */
    public static final class AdViewHolder {
        public final FrameLayout adLayout;

        public AdViewHolder(FrameLayout adLayout) {
            this.adLayout = adLayout;
        }
    }
}
