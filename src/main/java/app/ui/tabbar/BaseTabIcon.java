/*
 * Draws a tab icon as two stacked paths: a board layer in a fixed colour and, over it, a fill
 * layer in the tab_selected colour. Subclasses supply both shapes through buildPaths, which
 * onSizeChanged calls with the view's new size, so the paths are in pixels. Selection is shown
 * only through paint alpha. setFillAlpha cross-fades the layers for a value from 0 to 255,
 * setPositive snaps them to either end, and both post a redraw.
 */
package app.ui.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xh.mightyguardian.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 标签图标基类
 */
public abstract class BaseTabIcon extends View {

    public final Paint fillPaint;
    public final Path fillPath = new Path();
    public final Paint boardPaint;
    public final Path boardPath = new Path();
    public boolean showBoard;
    public int fillAlpha;

    public BaseTabIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.tab_selected));
        // Alpha is set after setColor because setColor also replaces the alpha, so the fill starts
        // invisible.
        paint.setAlpha(0);
        fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.parseColor("#BBBCBC"));
        boardPaint = paint2;
        showBoard = true;
    }

    public abstract void buildPaths(Path pathFill, Path pathBoard, int width, int height);

    /**
     * Returns the last value given to setFillAlpha; setPositive does not change it.
     */
    public final int getFillAlpha() {
        return this.fillAlpha;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (showBoard) {
            canvas.drawPath(boardPath, boardPaint);
        }
        canvas.drawPath(fillPath, fillPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPaths(fillPath, boardPath, w, h);
    }

    public final void setFillAlpha(int alpha) {
        fillAlpha = alpha;
        fillPaint.setAlpha(alpha);
        // Board alpha falls linearly from 153 to 0 as fill alpha rises: 0 gives 153, 128 gives
        // 127*153/255 = 76, and 255 gives 0.
        boardPaint.setAlpha((int) (((float) ((255 - alpha) * 153)) / 255.0f));
        postInvalidate();
    }

    public final void setPositive(boolean positive) {
        if (positive) {
            fillPaint.setAlpha(255);
            boardPaint.setAlpha(0);
        } else {
            fillPaint.setAlpha(0);
            boardPaint.setAlpha(153);
        }
        postInvalidate();
    }
}
