// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotNative {
    public final int width;
    public final int height;

    GMAdSlotNative(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static final class Builder {
        private int width;
        private int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(width, height);
        }
    }
}
