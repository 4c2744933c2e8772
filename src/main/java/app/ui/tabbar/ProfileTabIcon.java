/*
 * Builds the same two-subpath shape into both the fill and board paths of BaseTabIcon, using a
 * 66-by-66 unit design box. It then scales the shape to 80 percent of the largest square that fits
 * the view and centres it. Each subpath is closed on its own.
 */
package app.ui.tabbar;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人中心标签图标视图
 */
public final class ProfileTabIcon extends BaseTabIcon {

    // defaultsMask bit 4 means defStyleAttr was omitted; attrs is never passed on
    public ProfileTabIcon(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void buildPaths(Path pathFill, Path pathBoard, int width, int height) {
        Intrinsics.checkNotNullParameter(pathFill, "pathFill");
        Intrinsics.checkNotNullParameter(pathBoard, "pathBoard");
        // Reset before drawing because the same Path objects come back on every size change;
        // otherwise the shapes would pile up.
        pathFill.reset();
        pathFill.moveTo(33.0f, 42.0f);
        pathFill.cubicTo(62.4f, 42.0f, 63.0f, 59.0f, 63.0f, 60.0f);
        pathFill.lineTo(63.0f, 60.0f);
        pathFill.lineTo(63.0f, 60.0f);
        pathFill.cubicTo(63.2f, 61.6f, 62.0f, 63.0f, 60.3f, 63.0f);
        pathFill.lineTo(5.8f, 63.0f);
        pathFill.cubicTo(4.1f, 63.0f, 2.8f, 61.7f, 3.1f, 60.0f);
        pathFill.lineTo(3.1f, 60.0f);
        pathFill.cubicTo(3.1f, 59.0f, 3.6f, 42.0f, 33.0f, 42.0f);
        pathFill.close();
        // moveTo starts a second subpath in the same Path, so both parts are filled and drawn
        // together by a single drawPath call.
        pathFill.moveTo(51.0f, 3.0f);
        pathFill.lineTo(51.0f, 21.0f);
        pathFill.cubicTo(51.0f, 30.9f, 42.9f, 39.0f, 33.0f, 39.0f);
        pathFill.cubicTo(23.1f, 39.0f, 15.0f, 30.9f, 15.0f, 21.0f);
        pathFill.cubicTo(15.0f, 11.1f, 23.1f, 3.0f, 33.0f, 3.0f);
        pathFill.lineTo(51.0f, 3.0f);
        pathFill.close();
        pathBoard.reset();
        pathBoard.moveTo(33.0f, 42.0f);
        pathBoard.cubicTo(62.4f, 42.0f, 63.0f, 59.0f, 63.0f, 60.0f);
        pathBoard.lineTo(63.0f, 60.0f);
        pathBoard.lineTo(63.0f, 60.0f);
        pathBoard.cubicTo(63.2f, 61.6f, 62.0f, 63.0f, 60.3f, 63.0f);
        pathBoard.lineTo(5.8f, 63.0f);
        pathBoard.cubicTo(4.1f, 63.0f, 2.8f, 61.7f, 3.1f, 60.0f);
        pathBoard.lineTo(3.1f, 60.0f);
        pathBoard.cubicTo(3.1f, 59.0f, 3.6f, 42.0f, 33.0f, 42.0f);
        pathBoard.close();
        pathBoard.moveTo(51.0f, 3.0f);
        pathBoard.lineTo(51.0f, 21.0f);
        pathBoard.cubicTo(51.0f, 30.9f, 42.9f, 39.0f, 33.0f, 39.0f);
        pathBoard.cubicTo(23.1f, 39.0f, 15.0f, 30.9f, 15.0f, 21.0f);
        pathBoard.cubicTo(15.0f, 11.1f, 23.1f, 3.0f, 33.0f, 3.0f);
        pathBoard.lineTo(51.0f, 3.0f);
        pathBoard.close();
        Matrix matrix = new Matrix();
        // The 0.8 factor leaves a margin around the shape. For example, width 132 and height 100
        // give min(2, 1.515) * 0.8 = 1.212.
        float min = Math.min(((float) width) / 66.0f, ((float) height) / 66.0f) * 0.8f;
        matrix.setScale(min, min);
        // Half the scaled box is 66 * 1.212 / 2 = 40 in the example, so the translation (66-40,
        // 50-40) = (26, 10) puts the 80-pixel box in the view's centre.
        float halfSize = (66.0f * min) / 2.0f;
        matrix.postTranslate(((float) width) / 2.0f - halfSize, ((float) height) / 2.0f - halfSize);
        pathFill.transform(matrix);
        pathBoard.transform(matrix);
    }
}
