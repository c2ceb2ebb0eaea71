package unnamed;

// How requested font weights are shifted (for bold text settings); 0 or MAX_VALUE means none.
public class FontAdjustment {
    /**
     * Both 0 and Integer.MAX_VALUE mean no shift, so check for both.
     */
    public int weightDelta;
}
