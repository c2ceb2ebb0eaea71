package unnamed;

// Gives the position of an alignment line (Integer.MIN_VALUE when it has none).
public interface LineValueSource {
    /**
     * Callers must test for Integer.MIN_VALUE before doing arithmetic with the result.
     */
    int getLineValue(LineKey key);
}
