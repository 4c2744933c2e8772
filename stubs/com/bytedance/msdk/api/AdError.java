// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
