package unnamed;

// Starts a StringBuilder with the given parts.
public final class Builder {
    public static StringBuilder of(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // Each part is appended by its string form; a null part appends "null".
        for (Object p : parts) sb.append(p);
        return sb;
    }
}
