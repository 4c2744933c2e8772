/*
 * Custom view that draws a 90-degree white arc whose start angle follows a ValueAnimator. The
 * animator is built and started on the first attachment to a window. It turns from 0 to 360
 * degrees over one second after a 300 ms delay, and each frame stores the angle and redraws.
 */
package com.xh.mightyguardian.modules.security.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.security.scan.anim.SpinningAnimatorListener;

/**
 * 扫描时转动的圆弧。
 */
public final class SpinningView extends View {
    public ValueAnimator spinningAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public SpinningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is 6 dp converted to pixels, for example 18 px at density 3.
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The spin starts once; after a detach it stays stopped.
        if (spinningAnimator != null) {
            return;
        }
        spinningAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinningAnimator.setDuration(1000L);
        spinningAnimator.setStartDelay(300L);
        spinningAnimator.setInterpolator(new LinearInterpolator());
        spinningAnimator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            // invalidate schedules onDraw, which reads angle.
            invalidate();
        });
        spinningAnimator.addListener(new SpinningAnimatorListener(this));
        spinningAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without its listeners, a cancel during the first run does not restart the spin.
        spinningAnimator.removeAllListeners();
        spinningAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the full stroke width keeps the round-capped stroke inside the view: a 100
        // px view with a 12 px stroke draws on bounds from 12 to 88.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angle 0 is at three o'clock and angles grow clockwise; false leaves out the lines to the
        // centre.
        canvas.drawArc(bounds, angle, 90f, false, paint);
    }
}
