/*
 * BaseSizeLayout subclass that passes both integer arguments to its parent unchanged.
 */
package unnamed;

public final class FixedSizeLayout extends BaseSizeLayout {
    public FixedSizeLayout(int i, int i2) {
        super(i, i2);
    }
}
