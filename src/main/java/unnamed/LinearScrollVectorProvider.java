/*
 * Computes a unit scroll direction toward an adapter position by comparing it with the position of
 * the layout manager's first child.
 */
package unnamed;

import android.graphics.PointF;

public final class LinearScrollVectorProvider extends ScrollerBase {

   public final hv1 layoutManager;

   @Override
   public final PointF computeScrollVectorForPosition(int targetPosition) {
      // With no children there is no reference position, so null is returned.
      if (this.getChildCount() == 0) {
         return null;
      } else {
         hv1 manager = this.layoutManager;

         int firstPosition = manager.getPosition(manager.getChildAt(0));
         // Flag 0x40000 flips which side of the first child counts as backwards.
         boolean reversed;
         if ((manager.k & 0x40000) != 0) {
            reversed = true;
         } else {
            reversed = false;
         }

         // For example, a first child at 10 and a target of 3 give backwards, so -1; with bit
         // 0x40000 set, the same target gives +1. A target equal to the first position is never
         // backwards.
         boolean backwards;
         if (reversed) {
            if (targetPosition > firstPosition) {
               backwards = true;
            } else {
               backwards = false;
            }
         } else if (targetPosition < firstPosition) {
            backwards = true;
         } else {
            backwards = false;
         }

         int direction;
         if (backwards) {
            direction = -1;
         } else {
            direction = 1;
         }

         PointF vector;
         // Field c of the manager picks the axis: 0 puts the direction on x, and any other value
         // puts it on y.
         if (manager.c == 0) {
            float dx = direction;
            vector = new PointF(dx, 0.0F);
         } else {
            float dy = direction;
            vector = new PointF(0.0F, dy);
         }

         return vector;
      }
   }

   public LinearScrollVectorProvider(hv1 layoutManager) {
      super(layoutManager);
      this.layoutManager = layoutManager;
   }
}
