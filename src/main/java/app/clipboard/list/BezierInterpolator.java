/*
 * Eases animation progress along a cubic Bezier curve. Each call searches for the curve parameter
 * whose x reaches the input time, then returns the curve's y at that parameter. searchIndex
 * carries the search position between calls and goes back to 0 once the output snaps to 1, so the
 * next run searches from the start of the curve.
 */
package app.clipboard.list;

import android.graphics.PointF;
import android.view.animation.Interpolator;

// Cubic Bezier easing from (0,0) to (1,1); the curve parameter for the input x is searched
// in 4096 steps, continuing from the step found last time.
public final class BezierInterpolator implements Interpolator {
   public final PointF controlPoint1 = new PointF();
   public final PointF controlPoint2 = new PointF();
   /**
    * Next step to try. Only set to a step where the search stopped, or to 0, so it stays below
    * 4096 unless set from outside.
    */
   public int searchIndex;

   public BezierInterpolator(float x1, float y1, float x2, float y2) {
      super();
      PointF first = this.controlPoint1;
      first.x = x1;
      first.y = y1;
      this.controlPoint2.x = x2;
      this.controlPoint2.y = y2;
   }

   @Override
   public float getInterpolation(float time) {
      int i = this.searchIndex;
      float t;
      if (i < 4096) {
         do {
            int next = i + 1;
            t = i * 1.0F / 4096;
            double tx = t;
            double cx1 = this.controlPoint1.x;
            float cx2 = this.controlPoint2.x;
            double ux = 1 - tx;
            double txSquared = tx * tx;
            double uxSquared = ux * ux;
            // Bernstein form of x with the fixed end points 0 and 1, so only cx1 and cx2 matter.
            // The search stops at the first step whose x is at least time. For example, time 0
            // stops at step 0 and gives t = 0.
            if (txSquared * tx * 1.0 + (3.0 * ux * txSquared * cx2 + (uxSquared * 3.0 * tx * cx1 + uxSquared * ux * 0.0)) >= time) {
               this.searchIndex = i;
               break;
            }

            // If no step reaches time, the loop ends with t at 4095/4096 and searchIndex
            // unchanged.
            i = next;
         } while (i < 4096);
      } else {
         // Only reached when searchIndex is already at least 4096; the input is then used directly
         // as the parameter.
         t = time;
      }

      double ty = t;
      double cy1 = this.controlPoint1.y;
      double cy2 = this.controlPoint2.y;
      double u = 1 - ty;
      double tSquared = ty * ty;
      double uSquared = u * u;
      double p = tSquared * ty * 1.0 + (3.0 * u * tSquared * cy2 + (uSquared * 3.0 * ty * cy1 + uSquared * u * 0.0));
      // Outputs above 0.999 become exactly 1, and the search restarts from step 0 on the next
      // call.
      if (p > 0.999) {
         this.searchIndex = 0;
         p = 1.0;
      }
      return (float)p;
   }
}
