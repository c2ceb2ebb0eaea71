package unnamed;

// Picks the scale for fitting a source size into a destination size; sizes and the result are two floats packed in a long.
public interface ScaleStrategy {
    /**
     * The result is packed the same way as the sizes, so unpack it likewise.
     */
    long computeScale(long srcSize, long dstSize);
}
