/*
 * A float value that depends on a time and a ScaleContext.
 */
package unnamed;

public interface FloatTimeFunction {
    float valueAt(long time, ScaleContext context);
}
