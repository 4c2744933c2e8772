/*
 * Supplies BaseTabIcon with one closed outline, drawn in a 32-by-32 unit design box, for both the
 * fill and the board layer, then scales and centres it to the view's size. Both paths get the same
 * shape and the same matrix, so the two layers line up exactly and only their paint alpha tells
 * them apart.
 */
package app.ui.tabbar;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页标签图标视图
 */
public final class HomeTabIcon extends BaseTabIcon {

    // defaultsMask bit 4 means defStyleAttr was omitted; attrs is never passed on
    public HomeTabIcon(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void buildPaths(Path pathFill, Path pathBoard, int width, int height) {
        Intrinsics.checkNotNullParameter(pathFill, "pathFill");
        Intrinsics.checkNotNullParameter(pathBoard, "pathBoard");
        // Both paths are reset first because onSizeChanged passes the same Path objects each time;
        // without the reset the outline would be appended again on every resize.
        pathFill.reset();
        pathFill.moveTo(16.678f, 4.282f);
        pathFill.lineTo(28.405f, 15.093f);
        pathFill.cubicTo(28.811f, 15.468f, 28.836f, 16.1f, 28.462f, 16.506f);
        pathFill.cubicTo(28.273f, 16.712f, 28.006f, 16.829f, 27.727f, 16.829f);
        pathFill.lineTo(26.135f, 16.829f);
        pathFill.cubicTo(25.582f, 16.829f, 25.135f, 17.276f, 25.135f, 17.829f);
        pathFill.lineTo(25.135f, 28.0f);
        pathFill.cubicTo(25.135f, 28.552f, 24.687f, 29.0f, 24.135f, 29.0f);
        pathFill.lineTo(19.0f, 29.0f);
        pathFill.lineTo(19.0f, 24.0f);
        pathFill.cubicTo(19.0f, 22.343f, 17.657f, 21.0f, 16.0f, 21.0f);
        pathFill.cubicTo(14.343f, 21.0f, 13.0f, 22.343f, 13.0f, 24.0f);
        pathFill.lineTo(13.0f, 24.0f);
        pathFill.lineTo(13.0f, 29.0f);
        pathFill.lineTo(7.865f, 29.0f);
        pathFill.cubicTo(7.313f, 29.0f, 6.865f, 28.552f, 6.865f, 28.0f);
        pathFill.lineTo(6.865f, 17.829f);
        pathFill.cubicTo(6.865f, 17.276f, 6.418f, 16.829f, 5.865f, 16.829f);
        pathFill.lineTo(4.273f, 16.829f);
        pathFill.cubicTo(3.721f, 16.829f, 3.273f, 16.381f, 3.273f, 15.829f);
        pathFill.cubicTo(3.273f, 15.549f, 3.39f, 15.283f, 3.595f, 15.093f);
        pathFill.lineTo(15.322f, 4.282f);
        pathFill.cubicTo(15.705f, 3.929f, 16.295f, 3.929f, 16.678f, 4.282f);
        pathFill.close();
        // The board path repeats the fill outline point for point, so any change to the shape must
        // be made in both blocks.
        pathBoard.reset();
        pathBoard.moveTo(16.678f, 4.282f);
        pathBoard.lineTo(28.405f, 15.093f);
        pathBoard.cubicTo(28.811f, 15.468f, 28.836f, 16.1f, 28.462f, 16.506f);
        pathBoard.cubicTo(28.273f, 16.712f, 28.006f, 16.829f, 27.727f, 16.829f);
        pathBoard.lineTo(26.135f, 16.829f);
        pathBoard.cubicTo(25.582f, 16.829f, 25.135f, 17.276f, 25.135f, 17.829f);
        pathBoard.lineTo(25.135f, 28.0f);
        pathBoard.cubicTo(25.135f, 28.552f, 24.687f, 29.0f, 24.135f, 29.0f);
        pathBoard.lineTo(19.0f, 29.0f);
        pathBoard.lineTo(19.0f, 24.0f);
        pathBoard.cubicTo(19.0f, 22.343f, 17.657f, 21.0f, 16.0f, 21.0f);
        pathBoard.cubicTo(14.343f, 21.0f, 13.0f, 22.343f, 13.0f, 24.0f);
        pathBoard.lineTo(13.0f, 24.0f);
        pathBoard.lineTo(13.0f, 29.0f);
        pathBoard.lineTo(7.865f, 29.0f);
        pathBoard.cubicTo(7.313f, 29.0f, 6.865f, 28.552f, 6.865f, 28.0f);
        pathBoard.lineTo(6.865f, 17.829f);
        pathBoard.cubicTo(6.865f, 17.276f, 6.418f, 16.829f, 5.865f, 16.829f);
        pathBoard.lineTo(4.273f, 16.829f);
        pathBoard.cubicTo(3.721f, 16.829f, 3.273f, 16.381f, 3.273f, 15.829f);
        pathBoard.cubicTo(3.273f, 15.549f, 3.39f, 15.283f, 3.595f, 15.093f);
        pathBoard.lineTo(15.322f, 4.282f);
        pathBoard.cubicTo(15.705f, 3.929f, 16.295f, 3.929f, 16.678f, 4.282f);
        pathBoard.close();
        Matrix matrix = new Matrix();
        // One factor, the smaller of width/32 and height/32, is used for both axes so the shape
        // keeps its proportions and fits the shorter side.
        matrix.setScale(Math.min(((float) width) / 32.0f, ((float) height) / 32.0f), Math.min(((float) width) / 32.0f, ((float) height) / 32.0f));
        // This is half the scaled box size, and subtracting it from the view's centre centres the
        // box. For example, width 96 and height 64 give scale min(3, 2) = 2 and half size 32*2/2 =
        // 32. The translation is then (48-32, 32-32) = (16, 0), so the 64-pixel box sits in the
        // middle horizontally and fills the height.
        float min = (32.0f * Math.min(((float) width) / 32.0f, ((float) height) / 32.0f)) / 2.0f;
        matrix.postTranslate(((float) width) / 2.0f - min, ((float) height) / 2.0f - min);
        // The matrix is applied only after both paths are fully built, turning design units into
        // pixels in place.
        pathFill.transform(matrix);
        pathBoard.transform(matrix);
    }
}
