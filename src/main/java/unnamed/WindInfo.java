package unnamed;

// One wind reading: its value (NaN when unknown); special means calm speed or a variable direction.
public class WindInfo {
    /**
     * Test with Float.isNaN, since NaN equals nothing, not even NaN.
     */
    public float value = Float.NaN;
    public boolean special;
}
