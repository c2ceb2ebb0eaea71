package unnamed;

// Marks the synthetic constructors of companion objects.
public final class ConstructorMarker {
    /**
     * Private, so no instance can be made outside this class.
     */
    private ConstructorMarker() {
    }
}
