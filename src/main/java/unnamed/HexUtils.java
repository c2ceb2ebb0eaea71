package unnamed;

// Hex digits and index checks of byte strings.
public final class HexUtils {
    public static int decodeHexDigit(char c) {
        // Example: '7' gives 7, and both 'c' and 'C' give 12.
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    // The end index to copy to; it must not pass the array's size.
    public static int checkToIndex(int toIndex, int size) {
        // toIndex equal to size passes; only a greater one throws.
        if (toIndex > size) throw new ArrayIndexOutOfBoundsException("toIndex (" + toIndex + ") > size (" + size + ")");
        return toIndex;
    }
}
