/*
 * Every callback of the full-screen interstitial listener is empty, so show, click, close, reward,
 * video and failure events are all accepted and ignored.
 */
package app.done.ads;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

public final class InterstitialAdListener implements GMInterstitialFullAdListener {
   @Override
   public void onInterstitialFullShow() {
   }

   @Override
   public void onInterstitialFullClick() {
   }

   /**
    * Closing the ad triggers nothing here; any follow-up has to be handled by the code that shows
    * the ad.
    */
   @Override
   public void onInterstitialFullClosed() {
   }

   @Override
   public void onAdLeftApplication() {
   }

   @Override
   public void onRewardVerify(RewardItem rewardItem) {
   }

   @Override
   public void onSkippedVideo() {
   }

   @Override
   public void onVideoComplete() {
   }

   @Override
   public void onVideoError() {
   }

   @Override
   public void onAdOpened() {
   }

   /**
    * A failure to show is ignored as well, so no retry or fallback runs from this listener.
    */
   @Override
   public void onInterstitialFullShowFail(AdError adError) {
   }
}
