package unnamed;

// Per-layer visibility switches beyond the main ones, by layer name.
public final class VisibilityDetails {
    /**
     * get returns null for a missing layer, not false.
     */
    public final java.util.HashMap<String, Boolean> layers = new java.util.HashMap<>();
}
