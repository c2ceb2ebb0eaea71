package unnamed;

// Bounds checks and centring of laid-out items.
public final class SharedUtils {
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // offset | byteCount is negative if either one is; testing size - offset avoids the
        // overflow of offset + byteCount.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // Places the items one after another in the middle of totalSize; reversed fills from the last item.
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int s : sizes) consumed += s;
        // For example totalSize 100 with sizes 20 and 30: the run starts at 25, giving positions
        // 25 and 45, or 55 and 25 reversed.
        float position = (totalSize - consumed) / 2f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                // Each position is rounded on its own, so gaps may differ by one.
                outPositions[i] = Math.round(position);
                position += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(position);
                position += sizes[i];
            }
        }
    }
}
