/*
 * Responds to the ad's dislike dialog. When the user picks a reason, the activity's ad container
 * is emptied; a cancel is only logged, and show and refuse do nothing.
 */
package app.done.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.xh.mightyguardian.modules.done.DoneActivity;

public final class DislikeCallback implements GMDislikeCallback {
   public final DoneActivity activity;

   public DislikeCallback(DoneActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onShow() {
   }

   @Override
   public void onSelected(int position, String value) {
      // The container may be absent, in which case picking a reason has no effect.
      if (this.activity.adContainer != null) {
         FrameLayout container = this.activity.adContainer;
         container.removeAllViews();
      }

   }

   @Override
   public void onCancel() {
      Log.d(this.activity.tag, "dislike 点击了取消");
   }

   @Override
   public void onRefuse() {
   }
}
