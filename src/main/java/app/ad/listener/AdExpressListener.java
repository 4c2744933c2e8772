/*
 * Places a rendered native express ad into the holder's container. When rendering succeeds, the ad
 * view is sized in one of two ways. Match-parent width with wrap-content height is used as given;
 * any other size is scaled to the screen width. The view is then detached from any old parent and
 * becomes the container's only child. Click, show and render-failure events are only logged.
 */
package app.ad.listener;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdExpressListener implements GMNativeExpressAdListener {
    public final AdManager owner;
    public final AdManager.ExpressHolder expressHolder;
    public final GMNativeAd nativeAd;

    public AdExpressListener(AdManager owner, AdManager.ExpressHolder expressHolder, GMNativeAd nativeAd) {
        this.owner = owner;
        this.expressHolder = expressHolder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClick() {
        Log.d(this.owner.TAG, "onAdClick");
    }

    @Override
    public void onAdShow() {
        Log.d(this.owner.TAG, "onAdShow");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(this.owner.TAG, "onRenderFail   code=" + code + ",msg=" + msg);
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        int screenWidth;
        int adHeight;
        Log.d(this.owner.TAG, "onRenderSuccess");
        // With no container in the holder, the rendered ad is not placed anywhere.
        if (this.expressHolder.container != null) {
            View adView = this.nativeAd.getExpressView();
            // A match-parent width and wrap-content height are passed straight through as layout
            // sizes.
            if (width == FrameLayout.LayoutParams.MATCH_PARENT && height == FrameLayout.LayoutParams.WRAP_CONTENT) {
                screenWidth = FrameLayout.LayoutParams.MATCH_PARENT;
                adHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
            } else {
                AppCompatActivity appCompatActivity = this.owner.activity;
                if (appCompatActivity != null) {
                    screenWidth = UIUtils.getScreenWidth(appCompatActivity);
                    // This keeps the reported aspect ratio at full screen width. For example, a
                    // 600×300 render on a screen 1080 pixels wide gets a height of 300 * 1080 /
                    // 600 = 540 pixels.
                    adHeight = (int) ((height * ((float) screenWidth)) / width);
                } else {
                    // An unset activity on the owner ends here with an uninitialized-property
                    // exception, not with some default size.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            if (adView != null) {
                // The view is detached first because a view that still has a parent cannot be
                // added to another layout; addView would throw.
                UIUtils.removeFromParent(adView);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, adHeight);
                FrameLayout frameLayout = this.expressHolder.container;
                Intrinsics.checkNotNull(frameLayout);
                // Clearing the container leaves the new ad as its only child, so repeated renders
                // never stack ads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView, layoutParams);
            }
        }
    }
}
