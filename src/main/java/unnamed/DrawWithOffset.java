/*
 * Draws a command's target shifted by a fixed offset. invoke begins the scope, translates the
 * canvas transform by the offset, and draws with the stored start time and clip. A finally block
 * translates back, so the transform is restored even if drawing throws.
 */
package unnamed;

public final class DrawWithOffset implements Function1 {
   public final Offset offset;
   public final DrawCommand drawer;
   public final long startTime;
   public final ClipShape clip;

   public DrawWithOffset(Offset offset, DrawCommand drawer, long startTime, ClipShapeImpl clip) {
      this.offset = offset;
      this.drawer = drawer;
      this.startTime = startTime;
      this.clip = clip;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawCommand drawer = this.drawer;
      long startTime = this.startTime;
      ClipShape clip = this.clip;
      // The argument must be a DrawScope, or the cast throws ClassCastException.
      DrawScope scope = (DrawScope)arg;
      scope.begin();
      Offset offset = this.offset;
      float x = offset.x;
      float y = offset.y;
      CanvasContext context = scope.context;
      ((CanvasTransform)context.state.transform).translate(x, y);
      try {
         DrawUtil.draw$default(scope, (DrawTarget)drawer.target, startTime, 0L, 0.0F, clip, 0, 890);
      } finally {
         ((CanvasTransform)context.state.transform).translate(-x, -y);
      }

      return Unit.INSTANCE;
   }
}
