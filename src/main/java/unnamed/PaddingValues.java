/*
 * Immutable four-sided padding whose start and end are resolved against a layout direction. In Ltr
 * layouts start comes first; in any other direction the two swap. Equality compares each side
 * through FloatUtil.equal, and the hash mixes all four sides.
 */
package unnamed;

public final class PaddingValues implements PaddingSpec {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      // Negative padding is only reported, and the object keeps the given values. The
      // non-short-circuit & evaluates every test, and a NaN side fails its >= test, so it is
      // reported too.
      if (!(start >= 0.0F & top >= 0.0F & end >= 0.0F & bottom >= 0.0F)) {
         Diagnostics.report("Padding must be non-negative");
      }
   }

   public final float getBottom() {
      return bottom;
   }

   public final float getStart(LayoutDirection layoutDirection) {
      // With start 8 and end 16, an Rtl layout gets 16 here and 8 from getEnd.
      return layoutDirection == LayoutDirection.Ltr ? start : end;
   }

   public final float getEnd(LayoutDirection layoutDirection) {
      return layoutDirection == LayoutDirection.Ltr ? end : start;
   }

   public final float getTop() {
      return top;
   }

   @Override
   public final boolean equals(Object value) {
      if (value instanceof PaddingValues) {
         PaddingValues other = (PaddingValues)value;
         return FloatUtil.equal(start, other.start) && FloatUtil.equal(top, other.top) && FloatUtil.equal(end, other.end) && FloatUtil.equal(bottom, other.bottom);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.floatToIntBits(start) * 31;
      int withTop = HashUtil.combine(top, result, 31);
      int withEnd = HashUtil.combine(end, withTop, 31);
      return Float.floatToIntBits(bottom) + withEnd;
   }

   @Override
   public final String toString() {
      return "PaddingValues(start=" + FloatUtil.format(start) + ", top=" + FloatUtil.format(top) + ", end=" + FloatUtil.format(end) + ", bottom=" + FloatUtil.format(bottom) + ")";
   }
}
