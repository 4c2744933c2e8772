// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onProgressUpdate(long current, long total);

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError adError);

    void onVideoStart();
}
