/*
 * Interpolates between keyframe values as start + (end − start) × fraction, in floats for kind 0
 * and in ints for any other kind. The int result is truncated: 10 to 20 at 0.25 gives 12.5, which
 * becomes 12.
 */
package unnamed;

public class LerpEvaluator extends KeyframeSeries {
   public final int kind;

   public LerpEvaluator(AnimationKeyframe[] keyframes, int kind) {
      super(keyframes);
      this.kind = kind;
   }

   @Override
   public final Object interpolate(float fraction, Object start, Object end) {
      switch(this.kind) {
      case 0: {
         float startValue = (Float) start;
         return ((Float) end - ((Number) start).floatValue()) * fraction + startValue;
      }
      default: {
         float startValue = ((Integer) start).intValue();
         return (int) ((((Integer) end).intValue() - ((Number) start).intValue()) * fraction + startValue);
      }
      }
   }
}
