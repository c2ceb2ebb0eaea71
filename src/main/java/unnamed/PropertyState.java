package unnamed;

// A property holder's state: the index into ScaleTable.SCALES and the multiplier applied on top.
public final class PropertyState {
    public int index;
    /**
     * 1 leaves the chosen scale unchanged. index 0 is the first entry of SCALES.
     */
    public float multiplier = 1f;
}
