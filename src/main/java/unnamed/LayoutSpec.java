package unnamed;

// The columns of a lazy grid: width and start offset of each.
public final class LayoutSpec {
    /**
     * widths[i] and offsets[i] describe the same column; both arrays are kept as given.
     */
    public final int[] widths;
    public final int[] offsets;

    public LayoutSpec(int[] widths, int[] offsets) {
        this.widths = widths;
        this.offsets = offsets;
    }
}
