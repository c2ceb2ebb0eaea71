/*
 * Immutable float rectangle given by its edges; nf3.B builds one from a top-left offset plus a
 * size.
 */
package unnamed;

// A rectangle in pixels.
public class x14 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public x14(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
