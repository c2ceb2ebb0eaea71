package unnamed;

// Hash code mixing.
public final class HashCodes {
    // (hash + s.hashCode()) * factor.
    public static int addString(int hash, int factor, String s) {
        // Overflow wraps silently; a null s throws NullPointerException.
        return (hash + s.hashCode()) * factor;
    }
}
