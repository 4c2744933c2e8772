// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotInterstitialFull {
    public static final class Builder {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
