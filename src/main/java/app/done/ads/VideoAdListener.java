/*
 * Logs the playback events of a native ad's video under the activity's log tag: start, pause,
 * resume, completion and error.
 */
package app.done.ads;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.xh.mightyguardian.modules.done.DoneActivity;

public final class VideoAdListener implements GMVideoListener {
   public final DoneActivity activity;

   public VideoAdListener(DoneActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onVideoStart() {
      Log.d(this.activity.tag, "onVideoStart");
   }

   @Override
   public void onVideoPause() {
      Log.d(this.activity.tag, "onVideoPause");
   }

   @Override
   public void onVideoResume() {
      Log.d(this.activity.tag, "onVideoResume");
   }

   @Override
   public void onVideoCompleted() {
      Log.d(this.activity.tag, "onVideoCompleted");
   }

   /**
    * Progress ticks are not logged.
    */
   @Override
   public void onProgressUpdate(long current, long duration) {
   }

   @Override
   public void onVideoError(AdError adError) {
      // Only the event name is logged; the details in adError are not included.
      Log.d(this.activity.tag, "onVideoError");
   }
}
