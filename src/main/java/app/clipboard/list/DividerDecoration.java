/*
 * Draws thin light-gray horizontal lines across the RecyclerView after its rows are drawn. The
 * stroke width (0.7 dp) and the 16 dp side insets are turned into pixels with the system display
 * density.
 */
package app.clipboard.list;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
   public final Paint paint;

   public DividerDecoration() {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.parseColor("#E7E7E7"));
      // dp converted to pixels; at density 3 the stroke is 2.1 px.
      paint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 0.7F);
      this.paint = paint;
   }

   @Override
   public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      super.onDrawOver(canvas, parent, state);
      int childCount = parent.getChildCount();
      // inset dividers below every child except the first and the last
      if (1 < childCount - 1) {
         int i = 1;

         while(true) {
            int next = i + 1;
            View child = parent.getChildAt(i);
            // Line along the child's bottom edge, shortened by 16 dp at each end.
            canvas.drawLine(child.getLeft() + 16.0F * Resources.getSystem().getDisplayMetrics().density, child.getBottom(), child.getRight() - 16.0F * Resources.getSystem().getDisplayMetrics().density, child.getBottom(), this.paint);
            if (next >= childCount - 1) {
               break;
            }

            i = next;
         }
      }

   }
}
