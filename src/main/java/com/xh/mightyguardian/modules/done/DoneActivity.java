package com.xh.mightyguardian.modules.done;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.xh.mightyguardian.R;

import app.done.ads.DislikeCallback;
import app.done.ads.InterstitialAdListener;
import app.done.ads.NativeAdListener;
import app.done.ads.VideoAdListener;

import java.util.List;

/**
 * 完成页：告诉用户某个模块已完成，并展示广告。
 */
public final class DoneActivity extends AppCompatActivity {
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
        int width = UIUtils.getScreenWidth(this);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setImageAdSize(width, width / 2).build();
        new GMUnifiedNativeAd(this, "done_express").loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                GMNativeAd ad = ads.get(0);
                ad.setDislikeCallback(DoneActivity.this, new DislikeCallback(DoneActivity.this));
                ad.setVideoListener(new VideoAdListener(DoneActivity.this));
                ad.setNativeAdListener(new NativeAdListener(DoneActivity.this, new AdViewHolder(adContainer), ad));
                ad.render();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.d(tag, "load native ad fail code=" + adError.code + ",msg=" + adError.message);
            }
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
                ad.setAdInterstitialFullListener(new InterstitialAdListener());
                ad.showAd(DoneActivity.this);
            }
        });
    }

    public static final class AdViewHolder {
        public final FrameLayout adLayout;

        public AdViewHolder(FrameLayout adLayout) {
            this.adLayout = adLayout;
        }
    }
}
