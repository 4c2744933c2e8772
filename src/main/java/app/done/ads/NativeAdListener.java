/*
 * Handles render events for one express native ad shown in one ad holder of the done screen. On a
 * successful render, the ad's express view is moved into the holder's adLayout at a computed size.
 * Every other event is only logged under the activity's tag.
 */
package app.done.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.xh.mightyguardian.modules.done.DoneActivity;

public final class NativeAdListener implements GMNativeExpressAdListener {
   public final DoneActivity activity;
   public final DoneActivity.AdViewHolder container;
   public final GMNativeAd ad;

   public NativeAdListener(DoneActivity activity, DoneActivity.AdViewHolder container, GMNativeAd ad) {
      super();
      this.activity = activity;
      this.container = container;
      this.ad = ad;
   }

   @Override
   public void onAdShow() {
      Log.d(this.activity.tag, "onAdShow");
   }

   @Override
   public void onAdClick() {
      Log.d(this.activity.tag, "onAdClick");
   }

   @Override
   public void onRenderSuccess(float width, float height) {
      Log.d(this.activity.tag, "onRenderSuccess");
      // Without an adLayout in the holder, a successful render shows nothing.
      if (this.container.adLayout != null) {
         View expressView = this.ad.getExpressView();
         int expectExpressWidth;
         int expectExpressHeight;
         // match_parent / wrap_content sizes are passed straight through as layout sizes
         if (width == FrameLayout.LayoutParams.MATCH_PARENT && height == FrameLayout.LayoutParams.WRAP_CONTENT) {
            expectExpressWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            expectExpressHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
         } else {
            // Fills the screen width and keeps the rendered aspect ratio; for a 300×250 render on
            // a 1080 px screen the height is 1080 × 250 / 300 = 900.
            expectExpressWidth = UIUtils.getScreenWidth(this.activity.context);
            expectExpressHeight = (int)(expectExpressWidth * height / width);
         }

         if (expressView != null) {
            // A view can have only one parent, so it is detached first; adding a view that still
            // has a parent throws IllegalStateException.
            UIUtils.removeFromParent(expressView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(expectExpressWidth, expectExpressHeight);
            FrameLayout adLayout = this.container.adLayout;
            // Clears anything shown before, so the layout holds only this ad.
            adLayout.removeAllViews();
            adLayout.addView(expressView, layoutParams);
         }
      }

   }

   @Override
   public void onRenderFail(View view, String msg, int code) {
      // A failed render leaves adLayout as it was.
      Log.d(this.activity.tag, "onRenderFail   code=" + code + ",msg=" + msg);
   }
}
