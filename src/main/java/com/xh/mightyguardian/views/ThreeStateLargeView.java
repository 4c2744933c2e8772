/*
 * Draws a filled circle whose color shows one of three states, which setState and clicks change.
 */
package com.xh.mightyguardian.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 三态选择框：未选、部分选中、全选。
 */
public final class ThreeStateLargeView extends View {
    /**
     * States run from 1 to 3 so that state - 1 indexes COLORS in the order NONE, SOME, ALL;
     * setState expects one of these three constants.
     */
    public static final int STATE_NONE = 1;
    public static final int STATE_SOME = 2;
    public static final int STATE_ALL = 3;
    private static final int[] COLORS = {Color.parseColor("#BBBCBC"), Color.parseColor("#F2994A"), Color.parseColor("#2F80ED")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NONE;

    public ThreeStateLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    // None or some becomes all, and all becomes none, before the click listener runs.
    @Override
    public boolean performClick() {
        setState(state == STATE_ALL ? STATE_NONE : STATE_ALL);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(COLORS[state - 1]);
        // The radius is half the shorter side, so a 40 by 60 view gets a circle of radius 20
        // centred in it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
