/*
 * Declares two float-to-float functions, easeIn and easeOut, over t.
 */
package unnamed;

public interface FloatEasing {
    float easeIn(float t);

    float easeOut(float t);
}
