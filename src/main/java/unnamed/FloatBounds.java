/*
 * Four edges fixed at construction; no check that left ≤ right or top ≤ bottom.
 */
package unnamed;

// A rectangle by its edges.
public class FloatBounds {
    public final float left, top, right, bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
