/*
 * Loads native express ads through the ad SDK and attaches them to a container. load fetches the
 * home unit and, once an ad arrives, gives it a dislike callback, a video listener and a native ad
 * listener, each of which receives this AdManager, and then renders it. The static loadExpressAd
 * is shared with DoneActivity, which wires its own listeners the same way.
 */
package app.ad.listener;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Loads the home page's express ad into its container.
 */
public final class AdManager {
    /**
     * Ad unit requested by load; DoneActivity passes its own unit ids to loadExpressAd instead.
     */
    public static final String AD_UNIT_ID = "home_express";
    public final String TAG = "AdManager";
    public AppCompatActivity activity;
    public FrameLayout expressContainer;

    public AdManager(AppCompatActivity activity, FrameLayout expressContainer) {
        this.activity = activity;
        this.expressContainer = expressContainer;
    }

    public void load() {
        // render is the last call, made only after all three listeners are attached to the loaded
        // ad.
        loadExpressAd(activity, AD_UNIT_ID, TAG, ad -> {
            ad.setDislikeCallback(activity, new AdDislikeListener(this));
            ad.setVideoListener(new AdVideoListener(this));
            ad.setNativeAdListener(new AdExpressListener(this, new ExpressHolder(expressContainer), ad));
            ad.render();
            return Unit.INSTANCE;
        });
    }

    /**
     * Asks the ad SDK for one native express ad at the screen's width and hands it to onLoaded; a
     * failed load only logs under tag.
     */
    public static void loadExpressAd(Context context, String adUnitId, String tag, Function1<GMNativeAd, Unit> onLoaded) {
        int width = UIUtils.getScreenWidth(context);
        // Height is half the width, so a 1080-pixel-wide screen asks for a 1080 by 540 image.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setImageAdSize(width, width / 2).build();
        new GMUnifiedNativeAd(context, adUnitId).loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // Only the first ad in the returned list is used.
                onLoaded.invoke(ads.get(0));
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.d(tag, "load ad fail code=" + adError.code + ",msg=" + adError.message);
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
