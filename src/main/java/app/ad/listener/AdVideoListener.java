/*
 * Logs the video playback events of a native ad under the owner's log tag. Progress updates are
 * ignored, and nothing here changes playback or the ad layout.
 */
package app.ad.listener;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdVideoListener implements GMVideoListener {
    public final AdManager owner;

    public AdVideoListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressUpdate(long current, long total) {
    }

    @Override
    public void onVideoCompleted() {
        Log.d(this.owner.TAG, "onVideoCompleted");
    }

    @Override
    public void onVideoError(AdError adError) {
        // The error object is only checked for null, not written to the log; the log records the
        // event name alone.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d(this.owner.TAG, "onVideoError");
    }

    @Override
    public void onVideoPause() {
        Log.d(this.owner.TAG, "onVideoPause");
    }

    @Override
    public void onVideoResume() {
        Log.d(this.owner.TAG, "onVideoResume");
    }

    @Override
    public void onVideoStart() {
        Log.d(this.owner.TAG, "onVideoStart");
    }
}
