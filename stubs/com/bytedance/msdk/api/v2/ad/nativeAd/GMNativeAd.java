// Stand-in for the ad SDK (com.bytedance.msdk, not served): plain, nothing is fetched.
// A native express ad: a placeholder marked 广告 with a close mark that plays a pretend video of a
// few seconds once shown; a tap pauses or resumes it.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    private static final long VIDEO_MILLIS = 5000L;
    private final FrameLayout expressView;
    private final int width;
    private final int height;
    private GMNativeExpressAdListener adListener;
    private GMVideoListener videoListener;
    private GMDislikeCallback dislikeCallback;
    private boolean shown;
    private boolean playing;
    private long remaining = VIDEO_MILLIS;
    private long startedAt;
    private final Runnable completion = this::complete;

    GMNativeAd(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        expressView = new FrameLayout(context);
        expressView.setBackgroundColor(Color.LTGRAY);
        expressView.addView(label(context, "广告"), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
        TextView close = label(context, "×");
        close.setOnClickListener(v -> dislike());
        expressView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        expressView.setOnClickListener(v -> tap());
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    if (adListener != null) adListener.onAdShow();
                    play();
                    if (videoListener != null) videoListener.onVideoStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                expressView.removeCallbacks(completion);
            }
        });
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.DKGRAY);
        label.setPadding(12, 4, 12, 4);
        return label;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        adListener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
        videoListener = listener;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressView() {
        return expressView;
    }

    // Reports the size the load asked for; match-parent by wrap-content passes too.
    public void render() {
        if (adListener == null) {
            return;
        }
        if ((width > 0 && height > 0) || (width == FrameLayout.LayoutParams.MATCH_PARENT && height == FrameLayout.LayoutParams.WRAP_CONTENT)) {
            adListener.onRenderSuccess(width, height);
        } else {
            adListener.onRenderFail(expressView, "invalid ad size " + width + "x" + height, 40002);
        }
    }

    /**
     * Picks the first reason as soon as the close mark is tapped, unlike the SDK, which shows its
     * dislike dialog so the user chooses; the activity passed to setDislikeCallback goes unused
     * here.
     */
    private void dislike() {
        if (dislikeCallback != null) {
            dislikeCallback.onShow();
            dislikeCallback.onSelected(0, "不感兴趣");
        }
    }

    private void play() {
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        expressView.postDelayed(completion, remaining);
    }

    private void tap() {
        if (adListener != null) adListener.onAdClick();
        if (!shown || remaining <= 0) {
            return;
        }
        if (playing) {
            expressView.removeCallbacks(completion);
            remaining -= SystemClock.uptimeMillis() - startedAt;
            playing = false;
            if (videoListener != null) videoListener.onVideoPause();
        } else {
            play();
            if (videoListener != null) videoListener.onVideoResume();
        }
    }

    private void complete() {
        playing = false;
        remaining = 0;
        if (videoListener != null) videoListener.onVideoCompleted();
    }
}
