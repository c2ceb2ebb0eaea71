/*
 * Mutable holder for an index and an x/y pair of float offsets, with no behavior.
 */
package unnamed;

public final class ScrollState {
    public int index;
    public float offsetX;
    public float offsetY;
}
