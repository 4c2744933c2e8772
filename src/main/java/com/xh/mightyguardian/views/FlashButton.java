/*
 * Button that sweeps a translucent light band across its own pixels. flashAnimator runs from -0.3
 * to 1 over 1200 ms and repeats forever; each frame stores the band's left edge as a fraction of
 * the width and redraws. onDraw paints the band into an offscreen layer, so the band shows only
 * where the button has drawn.
 */
package com.xh.mightyguardian.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.web.FlashButtonAnimatorListener;

/**
 * 带一道亮光反复扫过的按钮。
 */
public final class FlashButton extends AppCompatButton {
    public boolean flashEnabled;
    /**
     * Flips with each sweep: one sweep paints the band, the next wipes it.
     */
    public boolean clearing;
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * The band is 0.3 of the width wide, so at -0.3 it lies just off the left edge and at 1 just
     * off the right edge.
     */
    public final ValueAnimator flashAnimator = ValueAnimator.ofFloat(-0.3f, 1f);
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float bandStart;

    public FlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.argb(160, 255, 255, 255));
        flashAnimator.setDuration(1200L);
        flashAnimator.setRepeatCount(ValueAnimator.INFINITE);
        flashAnimator.addUpdateListener(animation -> {
            bandStart = (float) animation.getAnimatedValue();
            invalidate();
        });
        // Added first, so the flip is seen by FlashButtonAnimatorListener on the same repeat.
        flashAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                clearing = !clearing;
            }
        });
        flashAnimator.addListener(new FlashButtonAnimatorListener(this));
    }

    public void startFlash() {
        flashEnabled = true;
        // A sweep that has already started is not restarted from the left.
        if (!flashAnimator.isStarted()) {
            flashAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer holds only this button's drawing, so SRC_IN keeps the band where the button's
        // pixels are and drops it elsewhere.
        int layer = canvas.saveLayer(null, null);
        super.onDraw(canvas);
        if (flashAnimator.isRunning()) {
            bandPaint.setXfermode(xfermode);
            // On a 200 px wide button with bandStart 0.5, the band covers x from 100 to 160.
            canvas.drawRect(bandStart * getWidth(), 0, (bandStart + 0.3f) * getWidth(), getHeight(), bandPaint);
        }
        canvas.restoreToCount(layer);
    }
}
