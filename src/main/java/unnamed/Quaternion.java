/*
 * Four-float value holding x, y, z and w in one array, with equality by per-component tolerance
 * and a fixed text form.
 */
package unnamed;

import java.util.Arrays;

public final class Quaternion {
   public float[] components;

   @Override
   public final boolean equals(Object value) {
      float[] own = this.components;
      // Each of the four components must lie within 1.0E-6 of the other's: 0.5 and 0.5000005
      // match, but 0.5 and 0.500002 do not. Because of the tolerance, equality is not transitive:
      // 0, 0.8E-6 and 1.6E-6 each match their neighbour, but the ends differ.
      if (value != null && value instanceof Quaternion) {
         float first = own[0];
         float[] other = ((Quaternion)value).components;
         if (Math.abs(first - other[0]) > 1.0E-6F) {
            return false;
         }
         if (Math.abs(own[1] - other[1]) > 1.0E-6F) {
            return false;
         }
         if (Math.abs(own[2] - other[2]) > 1.0E-6F) {
            return false;
         }
         return !(Math.abs(own[3] - other[3]) > 1.0E-6F);
      } else {
         return false;
      }
   }

   /**
    * hashCode is constant, because tolerance-based equality allows no finer hash that stays
    * consistent with equals.
    */
   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      float[] values = this.components;
      float x = values[0];
      float y = values[1];
      float z = values[2];
      float w = values[3];
      // Builder.of handles x, y and the z: label; z and then the w part are appended after it, so
      // w always ends the text.
      StringBuilder builder = Builder.of("x:", x, " y:", y, " z:");
      builder.append(z);
      builder.append(" w:");
      builder.append(w);
      return builder.toString();
   }

   /**
    * Copies the first three floats out of vec rather than keeping its array, so later changes to
    * vec do not reach this object.
    */
   public Quaternion(Vector3 vec, float w) {
      super();
      this.components = new float[4];
      float[] target = this.components;
      float[] source = vec.components;
      target[0] = source[0];
      this.components[1] = source[1];
      this.components[2] = source[2];
      this.components[3] = w;
   }

   public Quaternion(float x, float y, float z, float w) {
      super();
      this.components = new float[4];
      this.components[0] = x;
      this.components[1] = y;
      this.components[2] = z;
      this.components[3] = w;
   }

   /**
    * Fills all four components with the same value; Quaternion(0) is all zeros.
    */
   public Quaternion(float value) {
      super();
      this.components = new float[4];
      this.components[0] = value;
      this.components[1] = value;
      this.components[2] = value;
      this.components[3] = value;
   }

   public Quaternion() {
   }
}
